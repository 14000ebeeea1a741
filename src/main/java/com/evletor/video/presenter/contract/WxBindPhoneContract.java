/*
 * Pairs a model call that sends a mobile number, verification code and token, yielding a
 * BaseBean-wrapped UserInfoBean, with a view callback that receives that user info.
 */
package com.evletor.video.presenter.contract;

import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.UserInfoBean;
import com.evletor.video.ui.widget.BaseView;

import io.reactivex.Observable;

public interface WxBindPhoneContract {
    interface IWxBindPhoneModel {
        Observable<BaseBean<UserInfoBean>> bindPhone(String mobile, String verifyCode, String token);
    }

    interface View extends BaseView {
        void bindPhoneSuccess(UserInfoBean data);
    }
}
