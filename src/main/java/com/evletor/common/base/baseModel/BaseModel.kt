/*
 * Open base class for models, implementing the MvpModel marker interface.
 */
package com.evletor.common.base.baseModel

open class BaseModel : MvpModel
