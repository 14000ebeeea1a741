/*
 * Runs the course player screen's network requests: each method asks the injected model for an
 * observable, passes it through an RxHttpReponseCompat transformer and subscribes a
 * ProgressSubcriber built from mContext and mView. Results reach the view only from onNext and
 * only while hasView() holds, so a response that arrives after the view is gone does nothing. The
 * methods do not depend on each other and share no state beyond mModel, mView and mContext.
 */
package com.evletor.video.presenter

import com.evletor.video.common.DataResultResponse
import com.evletor.video.data.Optional
import com.evletor.video.data.bean.CoursePlayerBean
import com.evletor.video.data.bean.EmptyBean
import com.evletor.video.net.rto_rxbuild.RxHttpReponseCompat
import com.evletor.video.net.rto_subscriber.ProgressSubcriber
import com.evletor.video.presenter.contract.CoursePlayerContract
import javax.inject.Inject

class CoursePlayerPresenter @Inject constructor(iCoursePlayerModel: CoursePlayerContract.ICoursePlayerModel, view: CoursePlayerContract.View) :
    BasePresenter<CoursePlayerContract.ICoursePlayerModel, CoursePlayerContract.View>(iCoursePlayerModel, view) {

    fun getCourseDetails(id: String?, clissfation: String?, subjectId: String?) {

        // The list of CoursePlayerBean goes to the view exactly as emitted; nothing here filters,
        // sorts or checks it for emptiness.
        mModel!!.getCourseDetails(id, clissfation, subjectId)
            .compose(RxHttpReponseCompat.compatResult())
            .subscribe(object : ProgressSubcriber<List<CoursePlayerBean>>(mContext, mView) {
                override fun onNext(coursePlayerBean: List<CoursePlayerBean>) {
                    if (hasView()) {
                        mView!!.getCourseDetailsSuces(coursePlayerBean)
                    }

                }
            })

    }

    /**
     * Unlike the other calls in this class, this one uses compatResult2 and expects an
     * Optional<EmptyBean>. Its content is ignored, so the view only learns that the request
     * produced a value.
     */
    fun setStudyProgress(courseId: String?, isFinish: Boolean, progress: String?) {
        mModel!!.setStudyProgress(courseId, isFinish, progress)
            .compose(RxHttpReponseCompat.compatResult2())
            .subscribe(object : ProgressSubcriber<Optional<EmptyBean>>(mContext, mView, true) {
                override fun onNext(emptyBeanOptional: Optional<EmptyBean>) {
                    if (hasView()) {
                        mView!!.setStudyProgressSuccess()
                    }
                }
            })
    }

    /**
     * isJump defaults to true and is never sent to the model; it only travels with the response to
     * the view's setAllStudyProgress callback.
     */
    fun setAllStudyProgress(
        processType: String?,
        id: String?,
        isFinish: Boolean?,
         subjectId:String?,
        latestProcess: Int, topProcess:Int,isJump:Boolean?=true
    ) {

        mModel!!.setAllStudyProgress(processType, id, isFinish,subjectId, latestProcess, topProcess)
            .compose(RxHttpReponseCompat.compatResult())
            .subscribe(object : ProgressSubcriber<DataResultResponse>(mContext, mView) {
                override fun onNext(coursePlayerBean: DataResultResponse) {
                    if (hasView()) {
                        mView!!.setAllStudyProgress(coursePlayerBean,isJump!!)
                    }
                }
            })
    }




    /**
     * isSelect and coursePlayerBean are not part of the request. The subscriber captures them and
     * hands them back to the view together with the matching DataResultResponse.
     */
    fun getAllStudyProgress(
        isSelect: Boolean, coursePlayerBean: CoursePlayerBean, processType: String,
        id: String, subjectId: String
    ) {
        mModel!!.getAllStudyProgress(processType, id, subjectId)
            .compose(RxHttpReponseCompat.compatResult())
            .subscribe(object : ProgressSubcriber<DataResultResponse>(mContext, mView) {
                override fun onNext(dataResultResponse: DataResultResponse) {
                    if (hasView()) {
                        mView!!.getAllStudyProgress(isSelect, dataResultResponse, coursePlayerBean)
                    }
                }

            })
    }


    /**
     * Has the same shape as getAllStudyProgress but calls the model's getCourseStatus. Its result
     * goes to the same view callback, mView.getAllStudyProgress, so the view handles both
     * responses in one method and cannot tell from the arguments which request produced them.
     */
    fun getCourseStatus(
        isSelect: Boolean,
        coursePlayerBean: CoursePlayerBean, processType: String,
        id: String, subjectId: String
    ) {
        mModel!!.getCourseStatus(processType, id, subjectId)
            .compose(RxHttpReponseCompat.compatResult())
            .subscribe(object : ProgressSubcriber<DataResultResponse>(mContext, mView) {
                override fun onNext(dataResultResponse: DataResultResponse) {
                    if (hasView()) {
                        mView!!.getAllStudyProgress(isSelect, dataResultResponse, coursePlayerBean)
                    }
                }

            })
    }

}
