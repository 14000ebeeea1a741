/*
 * Sends the WeChat auth code to the login model, unwraps the reply into a UserInfoBean with
 * compatResult, and passes it on only while the view is alive; failures are left to
 * ProgressSubcriber.
 */
package com.evletor.video.presenter;

import com.evletor.video.data.bean.UserInfoBean;
import com.evletor.video.net.rto_rxbuild.RxHttpReponseCompat;
import com.evletor.video.net.rto_subscriber.ProgressSubcriber;
import com.evletor.video.presenter.contract.WxLoginContract;

import javax.inject.Inject;

public class WxLoginPresenter extends BasePresenter<WxLoginContract.IWxLoginModel, WxLoginContract.View> {

    @Inject
    public WxLoginPresenter(WxLoginContract.IWxLoginModel iWxLoginModel, WxLoginContract.View view) {
        super(iWxLoginModel, view);
    }

    /**
     * Logs in with the code of a WeChat auth response; the user comes back to weChatLoginSuccess.
     */
    public void weChatLogin(String code) {
        mModel.weChatLogin(code)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<UserInfoBean>(mContext, mView, true) {
                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        // False once the activity is destroyed or the fragment detached, so a slow
                        // login reply does not call into a screen that is gone.
                        if (hasView()) {
                            mView.weChatLoginSuccess(userInfoBean);
                        }
                    }
                });
    }
}
