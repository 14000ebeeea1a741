/*
 * On create, the activity styles the status bar white in light mode, then runs initViews and then
 * initData with reset false. Both of those methods have empty bodies.
 */
package com.evletor.video.ui.messageboard.ui.activity

import android.os.Bundle
import com.evletor.common.base.view.BaseActivity
import com.evletor.video.R
import com.evletor.video.databinding.ActivityMessageBoardReplyBinding
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX

/**
 * * 留言板-回复
 *
 */
class MessageBoardReplayActivity : BaseActivity<ActivityMessageBoardReplyBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UltimateBarX.with(this)
            .colorRes(R.color.white)
            .light(true)
            .applyStatusBar()
        initViews()
        initData(false)
    }

    private fun initViews() {

    }

    private fun initData(reset: Boolean) {


    }
}
