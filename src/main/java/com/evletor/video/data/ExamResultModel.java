/*
 * Keeps the ApiService passed to its constructor but defines no requests of its own.
 */
package com.evletor.video.data;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.ExamResultContract;

public class ExamResultModel implements ExamResultContract.IExamResultModel {
    private ApiService mApiService;
    public ExamResultModel(ApiService apiService) {
        mApiService = apiService;
    }
}
