/*
 * Contract for setting the user's invited code; the response carries an EmptyBean and the view
 * receives only a success call.
 */
package com.evletor.video.presenter.contract;

import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.EmptyBean;
import com.evletor.video.ui.widget.BaseView;

import io.reactivex.Observable;

public interface ReferralCodeContract {

    interface View extends BaseView {
        void setUserInvitedCodeSuccess();
    }

    interface IReferralCodeModel {
        Observable<BaseBean<EmptyBean>> setUserInvitedCode(String code);
    }

}
