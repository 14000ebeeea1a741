/*
 * Loads paged personal statistics through the model and passes the results to the view. Each
 * method takes the model's observable and composes it with compatResult(), which yields the
 * payload type its ProgressSubcriber expects. It then subscribes with a subscriber bound to
 * mContext and mView. onNext calls the view only while hasView() is true.
 */
package com.evletor.video.presenter;

import com.evletor.video.common.StaticsPersonData;
import com.evletor.video.common.StaticsPersonDataChild;
import com.evletor.video.net.rto_rxbuild.RxHttpReponseCompat;
import com.evletor.video.net.rto_subscriber.ProgressSubcriber;
import com.evletor.video.presenter.contract.StaticsPersonMainContract;

import javax.inject.Inject;

public class StaticsPersonMainPresenter extends BasePresenter<StaticsPersonMainContract.IStaticsPersonMainModel, StaticsPersonMainContract.View> {

    @Inject
    public StaticsPersonMainPresenter(StaticsPersonMainContract.IStaticsPersonMainModel iCodeModel, StaticsPersonMainContract.View view) {
        super(iCodeModel, view);
    }


    /**
     * current and size go to the model unchanged as the page request. The resulting
     * StaticsPersonData goes to showSubjectList whole.
     */
    public void subjectList(int current, int size) {
        mModel.subjectList(current, size)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<StaticsPersonData>(mContext, mView) {
                    @Override
                    public void onNext(StaticsPersonData studyRecordsBeans) {
                        if (hasView()) {
                            mView.showSubjectList(studyRecordsBeans);
                        }
                    }
                });

    }

    /**
     * The captured current is passed back to showDownStatisList along with the data, so the view
     * knows which page the result belongs to.
     */
    public void downStatisList(String id, String mobile, String shopId, int current, int size) {
        mModel.downStatisList(id, mobile, shopId, current, size)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<StaticsPersonDataChild>(mContext, mView) {
                    @Override
                    public void onNext(StaticsPersonDataChild studyRecordsBeans) {
                        if (hasView()) {
                            mView.showDownStatisList(studyRecordsBeans, current);
                        }
                    }
                });

    }
}
