/*
 * Loads an exam paper by serial number and saves answers, either one question at a time through
 * examSave or a whole paper through examSavePager. Both save methods build a ParamUtil map and
 * post its body to ApiService, and the paper save converts ids to long first.
 */
package com.evletor.video.data;

import com.evletor.video.common.util.ParamUtil;
import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.ExamDetailPager;
import com.evletor.video.data.bean.SavePagerResult;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.QuestionContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class QuestionModel implements QuestionContract.IQuestionModel {
    private ApiService mApiService;

    public QuestionModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<ExamDetailPager>> getExamPager(String serialNumber) {
        return mApiService.getExamPaper(serialNumber);
    }

    @Override
    public Observable<BaseBean<String>> examSave(String examId, String processId, String stemType, String testPaperId, String testQuestionId, String userAnswer) {
        TreeMap<String, Object> parma = ParamUtil.getParma();
        // In this body the ids stay strings and userAnswer is stored exactly as given.
        parma.put("examId", examId);
        parma.put("stemType", stemType);
        parma.put("testPaperId", testPaperId);
        parma.put("testQuestionId", testQuestionId);
        parma.put("userAnswer", userAnswer);
        return mApiService.examDetailSave(ParamUtil.getBody(parma));
    }

    @Override
    public Observable<BaseBean<SavePagerResult>> examSavePager(String examId, String subjectId, String testPaperId) {
        TreeMap<String, Object> parma = ParamUtil.getParma();
        // Long.parseLong throws NumberFormatException for null, empty or non-numeric ids before
        // any request is built. For example "120" becomes 120L while "12a" fails; subjectId stays
        // a string.
        parma.put("examId", Long.parseLong(examId));
        parma.put("subjectId", subjectId);
        parma.put("testPaperId", Long.parseLong(testPaperId));
        return mApiService.savePaper(ParamUtil.getBody(parma));
    }

}
