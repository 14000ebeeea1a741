/*
 * Contract for changing the bound mobile number: the model sends the number, a verify code and an
 * invited code, and the view is told only of success.
 */
package com.evletor.video.presenter.contract;

import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.EmptyBean;
import com.evletor.video.ui.widget.BaseView;

import io.reactivex.Observable;

public interface BindPhoneContract {

    interface View extends BaseView {
        void changeMobileSuccess();
    }

    interface IBindPhoneModel {
        Observable<BaseBean<EmptyBean>> changeMobile(String mobile, String verifyCode,String invitedCode);
    }
}
