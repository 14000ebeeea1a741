/*
 * Fetches version information through a parameterless ApiService call and returns its Observable
 * unchanged.
 */
package com.evletor.video.data;

import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.VersionBean;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.VersionContract;

import io.reactivex.Observable;

public class VersionModel implements VersionContract.IVersionModel {
    private ApiService mApiService;

    public VersionModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<VersionBean>> getVersion() {
        return mApiService.getVersion();
    }
}
