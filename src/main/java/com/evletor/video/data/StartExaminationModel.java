/*
 * Keeps the ApiService given to its constructor and adds no requests of its own.
 */
package com.evletor.video.data;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.StartExaminationContract;

public class StartExaminationModel implements StartExaminationContract.IStartExaminationModel {
    private ApiService mApiService;

    public StartExaminationModel(ApiService apiService) {
        mApiService = apiService;
    }
}
