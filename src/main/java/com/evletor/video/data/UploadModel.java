/*
 * Builds one multipart part from the file and sends it to ApiService.uploadPhoto along with the
 * stored user id.
 */
package com.evletor.video.data;

import com.evletor.video.common.util.SharePreferencesUtils;
import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.data.http.ApiService;
import com.evletor.video.presenter.contract.UploadContract;

import io.reactivex.Observable;

import java.io.File;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads the logged-in user's avatar as the multipart part "file" to
 * auth/appUser/avatar/{userId}.
 */
public class UploadModel implements UploadContract.IUploadModel {
    private ApiService mApiService;

    public UploadModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<String>> uploadPhoto(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody body = RequestBody.create(MediaType.parse(type != null ? type : "image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // The user id saved in SharePreferencesUtils fills the path of the request.
        return mApiService.uploadPhoto(SharePreferencesUtils.getUserId(), part);
    }
}
