/*
 * Contract for a message board: paged reading filtered by subject id, saving a new message and
 * deleting one. Saving and deleting both return a String body, which the view receives through
 * saveMessageBoard and showDeleteMessage.
 */
package com.evletor.video.presenter.contract;

import com.evletor.common.bean.MessageBoard;
import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.ui.widget.BaseView;

import io.reactivex.Observable;

public interface MessageBoardContract {

    interface View extends BaseView {
        void showMessageBoard(MessageBoard messageBoard);
        void saveMessageBoard(String response);

        void showDeleteMessage(String string);
    }

    interface IMessageBoardModel {
        Observable<BaseBean<MessageBoard>> getMessageBoard(int pageNo, int pageSize,String subjectId);

        Observable<BaseBean<String>> saveMessageBoard(String content);

        Observable<BaseBean<String>> deleteMessageBoard(String content);
    }
}
