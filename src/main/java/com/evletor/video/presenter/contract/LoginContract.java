/*
 * Contract for three requests: logging in with a name and password, loading the logged-in user,
 * and reading a notify number. The model returns one Observable per request, and the view's
 * showNotifyNumber takes the number as a String together with an isNew flag.
 */
package com.evletor.video.presenter.contract;

import com.evletor.video.common.LoginDataResult;
import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.PersonMessage;
import com.evletor.video.ui.widget.BaseView;

import io.reactivex.Observable;

public interface LoginContract {

    interface View extends BaseView {
        void loginSuccess(LoginDataResult result);

        void getLoginUser(PersonMessage bean);
        void showNotifyNumber(String number, boolean isNew);
    }

    interface ILoginModel {
        Observable<BaseBean<LoginDataResult>> login(String name, String password);

        Observable<BaseBean<PersonMessage>> getLoginUser();
        Observable<BaseBean<String>> getNotifyNumber();
    }
}
