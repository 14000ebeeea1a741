/*
 * Personal statistics data layer that forwards paging requests to ApiService unchanged.
 * subjectList fetches a StaticsPersonData page by current and size. downStatisList fetches a
 * StaticsPersonDataChild page filtered by id, mobile and shop id.
 */
package com.evletor.video.data

import com.evletor.video.common.StaticsPersonData
import com.evletor.video.common.StaticsPersonDataChild
import com.evletor.video.data.bean.BaseBean
import com.evletor.video.data.http.ApiService
import com.evletor.video.presenter.contract.StaticsPersonMainContract

import io.reactivex.Observable

class StaticsPersonMainModel(private val mApiService: ApiService) : StaticsPersonMainContract.IStaticsPersonMainModel{

    override fun subjectList(current: Int, size: Int): Observable<BaseBean<StaticsPersonData>> {
        return mApiService.subjectList(current, size)
    }

    override fun downStatisList(id: String, mobile: String, shopId: String, current: Int, size: Int): Observable<BaseBean<StaticsPersonDataChild>> {
        return mApiService.downStatisList(id, mobile, shopId, current, size)
    }
}
