/*
 * Puts the six profile fields into the map from ParamUtil.getParma, then hands the body built by
 * ParamUtil.getBody to ApiService.saveInfo.
 */
package com.evletor.video.data;

import com.evletor.video.common.util.ParamUtil;
import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.NickNameContract;

import io.reactivex.Observable;

import java.util.TreeMap;

/**
 * Saves the logged-in user's profile fields as one JSON body (PUT auth/appUser); the token says
 * whose profile it is.
 */
public class NickNameModel implements NickNameContract.INickNameModel {
    private ApiService mApiService;

    public NickNameModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<String>> saveInfo(String nickName, String gender, String birthday, String city, String county, String email) {
        // The TreeMap keeps keys sorted by name. A null argument is still put in, as a null value.
        TreeMap<String, Object> parma = ParamUtil.getParma();
        parma.put("nickName", nickName);
        parma.put("gender", gender);
        parma.put("birthday", birthday);
        parma.put("city", city);
        parma.put("county", county);
        parma.put("email", email);
        return mApiService.saveInfo(ParamUtil.getBody(parma));
    }
}
