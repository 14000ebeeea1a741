/*
 * Pairs a model call that sends a login code and yields a BaseBean-wrapped UserInfoBean with a
 * view callback that receives the resulting user info.
 */
package com.evletor.video.presenter.contract;

import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.UserInfoBean;
import com.evletor.video.ui.widget.BaseView;

import io.reactivex.Observable;

public interface WxLoginContract {
    interface IWxLoginModel {
        Observable<BaseBean<UserInfoBean>> weChatLogin(String code);
    }

    interface View extends BaseView {
        void weChatLoginSuccess(UserInfoBean data);
    }
}
