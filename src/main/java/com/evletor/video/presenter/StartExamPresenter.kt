/*
 * Fetches exam-related data through the model and forwards each result to the view. Every method
 * subscribes with a ProgressSubcriber built from the presenter's context and view. Three of them
 * pass the response through RxHttpReponseCompat.compatResult() first, while saveProress sets its
 * own io and main-thread schedulers and reads the raw BaseBean itself.
 */
package com.evletor.video.presenter

import com.evletor.video.common.util.StringUtil
import com.evletor.video.data.bean.BaseBean
import com.evletor.video.data.bean.CoursePlayerBean
import com.evletor.video.data.bean.ExamDetailBean
import com.evletor.video.data.bean.SavePagerResult
import com.evletor.video.net.rto_rxbuild.RxHttpReponseCompat
import com.evletor.video.net.rto_subscriber.ProgressSubcriber
import com.evletor.video.presenter.contract.StartExamContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class StartExamPresenter @Inject constructor(iStartExamModel: StartExamContract.IStartExamModel, view: StartExamContract.View) : BasePresenter<StartExamContract.IStartExamModel, StartExamContract.View>(iStartExamModel, view) {


    /**
     * Asks the model for course details with an empty string as the first argument and the given
     * serial number as the second, then hands the list to the view only while hasView() is true.
     */
    fun findCourseDetail(serialNumber: String?) {
        mModel!!.getCourseDetails("", serialNumber).compose(RxHttpReponseCompat.compatResult())
                .subscribe(object : ProgressSubcriber<List<CoursePlayerBean>>(mContext, mView) {
                    override fun onNext(allCourseBeans: List<CoursePlayerBean>) {
                        if (hasView()) {
                            mView?.getCourseDetailsSuces(allCourseBeans)
                        }
                    }
                })

    }

    /**
     *获取考试详情
     * @param edamId 考试id
     */
    fun findExamDetail(edamId: String?) {
        // The exam id goes to the model as given, even when null.
        mModel!!.getExamDetail(edamId)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(object : ProgressSubcriber<ExamDetailBean>(mContext, mView) {
                    override fun onNext(allCourseBeans: ExamDetailBean) {
                        if (hasView()) {
                            mView?.getExamDetail(allCourseBeans)
                        }
                    }
                })
    }

    /**
     * Unlike the other methods, no hasView() check is made here; a missing view is tolerated only
     * through the safe call.
     */
    fun saveProress(edamId: String?, subjectId: String?) {
        mModel!!.getExamSaveProcess(edamId, subjectId).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ProgressSubcriber<BaseBean<String>>(mContext, mView) {
                    override fun onNext(stringBaseBean: BaseBean<String>) {
                        // Data that StringUtil does not accept as a non-null string is replaced by
                        // "" before it reaches the view.
                        mView?.getExamSaveProcess(if (StringUtil.isNotNullString(stringBaseBean.data)) stringBaseBean.data else "")
                    }
                })

    }

    /**
     * Sends the exam, subject and paper ids to the model and forwards the resulting
     * SavePagerResult to the view only if one is attached.
     */
    fun exameSavePager(examId: String?, subjectId: String?,testPaperId:String?) {
        mModel!!.examSavePager(examId,subjectId,testPaperId).compose(RxHttpReponseCompat.compatResult()).subscribe(object : ProgressSubcriber<SavePagerResult>(mContext, mView,true) {
            override fun onNext(searchHotWordBeans: SavePagerResult) {
                if (hasView()) {
                    mView?.examSavePager(searchHotWordBeans)
                }
            }
        })
    }
}
