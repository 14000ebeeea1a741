/*
 * Sends two training requests through OkHttpUtils and hands each parsed result to the caller's
 * OkHttpCallback. Both requests are authorized with the "token" string read from the "userParts"
 * SPUtils store. One is a GET that fetches the file list of a subject. The other is a JSON POST
 * that records study progress for one file. No state is kept between calls.
 */
package com.evletor.video.presenter.model

import com.evletor.common.base.baseModel.BaseModel
import com.evletor.common.common.URLConstants
import com.evletor.common.extentions.isValid
import com.evletor.common.interfaces.OkHttpCallback
import com.evletor.common.utils.OkHttpUtils
import com.evletor.video.data.bean.StudyResultBean
import com.evletor.video.data.bean.TrainsFileListBean
import com.evletor.video.presenter.contract.TrainDetailsContract
import com.blankj.utilcode.util.SPUtils

class TrainDetailsModel : BaseModel(), TrainDetailsContract.ITrainDetailsModel {

    override fun getCourseDetails(subjectId: String,cliffication:String,callback: OkHttpCallback<TrainsFileListBean>) {
        OkHttpUtils.RequestParams(URLConstants.TRAIN_SUBJECT_FILES_LIST, "GET")
            .addHeader("Authorization", SPUtils.getInstance("userParts").getString("token"))
            .addBody("subjectId",subjectId)
            .addBody("classification",if (cliffication.isValid()) cliffication.toDouble().toInt() else "")
            .build(callback)
    }

    // isFinish is sent as isFileFinish
    override fun setAllStudyProgress(processType: String,id:String,isFinish:Boolean,subjectId:String,callback: OkHttpCallback<StudyResultBean>) {
        // The body is sent as JSON. processType must be an integer string and id must be a long
        // string, because toInt and toLong throw on anything else. subjectId is passed unchanged
        // as a string.
        OkHttpUtils.RequestParams(URLConstants.SET_STUDY_PROGRESS, "POST")
            .withMediaType(OkHttpUtils.mediaTypeJSON)
            .addHeader("Authorization", SPUtils.getInstance("userParts").getString("token"))
            .addBody("processType", processType.toInt())
            .addBody("subjectFileId", id.toLong())
            .addBody("subjectId", subjectId)
            .addBody("isFileFinish", isFinish)
            .build(callback)
    }

}
