package com.evletor.common.common

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The app's open activities, oldest first. Every activity adds itself when it is created and
 * removes itself when it is destroyed (GlobalBaseActivity does both).
 */
class ActivityStackManager private constructor() {

    private val activities = ArrayList<WeakReference<Activity>>()

    fun onCreated(activity: Activity) {
        activities.removeAll { it.get() == null || it.get() === activity }
        activities.add(WeakReference(activity))
    }

    fun onDestroyed(activity: Activity) {
        activities.removeAll { it.get() == null || it.get() === activity }
    }

    companion object {
        private val instance = ActivityStackManager()

        @JvmStatic
        fun getInstance(): ActivityStackManager = instance
    }
}
