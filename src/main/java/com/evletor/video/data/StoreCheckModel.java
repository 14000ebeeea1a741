/*
 * Keeps the ApiService given to its constructor and defines no requests of its own.
 */
package com.evletor.video.data;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.StoreCheckContract;

public class StoreCheckModel implements StoreCheckContract.IStoreCheckModel {
    private ApiService mApiService;
    public StoreCheckModel(ApiService apiService) {
        mApiService = apiService;
    }
}
