/*
 * Contract for saving nickname, gender, birthday, city, county and email in one request; the view
 * gets only a success call.
 */
package com.evletor.video.presenter.contract;

import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.ui.widget.BaseView;

import io.reactivex.Observable;

public interface NickNameContract {

    interface View extends BaseView {
        void modfiySuccess();
    }

    interface INickNameModel {
        Observable<BaseBean<String>> saveInfo(String nickName, String gender, String birthday,String city,String county, String email);
    }

}
