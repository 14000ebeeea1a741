package com.evletor.video.data;

import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.PersonCenterBean;
import com.evletor.video.data.bean.UserInfoChildBean;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.MainMineContract;

import io.reactivex.Observable;

public class MainMineModel implements MainMineContract.IMainMineModel {
    private ApiService mApiService;

    public MainMineModel(ApiService apiService) {
        mApiService = apiService;
    }

    /**
     * orderCode goes to the server as the userId query; an empty one asks for the page of the
     * token's user.
     */
    @Override
    public Observable<BaseBean<PersonCenterBean>> myPage(String orderCode) {
        return mApiService.myPage(orderCode);
    }

    @Override
    public Observable<BaseBean<UserInfoChildBean>> getUserInfo(String orderCode) {
        return mApiService.getUserInfo(orderCode);
    }
}
