/*
 * Pairs a parameterless model call returning a BaseBean-wrapped VersionBean as an Observable with
 * a view callback that receives the unwrapped VersionBean.
 */
package com.evletor.video.presenter.contract;

import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.VersionBean;
import com.evletor.video.ui.widget.BaseView;

import io.reactivex.Observable;

public interface VersionContract {
    interface IVersionModel {
        Observable<BaseBean<VersionBean>> getVersion();
    }

    interface View extends BaseView {
        void getVersionSucess(VersionBean data);
    }
}
