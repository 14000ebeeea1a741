/*
 * Fetches the question list of a test paper by forwarding the exam, paper and subject ids to
 * ApiService in that same order.
 */
package com.evletor.video.data;

import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.GetPagerResultBean;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.GetTestPagerContract;

import io.reactivex.Observable;

import java.util.List;

public class GetTextPagerModel implements GetTestPagerContract.IGetTestPagerModel {
    private ApiService mApiService;

    public GetTextPagerModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<List<GetPagerResultBean>>> getTestQuestionPager(String examId, String testPaperId, String subjectId) {
        // The ids go through as strings without conversion, unlike the paper saves elsewhere that
        // parse ids to long.
        return mApiService.getTestQuestionPager(examId, testPaperId, subjectId);
    }
}
