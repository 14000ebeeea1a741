/*
 * Binds a phone number to a user by putting the code, phone and userId into a ParamUtil map and
 * posting its body, with the result carrying a UserInfoBean.
 */
package com.evletor.video.data;

import com.evletor.video.common.util.ParamUtil;
import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.UserInfoBean;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.WxBindPhoneContract;

import io.reactivex.Observable;

import java.util.TreeMap;

public class WxBindPhoneModel implements WxBindPhoneContract.IWxBindPhoneModel {
    private ApiService mApiService;
    public WxBindPhoneModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<UserInfoBean>> bindPhone(String code,String phone, String userId) {
        TreeMap<String, Object> parma = ParamUtil.getParma();
        parma.put("code", code);
        // Unlike BindPhoneModel, this body uses the key phone and also sends the userId.
        parma.put("phone", phone);
        parma.put("userId", userId);
        return mApiService.bindPhone(ParamUtil.getBody(parma));
    }
}
