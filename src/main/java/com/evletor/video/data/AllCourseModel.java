/*
 * Serves the course list and its top section by forwarding to ApiService, whose Observables come
 * back without any mapping or scheduler applied here.
 */
package com.evletor.video.data;

import com.evletor.video.common.MainHomeRecords;
import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.bean.MainHomeTopBean;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.AllCourseContract;

import io.reactivex.Observable;

import java.util.List;

public class AllCourseModel implements AllCourseContract.IAllCourseModel {
    private ApiService mApiService;
    public AllCourseModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<MainHomeRecords>> findAllCourse(String serialNumber, String homeCategoryId, int current, int size) {
        // Reuses the home-data request with the first and third arguments empty, so only the
        // serial number, category id and paging values vary between calls.
        return mApiService.getHomeData("", serialNumber,"",homeCategoryId, current, size);
    }

    @Override
    public Observable<BaseBean<List<MainHomeTopBean>>> getHomeTopData() {
        return mApiService.getHomeTop();
    }
}
