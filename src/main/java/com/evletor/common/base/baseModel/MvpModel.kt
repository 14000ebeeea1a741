package com.evletor.common.base.baseModel

/**
 * Model层基类
 */
interface MvpModel
