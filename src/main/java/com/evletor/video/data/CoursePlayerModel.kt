/*
 * Course player data layer: each method turns its arguments into one ApiService call and returns
 * that Observable without subscribing to or transforming it. Progress reports build a parameter
 * map from ParamUtil.getParma, fill it with typed values, then wrap it with ParamUtil.getBody,
 * while lookups pass their arguments straight through.
 */
package com.evletor.video.data

import com.evletor.video.common.DataResultResponse
import com.evletor.video.common.util.ParamUtil
import com.evletor.video.common.util.StringUtil
import com.evletor.video.data.bean.BaseBean
import com.evletor.video.data.bean.CoursePlayerBean
import com.evletor.video.data.bean.EmptyBean
import com.evletor.video.data.http.ApiService
import com.evletor.video.presenter.contract.CoursePlayerContract

import io.reactivex.Observable

class CoursePlayerModel(private val mApiService: ApiService) : CoursePlayerContract.ICoursePlayerModel{
    override fun getCourseDetails(id: String, clissfaction: String, subjectId: String): Observable<BaseBean<List<CoursePlayerBean>>> {
        // Forwards the arguments as id, subjectId, then clissfaction, which is not this method's
        // own parameter order.
        return mApiService.getCourseDetailsMainType(id, subjectId, clissfaction)
    }

    /**
     * 学习进度上报
     * courseId：课件ID
     * isFinish：是否完成
     * progress：进度(%)
     */
    override fun setStudyProgress(courseId: String, isFinish: Boolean, progress: String): Observable<BaseBean<EmptyBean>> {
        val parma = ParamUtil.getParma()
        parma["courseId"] = courseId
        parma["isFinish"] = isFinish
        parma["progress"] = progress
        return mApiService.setStudyProgress(ParamUtil.getBody(parma))
    }

    /**
     * 学习进度上报，subjectId 为空时传“”
     */
    override fun setAllStudyProgress(processType: String, id: String, isFinish: Boolean, subjectId: String,latestProcess:Int,topProcess:Int): Observable<BaseBean<DataResultResponse>> {
        val parma = ParamUtil.getParma()
        // processType and id must be numeric text: for example "2" and "1005" go out as 2 and
        // 1005L, while "abc" throws NumberFormatException before any request is made.
        parma["processType"] = processType.toInt()
        parma["subjectFileId"] = id.toLong()
        parma["subjectId"] = if (StringUtil.isNotNullString(subjectId)) subjectId else ""
        parma["isFileFinish"] = isFinish
        parma["latestProcess"] = latestProcess
        parma["topProcess"] = topProcess
        return mApiService.setAllStudyProgress(ParamUtil.getBody(parma))
    }
    /**
     * Posts to the same endpoint as setAllStudyProgress with only the type, file id and subject
     * id, so no finish flag or progress values are sent.
     */
    override fun getAllStudyProgress(
            processType: String,
            id: String,
            subjectId: String
    ): Observable<BaseBean<DataResultResponse>> =mApiService.setAllStudyProgress(ParamUtil.getBody(ParamUtil.getParma().apply {
        this["processType"] = processType.toInt()
        this["subjectFileId"] = id.toLong()
        this["subjectId"] = subjectId
    }))
    override fun getCourseStatus(processType:String, id: String, subjectId: String?): Observable<BaseBean<DataResultResponse>> {
        // These values go as separate arguments rather than a body map, and subjectId may be null.
        return mApiService.getCourseStatus(processType.toInt(), id.toLong(), subjectId)
    }
}
