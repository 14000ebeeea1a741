/*
 * Home screen data layer that maps presenter calls onto ApiService requests and returns their
 * Observables unchanged. Both home-list methods use the one getHomeData endpoint, putting the
 * caller's id in a different argument slot and filling the other slots with empty strings.
 */
package com.evletor.video.data

import com.evletor.video.common.DataResultResponse
import com.evletor.video.common.MainHomeRecords
import com.evletor.video.common.util.ParamUtil
import com.evletor.video.common.util.StringUtil
import com.evletor.video.data.bean.BaseBean
import com.evletor.video.data.bean.CoursePlayerBean
import com.evletor.video.data.bean.MainHomeTopBean
import com.evletor.video.data.http.ApiService
import com.evletor.video.presenter.contract.MainHomeContract

import io.reactivex.Observable

class MainHomeModel(private val mApiService: ApiService) : MainHomeContract.IMainHomeModel{
    override fun getCourseDetails(type:String,id: String, subjectId: String, cliffication: String): Observable<BaseBean<List<CoursePlayerBean>>> {
        // The classification is parsed as a number and truncated, so "3.0" and "3.7" both send 3,
        // and text that is not a number throws NumberFormatException. When the check fails, an
        // empty string is sent instead.
        return mApiService.getCourseDetailsMainType(id, subjectId, if(StringUtil.isNotNullString(cliffication))cliffication.toDouble().toInt() else "")
    }

    override fun getHomeData(id: String, homeCategoryId: String, current: Int, size: Int): Observable<BaseBean<MainHomeRecords>> {
        return mApiService.getHomeData(id, "",  "",homeCategoryId, current, size)
    }

    override fun getHomeTopData(): Observable<BaseBean<List<MainHomeTopBean>>> {
        return mApiService.getHomeTop()
    }
    /**
     * Unlike the course player version, subjectId is sent as given and no latest or top process
     * values are included.
     */
    override fun setAllStudyProgress(processType: String, id: String, isFinish: Boolean, subjectId: String): Observable<BaseBean<DataResultResponse>> {
        val parma = ParamUtil.getParma()
        parma["processType"] = processType.toInt()
        parma["subjectFileId"] = id.toLong()
        parma["subjectId"] = subjectId
        parma["isFileFinish"] = isFinish
        return mApiService.setAllStudyProgress(ParamUtil.getBody(parma))
    }

    override fun getHomeDataFromCategoryId(id: String, homeCategoryId: String, current: Int, size: Int): Observable<BaseBean<MainHomeRecords>> {
        return mApiService.getHomeData("", id,  "",homeCategoryId, current, size)
    }
}
