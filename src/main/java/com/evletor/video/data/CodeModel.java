/*
 * Requests a code for a phone number by passing the number straight to ApiService and returning
 * its Observable unchanged.
 */
package com.evletor.video.data;

import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.EmptyBean;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.CodeContract;

import io.reactivex.Observable;

public class CodeModel implements CodeContract.ICodeModel {
    private ApiService mApiService;

    public CodeModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<EmptyBean>> getCode(String phone) {
        return mApiService.getCode(phone);
    }
}
