/*
 * Requests the team count from the model and passes the resulting TeamCountBean to the view. The
 * ProgressSubcriber is bound to mContext and mView.
 */
package com.evletor.video.presenter;

import com.evletor.video.data.bean.TeamCountBean;
import com.evletor.video.net.rto_rxbuild.RxHttpReponseCompat;
import com.evletor.video.net.rto_subscriber.ProgressSubcriber;
import com.evletor.video.presenter.contract.TeamCountContract;

import javax.inject.Inject;

public class TeamCountPresenter extends BasePresenter<TeamCountContract.ITeamCountModel, TeamCountContract.View> {

    @Inject
    public TeamCountPresenter(TeamCountContract.ITeamCountModel iTeamCountModel, TeamCountContract.View view) {
        super(iTeamCountModel, view);

    }

    /**
     * The result goes through compatResult() before subscription, and the view is called only
     * while hasView() is true.
     */
    public void getTeamCount() {
        mModel.getTeamCount()
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<TeamCountBean>(mContext, mView) {
                    @Override
                    public void onNext(TeamCountBean teamCountBean) {
                        if (hasView()) {
                            mView.getTeamCountSuccess(teamCountBean);
                        }
                    }
                });
    }
}
