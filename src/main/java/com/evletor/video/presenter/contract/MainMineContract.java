/*
 * Contract for the personal area with two requests keyed by an order code. One returns a
 * PersonCenterBean and the other a UserInfoChildBean, and each has its own success method on the
 * view.
 */
package com.evletor.video.presenter.contract;

import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.PersonCenterBean;
import com.evletor.video.data.bean.UserInfoChildBean;
import com.evletor.video.ui.widget.BaseView;

import io.reactivex.Observable;

public interface MainMineContract {

    interface View extends BaseView {
        void myPageSuccess(PersonCenterBean bean);
        void getUserInfoSuccess(UserInfoChildBean bean);
    }

    interface IMainMineModel {
        Observable<BaseBean<PersonCenterBean>> myPage(String orderCode);
        Observable<BaseBean<UserInfoChildBean>> getUserInfo(String orderCode);

    }
}
