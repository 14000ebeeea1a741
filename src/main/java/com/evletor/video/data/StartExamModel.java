/*
 * Supplies the exam start flow: exam details by serial number, course details by id, a progress
 * save for an exam subject, and the final paper save. The two saves post ParamUtil bodies to
 * ApiService, and the remaining methods forward their arguments directly.
 */
package com.evletor.video.data;

import com.evletor.video.common.util.ParamUtil;
import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.CoursePlayerBean;
import com.evletor.video.data.bean.ExamDetailBean;
import com.evletor.video.data.bean.SavePagerResult;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.StartExamContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.TreeMap;

public class StartExamModel implements StartExamContract.IStartExamModel {
    private ApiService mApiService;

    public StartExamModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<ExamDetailBean>> getExamDetail(String serialNumber) {
        return mApiService.getExamDetail(serialNumber);
    }

    @Override
    public Observable<BaseBean<List<CoursePlayerBean>>> getCourseDetails(String type, String id) {
        // Only id is sent, followed by two empty strings.
        return mApiService.getCourseDetailsMainType(id,"","");
    }

    @Override
    public Observable<BaseBean<String>> getExamSaveProcess(String examId, String subjectId) {
        TreeMap<String, Object> parma = ParamUtil.getParma();
        // Here examId stays a string, unlike in examSavePager below, which converts it to long.
        parma.put("examId", examId);
        parma.put("subjectId", subjectId);
        return mApiService.examSaveProcess(ParamUtil.getBody(parma));
    }

    @Override
    public Observable<BaseBean<SavePagerResult>> examSavePager(String examId, String subjectId, String testPaperId) {
        TreeMap<String, Object> parma = ParamUtil.getParma();
        // Both ids must parse as long: "305" gives 305L, while null or non-numeric text throws
        // NumberFormatException before the request is built.
        parma.put("examId", Long.parseLong(examId));
        parma.put("subjectId", subjectId);
        parma.put("testPaperId", Long.parseLong(testPaperId));
        return mApiService.savePaper(ParamUtil.getBody(parma));
    }
}
