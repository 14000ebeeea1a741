/*
 * Pairs a parameterless model call, which yields a BaseBean-wrapped team count as an Observable,
 * with a view callback that receives the unwrapped TeamCountBean.
 */
package com.evletor.video.presenter.contract;

import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.TeamCountBean;
import com.evletor.video.ui.widget.BaseView;

import io.reactivex.Observable;

public interface TeamCountContract {

    interface View extends BaseView {
        void getTeamCountSuccess(TeamCountBean data);
    }

    interface ITeamCountModel {
        Observable<BaseBean<TeamCountBean>> getTeamCount();
    }
}
