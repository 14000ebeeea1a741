/*
 * Provides study statistics: train and exam records filtered by a completion flag and paged, a
 * team learning list, a list fetched by dictionary type code, and two detail lists filtered by
 * posCode and rankCode. Each method forwards its arguments unchanged to exactly one ApiService
 * call.
 */
package com.evletor.video.data;

import com.evletor.video.common.DataRespZhiji;
import com.evletor.video.common.StudyRecord;
import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.StudyRecordContract;

import io.reactivex.Observable;

import java.util.List;

public class StudyRecordModel implements StudyRecordContract.IStudyRecordModel {
    private ApiService mApiService;

    public StudyRecordModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<StudyRecord>> getTrainRecord( String isFinish, int current, int size) {
        // isFinish is passed as a string, so its accepted values are whatever the service takes,
        // and current and size page the records.
        return mApiService.trainRecord(isFinish, current, size);
    }

    @Override
    public Observable<BaseBean<StudyRecord>> getExamRecord(String isFinish, int current, int size) {
        return mApiService.examRecord(isFinish, current, size);
    }

    @Override
    public Observable<BaseBean<DataRespTuanRecord>> getTuanData(String mobile, int current, int size, String searchMobile, String searchName) {
        // The arguments keep their order: mobile, then paging, then the two search filters.
        return mApiService.teamLearnStatisList(mobile, current, size, searchMobile, searchName);
    }

    @Override
    public Observable<BaseBean<List<DataRespZhiji>>> getZhiJi(String dictTypeCode) {
        return mApiService.dataRespZhiji(dictTypeCode);
    }

    @Override
    public Observable<BaseBean<StaticsTuanData>> getDataPerson(String posCode, String rankCode, int current, int size) {
        // getDataPerson and getDataPersonTuan take the same arguments and return the same type but
        // call different endpoints: this one calls listTeamDetail and the next calls
        // listEmpDetail.
        return mApiService.listTeamDetail(posCode, rankCode, current, size);
    }

    @Override
    public Observable<BaseBean<StaticsTuanData>> getDataPersonTuan(String posCode, String rankCode, int current, int size) {
        return mApiService.listEmpDetail(posCode, rankCode, current, size);
    }
}
