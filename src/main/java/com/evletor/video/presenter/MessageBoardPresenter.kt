/*
 * Runs the message board screen's requests: posting a message, loading one page of messages, and
 * deleting a message by id. Each method composes the model's observable with
 * RxHttpReponseCompat.compatResult(), subscribes a ProgressSubcriber made with mContext, mView and
 * true, and forwards to the view only while hasView() is true.
 */
package com.evletor.video.presenter

import com.evletor.common.bean.MessageBoard
import com.evletor.video.common.util.StringUtil
import com.evletor.video.net.rto_rxbuild.RxHttpReponseCompat
import com.evletor.video.net.rto_subscriber.ProgressSubcriber
import com.evletor.video.presenter.contract.MessageBoardContract
import javax.inject.Inject

class MessageBoardPresenter @Inject constructor(
    iMessageBoardModel: MessageBoardContract.IMessageBoardModel,
    view: MessageBoardContract.View
) : BasePresenter<MessageBoardContract.IMessageBoardModel, MessageBoardContract.View>(iMessageBoardModel, view) {
    /**
     * 添加留言
     */
    fun saveMessageBoard(content: String) {
        mModel!!.saveMessageBoard(content)
            .compose(RxHttpReponseCompat.compatResult())
            .subscribe(object : ProgressSubcriber<String>(mContext, mView, true) {
                // The server's string result is not shown to the user; on every emitted value the
                // view receives the fixed text 发布成功 ("published successfully").
                override fun onNext(result: String) {
                    if (hasView()) {
                        mView!!.saveMessageBoard("发布成功")
                    }
                }
            })
    }

    /**
     * 留言列表
     */
    fun getMessageBoard(current: Int, size: Int, mobile: String?) {
        // current and size are passed through unchanged. A mobile that StringUtil.isNotNullString
        // rejects is replaced by an empty string: for example, if isNotNullString(null) is false,
        // a null mobile is sent as "".
        mModel!!.getMessageBoard(
            current,
            size,
            if (!StringUtil.isNotNullString(mobile)) "" else mobile
        )
            .compose(RxHttpReponseCompat.compatResult())
            .subscribe(object : ProgressSubcriber<MessageBoard>(mContext, mView, true) {
                override fun onNext(meboard: MessageBoard) {
                    if (hasView()) {
                        mView!!.showMessageBoard(meboard)
                    }

                }
            })

    }

    /**
     * 删除留言
     */
    fun deleteMessageBoard(id: String) {
        mModel!!.deleteMessageBoard(id)
            .compose(RxHttpReponseCompat.compatResult())
            .subscribe(object : ProgressSubcriber<String>(mContext, mView, true) {
                // As with saving, the returned string is ignored and the view gets the fixed text
                // 删除成功 ("deleted successfully").
                override fun onNext(meboard: String) {
                    if (hasView()) {
                        mView!!.showDeleteMessage("删除成功")
                    }

                }
            })

    }
}
