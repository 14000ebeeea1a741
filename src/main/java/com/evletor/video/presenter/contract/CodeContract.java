/*
 * Contract for requesting a code for a mobile number: the response carries an EmptyBean, and the
 * view gets only a success call.
 */
package com.evletor.video.presenter.contract;

import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.EmptyBean;
import com.evletor.video.ui.widget.BaseView;

import io.reactivex.Observable;

public interface CodeContract {

    interface View extends BaseView {
        void getCodeSuccess();
    }

    interface ICodeModel {
        Observable<BaseBean<EmptyBean>> getCode(String mobile);
    }
}
