/*
 * Binds each first-level comment into an item_comment_new row. Each row gets a like icon and
 * count, the text, the user name, and an avatar loaded by Glide. When a comment has second-level
 * replies, they go into the row's VerticalCommentLayout. That layout receives the row position and
 * the click listener given to the adapter.
 */
package com.evletor.video.ui.messageboard.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evletor.video.App
import com.evletor.video.R
import com.evletor.video.ui.messageboard.bean.FirstLevelBean
import com.evletor.video.ui.messageboard.widget.VerticalCommentLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

/**
 * The listener is passed into every row's reply layout together with that row's adapter position.
 */
class CommentDialogSingleAdapter(private val mItemClickListener: VerticalCommentLayout.CommentItemClickListener) :
    BaseQuickAdapter<FirstLevelBean, BaseViewHolder>(R.layout.item_comment_new) {

    override fun convert(helper: BaseViewHolder, content: FirstLevelBean) {

        val headerView = helper.getView<RoundedImageView>(R.id.iv_header)
        val likeIv = helper.getView<ImageView>(R.id.iv_like)
        val likeTv = helper.getView<TextView>(R.id.tv_like_count)
        val nameTv = helper.getView<TextView>(R.id.tv_user_name)
        val contentTv = helper.getView<TextView>(R.id.tv_content)

        // isLike 0 selects the plain icon; any other value selects the blue one.
        likeIv.setImageResource(if (content.isLike == 0) R.drawable.icon_topic_post_item_like else R.drawable.icon_topic_post_item_like_blue)
        likeTv.text = content.likeCount.toString() + ""
        // The count is hidden when likeCount is zero or negative. For example, 3 shows "3".
        likeTv.visibility = if (content.likeCount > 0) View.VISIBLE else View.GONE
        contentTv.text = content.content
        nameTv.text = content.userName

        // The application context ties the Glide request to the app's lifecycle rather than to a
        // screen.
        Glide.with(App.getApplication()).load(content.headImg).into(headerView)

        // The reply layout is set up only when the reply list exists.
        if (content.secondLevelBeans != null) {
            val verticalCommentLayout = helper.getView<VerticalCommentLayout>(R.id.verticalCommentLayout)
            verticalCommentLayout.visibility = View.VISIBLE
            val size = content.secondLevelBeans.size
            // The total passed is the reply count plus 10. For example, 3 replies gives 13.
            verticalCommentLayout.setTotalCount(size + 10)
            verticalCommentLayout.position = helper.adapterPosition
            verticalCommentLayout.setOnCommentItemClickListener(mItemClickListener)
            helper.adapterPosition
            // The whole reply list is passed, with its own size as the limit argument and false as
            // the last argument.
            verticalCommentLayout.addCommentsWithLimit(content.secondLevelBeans, size, false)
        }
    }
}
