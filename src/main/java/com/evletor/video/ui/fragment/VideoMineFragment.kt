/*
 * Fragment that only supplies the fragment_video_mine layout to its base class; its listener,
 * extras, init and component hooks all have empty bodies.
 */
package com.evletor.video.ui.fragment

import com.evletor.video.R
import com.evletor.video.di.component.AppComponent

class VideoMineFragment : NoMvpBaseFragment() {


    override fun setLayout(): Int {
        return R.layout.fragment_video_mine
    }

    override fun setListener() {

    }

    override fun getExtras() {

    }

    override fun init() {
    }


    override fun setupAcitivtyComponent(appComponent: AppComponent?) {

    }
}
