/*
 * Searches courses by title using the same home-data request that the course list uses.
 */
package com.evletor.video.data;

import com.evletor.video.common.MainHomeRecords;
import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.SearchContract;

import io.reactivex.Observable;

public class SearchModel implements SearchContract.ISearchModel {
    private ApiService mApiService;

    public SearchModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<MainHomeRecords>> search(String title, int current, int size) {
        // Only the third argument carries the title and the other text arguments are empty
        // strings, while current and size page the results.
        return mApiService.getHomeData("", "",title, "", current, size);
    }
}
