package com.evletor.video.presenter;

import com.evletor.video.net.rto_subscriber.ProgressSubcriber;
import com.evletor.video.presenter.contract.LogoutContract;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Logs the user out on the server (DELETE logout). The reply is a raw body with no BaseBean
 * envelope, so any successful HTTP reply counts as logged out; so does 401, a session the server
 * no longer knows. The view then clears the session.
 */
public class LogoutPresenter extends BasePresenter<LogoutContract.ILogoutModel, LogoutContract.View> {

    @Inject
    public LogoutPresenter(LogoutContract.ILogoutModel iLogoutModel, LogoutContract.View view) {
        super(iLogoutModel, view);
    }

    public void logout() {
        mModel.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubcriber<ResponseBody>(mContext, mView, true) {
                    @Override
                    public void onNext(ResponseBody body) {
                        body.close();
                        if (hasView()) {
                            mView.logoutSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException && ((HttpException) e).code() == 401) {
                            onComplete();
                            if (hasView()) {
                                mView.logoutSuccess();
                            }
                            return;
                        }
                        super.onError(e);
                    }
                });
    }
}
