/*
 * Sends one log entry of a given type through the log model; compatResult turns the
 * BaseBean<EmptyBean> reply into its EmptyBean, and success reaches the view's logSuccess only if
 * the view is still there.
 */
package com.evletor.video.presenter;

import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.EmptyBean;
import com.evletor.video.net.rto_rxbuild.RxHttpReponseCompat;
import com.evletor.video.net.rto_subscriber.ProgressSubcriber;
import com.evletor.video.presenter.contract.LogContract;

import javax.inject.Inject;

import io.reactivex.Observable;

public class LogPresenter extends BasePresenter<LogContract.ILogModel, LogContract.LogView> {

    @Inject
    public LogPresenter(LogContract.ILogModel iLogModel, LogContract.LogView view) {
        super(iLogModel, view);
    }

    /**
     * Sends one log entry. The model may have no request for it (null), and then nothing is sent.
     */
    public void addLog(String logType) {
        Observable<BaseBean<EmptyBean>> request = mModel.addLog(logType);
        if (request == null) {
            return;
        }
        request.compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<EmptyBean>(mContext, mView) {
                    @Override
                    public void onNext(EmptyBean emptyBean) {
                        // Returns false for a destroyed activity or a detached fragment, so a
                        // reply that arrives after the screen is gone is dropped.
                        if (hasView()) {
                            mView.logSuccess();
                        }
                    }
                });
    }
}
