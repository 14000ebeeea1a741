/*
 * Declares the model and view contracts for a study-record screen. Each model call returns an
 * RxJava Observable of a BaseBean-wrapped payload, and the view receives the unwrapped payload.
 * Training and exam records are paged by current and pageSize. The personal and team statistics
 * calls take date, team, type and targetId.
 */
package com.evletor.video.presenter.contract;

import com.evletor.video.common.DataRespZhiji;
import com.evletor.video.common.StudyRecord;
import com.evletor.video.data.DataRespTuanRecord;
import com.evletor.video.data.StaticsTuanData;
import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.ui.widget.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface StudyRecordContract {
    interface IStudyRecordModel {
        Observable<BaseBean<StudyRecord>> getTrainRecord(String userId, int current, int pageSize);

        Observable<BaseBean<StudyRecord>> getExamRecord(String userId, int current, int pageSize);

        Observable<BaseBean<StaticsTuanData>> getDataPerson(String date, String team, int type, int targetId);

        Observable<BaseBean<StaticsTuanData>> getDataPersonTuan(String date, String team, int type, int targetId);

        Observable<BaseBean<DataRespTuanRecord>> getTuanData(String orgCode, int type, int year, String month, String terminal);

        Observable<BaseBean<List<DataRespZhiji>>> getZhiJi(String orgCode);
    }

    interface View extends BaseView {
        /**
         * The isEmpty flag is passed alongside the record, so the view is told directly whether
         * the page is empty.
         */
        void showTrainRecord(StudyRecord record,boolean isEmpty);

        void showExamRecord(StudyRecord record,boolean isEmpty);

        void showDataPerson(StaticsTuanData data);

        void showDataPersonTuan(StaticsTuanData data);

        /**
         * The view gets back the same orgCode that getZhiJi takes, so it can tell which
         * organisation the list belongs to.
         */
        void showZhiJi(List<DataRespZhiji> result,String orgCode);

        void showTuanData(DataRespTuanRecord data);
    }
}
