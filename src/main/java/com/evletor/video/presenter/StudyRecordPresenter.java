/*
 * Fetches the study-record screen's data through the model and passes each result to a matching
 * view callback. Every method composes the model's observable with compatResult() to get a typed
 * payload. It then subscribes with a ProgressSubcriber bound to mContext and mView. onNext calls
 * the view only when hasView() is true. Some methods send a caller value back with the result
 * (dictTypeCode, current or isrun), so one callback can tell which request produced the data.
 */
package com.evletor.video.presenter;

import com.evletor.video.common.DataRespZhiji;
import com.evletor.video.common.StudyRecord;
import com.evletor.video.data.DataRespTuanRecord;
import com.evletor.video.data.StaticsTuanData;
import com.evletor.video.net.rto_rxbuild.RxHttpReponseCompat;
import com.evletor.video.net.rto_subscriber.ProgressSubcriber;
import com.evletor.video.presenter.contract.StudyRecordContract;

import java.util.List;

import javax.inject.Inject;

public class StudyRecordPresenter extends BasePresenter<StudyRecordContract.IStudyRecordModel, StudyRecordContract.View> {

    @Inject
    public StudyRecordPresenter(StudyRecordContract.IStudyRecordModel iStudyRecordModel, StudyRecordContract.View view) {
        super(iStudyRecordModel, view);
    }


    /**
     * mobile, the paging values and both search filters go unchanged to getTuanData. showTuanData
     * receives the whole DataRespTuanRecord.
     */
    public void teamLearnStatisList(String mobile, int current, int size, String searchMobile, String searchName) {
        mModel.getTuanData(mobile, current, size, searchMobile, searchName)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<DataRespTuanRecord>(mContext, mView) {
                    @Override
                    public void onNext(DataRespTuanRecord studyRecordsBeans) {
                        if (hasView()) {
                            mView.showTuanData(studyRecordsBeans);
                        }
                    }
                });
    }

    /**
     * The lambda-captured dictTypeCode is returned with the list. This lets showZhiJi handle lists
     * fetched for different codes with the same callback.
     */
    public void getzhijiList(String dictTypeCode) {
        mModel.getZhiJi(dictTypeCode)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<List<DataRespZhiji>>(mContext, mView) {
                    @Override
                    public void onNext(List<DataRespZhiji> studyRecordsBeans) {
                        if (hasView()) {
                            mView.showZhiJi(studyRecordsBeans, dictTypeCode);
                        }
                    }
                });
    }

    /**
     * isrun is never sent to the model; it is only echoed to showTrainRecord alongside the result.
     * isFinish is a String passed through unchanged.
     */
    public void getTrainRecord(boolean isrun, String isFinish, int current, int size) {
        mModel.getTrainRecord(isFinish, current, size)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<StudyRecord>(mContext, mView) {
                    @Override
                    public void onNext(StudyRecord studyRecordsBeans) {
                        if (hasView()) {
                            mView.showTrainRecord(studyRecordsBeans, isrun);
                        }
                    }
                });
    }

    /**
     * Same flow as getTrainRecord, and also typed as StudyRecord. The only differences are the
     * model call and the showExamRecord callback, which likewise receives the echoed isrun.
     */
    public void getExamRecord(boolean isrun, String isFinish, int current, int size) {
        mModel.getExamRecord(isFinish, current, size)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<StudyRecord>(mContext, mView) {
                    @Override
                    public void onNext(StudyRecord studyRecordsBeans) {
                        if (hasView()) {
                            mView.showExamRecord(studyRecordsBeans, isrun);
                        }
                    }
                });

    }

    /**
     * posCode, rankCode and the page values go straight to the model. The StaticsTuanData result
     * is passed whole to showDataPerson.
     */
    public void getDataPerson(String posCode, String rankCode, int current, int size) {
        mModel.getDataPerson(posCode, rankCode, current, size)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<StaticsTuanData>(mContext, mView) {
                    @Override
                    public void onNext(StaticsTuanData studyRecordsBeans) {
                        if (hasView()) {
                            mView.showDataPerson(studyRecordsBeans);
                        }
                    }
                });
    }

    /**
     * Same shape as getDataPerson, but it calls getDataPersonTuan and reports through
     * showDataPersonTuan. The view can therefore keep the two result sets apart.
     */
    public void getDataPersonTuan(String posCode, String rankCode, int current, int size) {
        mModel.getDataPersonTuan(posCode, rankCode, current, size)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<StaticsTuanData>(mContext, mView) {
                    @Override
                    public void onNext(StaticsTuanData studyRecordsBeans) {
                        if (hasView()) {
                            mView.showDataPersonTuan(studyRecordsBeans);
                        }
                    }
                });
    }

}
