/*
 * Lists the board's messages and lets the user add one. onCreate sets a white status bar with
 * light mode, sets up the list, the empty view and the input bar, and then loads the messages.
 * Each loaded record becomes a FirstLevelBean with only a name and content, so like fields and
 * replies stay at their defaults. Sending opens an input popup, rejects blank text, saves the
 * trimmed text, and reloads the list on success. Every request goes into requestList, and each
 * callback returns early if isFinished is true.
 */
package com.evletor.video.ui.messageboard.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.evletor.common.base.view.BaseActivity
import com.evletor.common.databinding.LayoutEmptyViewBinding
import com.evletor.common.extentions.gone
import com.evletor.common.extentions.singleClick
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.data.MessageBoardModel
import com.evletor.video.data.Optional
import com.evletor.video.databinding.ActivityMessageBoardLeavingBinding
import com.evletor.video.net.rto_rxbuild.RxHttpReponseCompat
import com.evletor.video.ui.messageboard.adapter.CommentDialogSingleAdapter
import com.evletor.video.ui.messageboard.bean.FirstLevelBean
import com.evletor.video.ui.messageboard.widget.VerticalCommentLayout
import com.lxj.xpopup.XPopup
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX

/**
 * 留言板-留言: the board's messages as a comment list, and a bar at the bottom to leave a new
 * message (notify/page, notify/add).
 */
class MessageBoardLeavingActivity : BaseActivity<ActivityMessageBoardLeavingBinding>() {

    companion object {
        /**
         * Only page 1 is ever requested, so this caps how many messages one load asks for.
         */
        private const val PAGE_SIZE = 50
    }

    /**
     * Lazy, so the API service is fetched on first use rather than at construction.
     */
    private val model by lazy { MessageBoardModel(App.getApplication().appComponent.apiService) }

    private val commentClickListener = object : VerticalCommentLayout.CommentItemClickListener {
        // A tap on a reply starts a message addressed to its writer.
        override fun onItemClick(view: View, reply: FirstLevelBean, position: Int) {
            // Opens the input prefilled with the reply's writer. A null name leaves only the
            // prefix.
            inputMessage("回复 ${reply.userName ?: ""}：")
        }

        // "More" shows every reply of that comment.
        override fun onMoreClick(layout: VerticalCommentLayout, position: Int) {
            // getOrNull guards against a position outside the data. Beans built in loadMessages
            // have no replies, so for them this returns without change.
            val replies = adapter.data.getOrNull(position)?.secondLevelBeans ?: return
            layout.setTotalCount(replies.size)
            // Uses the full size as the limit, so no reply is held back.
            layout.addCommentsWithLimit(replies, replies.size, false)
        }
    }

    private val adapter: CommentDialogSingleAdapter by lazy { CommentDialogSingleAdapter(commentClickListener) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UltimateBarX.with(this)
            .colorRes(R.color.white)
            .light(true)
            .applyStatusBar()
        initViews()
        loadMessages()
    }

    private fun initViews() {
        binding.titleBar.setTitle("留言")
        binding.dialogBottomsheetRvLists.layoutManager = LinearLayoutManager(this)
        binding.dialogBottomsheetRvLists.adapter = adapter
        // Inflated against the list without attaching, so layout params resolve and the adapter
        // places the view.
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_view, binding.dialogBottomsheetRvLists, false)
        val emptyBinding = LayoutEmptyViewBinding.bind(emptyView)
        emptyBinding.tvHint.text = "暂无留言"
        emptyBinding.ivTopImage.gone()
        adapter.setEmptyView(emptyView)

        val hint = TextView(this).apply {
            text = "说点什么..."
            gravity = Gravity.CENTER_VERTICAL
            // 12 dp in pixels, for example 24 px at density 2.0.
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        binding.rlComment.addView(
            hint,
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        )
        // Tapping the bar opens an empty input.
        binding.rlComment.singleClick { inputMessage("") }
    }

    /** The newest page of the board, all users' messages. */
    private fun loadMessages() {
        val request = model.getMessageBoard(1, PAGE_SIZE, null)
            .compose(RxHttpReponseCompat.compatResult())
            .subscribe({ board ->
                if (isFinished) return@subscribe
                // setList replaces all rows, so the reload after a save shows the new list without
                // duplicates.
                adapter.setList(board.records.map { record ->
                    FirstLevelBean().apply {
                        userName = record.createUserName
                        content = record.content
                    }
                })
            }, { e ->
                if (!isFinished) showToastShort(e.message ?: "加载失败")
            })
        requestList.add(request)
    }

    private fun inputMessage(prefill: String) {
        XPopup.Builder(this)
            .asInputConfirm("留言", null, prefill, "请输入留言内容") { text ->
                if (text.isNullOrBlank()) {
                    showToastShort("留言内容不能为空")
                } else {
                    saveMessage(text.trim())
                }
            }
            .show()
    }

    private fun saveMessage(content: String) {
        // Each outcome below hides the loading indicator unless the activity has finished by then.
        showLoading()
        val request = model.saveMessageBoard(content)
            .compose(RxHttpReponseCompat.compatResult2())
            .subscribe({ _: Optional<String> ->
                if (isFinished) return@subscribe
                hideLoading()
                showToastShort("留言成功")
                // Reloads so the new message appears in the list.
                loadMessages()
            }, { e ->
                if (isFinished) return@subscribe
                hideLoading()
                showToastShort(e.message ?: "留言失败")
            })
        requestList.add(request)
    }
}
