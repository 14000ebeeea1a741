/*
 * Contract that submits a code and passes a String result to the view on success.
 */
package com.evletor.video.presenter.contract;

import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.ui.widget.BaseView;

import io.reactivex.Observable;

public interface ConvertContract {

    interface View extends BaseView {
        void codeMarketSuccess(String string);
    }

    interface IConvertModel {
        Observable<BaseBean<String>> codeMarket(String code);
    }
}
