/*
 * Logs the user out through UserInfoMgr, then requests garbage collection.
 */
package com.evletor.common.widgets

import com.evletor.common.common.UserInfoMgr

object AppUtils {
    fun logout() {
        UserInfoMgr.logout()
        System.gc()
    }

}
