/*
 * Logout contract; unlike the other contracts here, its model returns a raw OkHttp ResponseBody
 * rather than a BaseBean.
 */
package com.evletor.video.presenter.contract;

import com.evletor.video.ui.widget.BaseView;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface LogoutContract {

    interface View extends BaseView {
        void logoutSuccess();

    }

    interface ILogoutModel {
        Observable<ResponseBody> logout();

    }
}
