/*
 * A view and model pair with no methods beyond BaseView.
 */
package com.evletor.video.presenter.contract;

import com.evletor.video.ui.widget.BaseView;

public interface StartExaminationContract {

    interface View extends BaseView {

    }

    interface IStartExaminationModel {

    }
}
