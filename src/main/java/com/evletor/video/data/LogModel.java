/*
 * Implements the log contract around an ApiService kept from its constructor.
 */
package com.evletor.video.data;

import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.EmptyBean;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.LogContract;

import io.reactivex.Observable;

public class LogModel implements LogContract.ILogModel {
    /**
     * Set once in the constructor and never reassigned afterwards.
     */
    private ApiService mApiService;

    public LogModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<EmptyBean>> addLog(String msg) {
        return null;
    }
}
