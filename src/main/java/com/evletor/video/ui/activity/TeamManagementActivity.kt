/*
 * Shows the activity_teammanagement layout and nothing else: it reads no extras, sets no
 * listeners, injects no component, and init just returns true.
 */
package com.evletor.video.ui.activity

import com.evletor.video.R
import com.evletor.video.di.component.AppComponent

class TeamManagementActivity : NoMvpBaseActivity() {
    override fun getExtras() {
    }

    override fun init(): Boolean = true

    override fun setLayout(): Int = R.layout.activity_teammanagement

    override fun setListener() {
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent) {
    }
}
