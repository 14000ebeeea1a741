/*
 * Pairs a model call that uploads a File and yields a BaseBean-wrapped String with a view callback
 * that receives that string as a URL.
 */
package com.evletor.video.presenter.contract;

import com.evletor.video.data.bean.BaseBean;
import com.evletor.video.ui.widget.BaseView;

import io.reactivex.Observable;

import java.io.File;

public interface UploadContract {

    interface View extends BaseView {
        void uploadPhotoSucess(String url);
    }

    interface IUploadModel {
        Observable<BaseBean<String>> uploadPhoto(File file);
    }
}
