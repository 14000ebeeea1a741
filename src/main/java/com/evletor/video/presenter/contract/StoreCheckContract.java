/*
 * Declares empty view and model interfaces; the view inherits only BaseView.
 */
package com.evletor.video.presenter.contract;

import com.evletor.video.ui.widget.BaseView;

public interface StoreCheckContract {

    interface View extends BaseView {

    }

    interface IStoreCheckModel {

    }
}
