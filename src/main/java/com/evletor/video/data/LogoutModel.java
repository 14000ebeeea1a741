/*
 * Logs out through ApiService and returns the raw ResponseBody stream rather than a BaseBean
 * wrapper, so reading the body is left to the caller.
 */
package com.evletor.video.data;

import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.LogoutContract;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public class LogoutModel implements LogoutContract.ILogoutModel {
    private ApiService mApiService;

    public LogoutModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<ResponseBody> logout() {
        return mApiService.logout();
    }
}
