/*
 * Declares the model and view sides of an upload step: the model sends a map of named request
 * bodies and returns an observable string result, while the view receives string lists.
 */
package com.evletor.video.presenter.contract

import com.evletor.video.data.bean.BaseBean
import com.evletor.video.ui.widget.BaseView
import io.reactivex.Observable
import okhttp3.RequestBody

interface StartCheckUploadContract {
    interface IStartCheckUploadModel {
      fun getUploadFile(maps: Map<String, RequestBody>): Observable<BaseBean<String>>

    }

    interface View : BaseView {
      fun showUploadFile(fangSelect: MutableList<String>)
      fun showUploadFileFor(type: Int, fangSelect: MutableList<String>)
    }
}
