/*
 * Passes the chosen file to the upload model, unwraps the reply with compatResult into a URL
 * string, and hands it to uploadPhotoSucess only while the view still exists.
 */
package com.evletor.video.presenter;

import com.evletor.video.net.rto_rxbuild.RxHttpReponseCompat;
import com.evletor.video.net.rto_subscriber.ProgressSubcriber;
import com.evletor.video.presenter.contract.UploadContract;

import java.io.File;

import javax.inject.Inject;

/**
 * Uploads the user's avatar (auth/appUser/avatar/{userId}) and hands the stored picture's URL to
 * the view.
 */
public class UploadPresenter extends BasePresenter<UploadContract.IUploadModel, UploadContract.View> {

    @Inject
    public UploadPresenter(UploadContract.IUploadModel iUploadModel, UploadContract.View view) {
        super(iUploadModel, view);
    }

    public void uploadPhoto(File file) {
        mModel.uploadPhoto(file)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<String>(mContext, mView, true) {
                    @Override
                    public void onNext(String url) {
                        // A late reply after the activity is destroyed or the fragment is detached
                        // is dropped, so that URL never reaches the screen.
                        if (hasView()) {
                            mView.uploadPhotoSucess(url);
                        }
                    }
                });
    }
}
