/*
 * Upload data layer: passes the caller's map of multipart request bodies straight to
 * ApiService.uploadPhotoByQiNiu and returns its Observable, whose data is a String.
 */
package com.evletor.video.data

import com.evletor.video.data.bean.BaseBean
import com.evletor.video.data.http.ApiService
import com.evletor.video.presenter.contract.StartCheckUploadContract

import io.reactivex.Observable

import okhttp3.RequestBody

class StartCheckUploadModel(private val mApiService: ApiService) : StartCheckUploadContract.IStartCheckUploadModel{

    override fun getUploadFile(maps: Map<String, RequestBody>): Observable<BaseBean<String>> {
        return mApiService.uploadPhotoByQiNiu(maps)
    }
}
