/*
 * Lets the user write a message-board post and submit it through MessageBoardPresenter.
 * setupAcitivtyComponent injects the presenter with Dagger, passing this activity as its view.
 * setListener wires the back button, a submit button that validates the text, and a watcher that
 * removes emoji-range characters as they are typed. When the save succeeds, the presenter calls
 * saveMessageBoard, which shows the result, sends a refresh broadcast and closes the screen.
 */
package com.evletor.video.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button

import com.evletor.common.bean.MessageBoard
import com.evletor.video.R
import com.evletor.video.common.util.StringUtil
import com.evletor.video.common.util.ToastUtils
import com.evletor.video.di.component.AppComponent
import com.evletor.video.di.component.DaggerMessageBoardComponent
import com.evletor.video.di.module.MessageBoardModule
import com.evletor.video.presenter.MessageBoardPresenter
import com.evletor.video.presenter.contract.MessageBoardContract
import com.evletor.video.ui.widget.MyTitleBar

import kotlinx.android.synthetic.main.activity_commit_messageboard.*

import java.util.regex.Pattern

class ReleaseMessageBoardActivity : BaseActivity<MessageBoardPresenter>(), MessageBoardContract.View {

    override fun init(): Boolean {
        return true
    }

    override fun getExtras() {
    }

    override fun setListener() {
        //返回监听
        val titleBar = findViewById<MyTitleBar>(R.id.titleBar)
        backListener(titleBar)

        // Only text that passes StringUtil.isNotNullString is sent; otherwise a toast is shown and
        // nothing is submitted.
        findViewById<Button>(R.id.btnCOmmit).setOnClickListener {

            if (StringUtil.isNotNullString(etCOntent.text.toString())) {

                // The safe call means nothing is sent if the presenter has not been injected.
                mPresenter?.saveMessageBoard(etCOntent.text.toString())
            } else {
                ToastUtils.shortShow("当前未输入内容")
            }


        }

        //emoji 表情
        etCOntent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Removes characters in the listed surrogate ranges and U+2600–U+27FF; whitespace is kept.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val str = etCOntent.text.toString()
                val pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]")
                val emoji = pattern.matcher(str).replaceAll("")
                // setText below fires this watcher again, but the cleaned text has no matches, so
                // this check ends the loop. For example, "hi☀" becomes "hi", and the cursor moves
                // to 2.
                if (str != emoji) {

                    etCOntent.setText(emoji)
                    // The cursor is moved to the end, so a cleaned edit made mid-text also jumps
                    // the cursor there.
                    etCOntent.setSelection(emoji.length)
                }

            }
        })

    }

    override fun setLayout(): Int {
        return R.layout.activity_commit_messageboard
    }

    override fun showMessageBoard(result: MessageBoard) {

    }

    override fun setupAcitivtyComponent(appComponent: AppComponent) {
        // Builds the component from the app component and a module holding this view, then injects
        // the presenter field that the submit button uses.
        DaggerMessageBoardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .messageBoardModule(MessageBoardModule(this))
                .build()
                .inject(this)

    }



    override fun showDeleteMessage(result: String) {

    }

    override fun saveMessageBoard(result: String) {
        ToastUtils.shortShow(result)

        // Receivers registered for this action get "refresh" under the "data" key; it is sent
        // before finish so it goes out while the activity is still running.
        val intent = Intent("android.intent.action.CART_BROADCAST");
        intent.putExtra("data", "refresh");
        sendBroadcast(intent);
        finish()

    }

}
