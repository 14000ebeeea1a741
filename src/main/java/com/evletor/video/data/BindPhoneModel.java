/*
 * Changes the account's mobile number by putting the code and both numbers into a parameter map
 * and posting its body through ApiService.
 */
package com.evletor.video.data;

import com.evletor.video.common.util.ParamUtil;
import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.EmptyBean;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.BindPhoneContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class BindPhoneModel implements BindPhoneContract.IBindPhoneModel {
    private ApiService mApiService;

    public BindPhoneModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<EmptyBean>> changeMobile(String code, String newPhone, String oldPhone) {
        // The map comes from ParamUtil.getParma, and as a TreeMap it keeps its keys sorted, so the
        // order of the three put calls does not change its contents.
        TreeMap<String, Object> parma = ParamUtil.getParma();
        parma.put("code", code);
        parma.put("newPhone", newPhone);
        parma.put("oldPhone", oldPhone);
        return mApiService.changeMobile(ParamUtil.getBody(parma));
    }
}
