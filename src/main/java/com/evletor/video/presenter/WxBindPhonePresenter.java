/*
 * Sends the phone number, SMS code and token to the bind model, turns the BaseBean reply into a
 * UserInfoBean with compatResult, and returns it to the view only while the view is alive;
 * failures are left to ProgressSubcriber.
 */
package com.evletor.video.presenter;

import com.evletor.video.data.bean.UserInfoBean;
import com.evletor.video.net.rto_rxbuild.RxHttpReponseCompat;
import com.evletor.video.net.rto_subscriber.ProgressSubcriber;
import com.evletor.video.presenter.contract.WxBindPhoneContract;

import javax.inject.Inject;

public class WxBindPhonePresenter extends BasePresenter<WxBindPhoneContract.IWxBindPhoneModel, WxBindPhoneContract.View> {

    @Inject
    public WxBindPhonePresenter(WxBindPhoneContract.IWxBindPhoneModel iWxBindPhoneModel, WxBindPhoneContract.View view) {
        super(iWxBindPhoneModel, view);
    }

    /**
     * Binds a phone number to the WeChat account; the bound user comes back to bindPhoneSuccess.
     * Arguments go to the model in the contract's order.
     */
    public void bindPhone(String mobile, String verifyCode, String token) {
        mModel.bindPhone(mobile, verifyCode, token)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<UserInfoBean>(mContext, mView, true) {
                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        // BasePresenter.hasView is false for a destroyed activity or a fragment
                        // that is no longer added, so a reply arriving late is dropped rather than
                        // touching a dead screen.
                        if (hasView()) {
                            mView.bindPhoneSuccess(userInfoBean);
                        }
                    }
                });
    }
}
