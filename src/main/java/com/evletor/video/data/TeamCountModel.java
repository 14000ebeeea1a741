/*
 * Fetches the team count for the user id stored through SharePreferencesUtils.
 */
package com.evletor.video.data;

import com.evletor.video.common.util.SharePreferencesUtils;
import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.TeamCountBean;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.TeamCountContract;

import io.reactivex.Observable;

public class TeamCountModel implements TeamCountContract.ITeamCountModel {
    private ApiService mApiService;

    public TeamCountModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<TeamCountBean>> getTeamCount() {
        // The user id is read again on each call, so a change to the stored id applies from the
        // next request on.
        return mApiService.getTeamCount(SharePreferencesUtils.getUserId());
    }
}
