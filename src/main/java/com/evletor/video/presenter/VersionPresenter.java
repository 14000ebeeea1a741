package com.evletor.video.presenter;

import com.evletor.common.utils.LogUtil;
import com.evletor.video.data.bean.VersionBean;
import com.evletor.video.net.rto_rxbuild.RxHttpReponseCompat;
import com.evletor.video.net.rto_subscriber.ProgressSubcriber;
import com.evletor.video.presenter.contract.VersionContract;

import javax.inject.Inject;

/**
 * Asks the server for the latest app version and hands it to the view, which decides whether to
 * offer the update.
 */
public class VersionPresenter extends BasePresenter<VersionContract.IVersionModel, VersionContract.View> {
    private static final String TAG = "VersionPresenter";

    @Inject
    public VersionPresenter(VersionContract.IVersionModel iVersionModel, VersionContract.View view) {
        super(iVersionModel, view);
    }

    /**
     * Runs in the background when the main screen opens: no loading popup, and a failed check is
     * only logged, since the user did not ask for it.
     */
    public void checkVersion() {
        mModel.getVersion()
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<VersionBean>(mContext, mView, false) {
                    @Override
                    public void onNext(VersionBean versionBean) {
                        if (hasView()) {
                            mView.getVersionSucess(versionBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(TAG, "checkVersion failed: " + errorMessage(e));
                    }
                });
    }
}
