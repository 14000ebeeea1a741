/*
 * Contract for adding a log entry of a given type; the view gets only a success call back.
 */
package com.evletor.video.presenter.contract;

import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.EmptyBean;
import com.evletor.video.ui.widget.BaseView;

import io.reactivex.Observable;

public interface LogContract {

    interface LogView extends BaseView {
        void logSuccess();
    }

    interface ILogModel {
        Observable<BaseBean<EmptyBean>> addLog(String logType);
    }

}
