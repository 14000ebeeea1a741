package com.evletor.video.presenter;

import com.evletor.video.data.Optional;
import com.evletor.video.net.rto_rxbuild.RxHttpReponseCompat;
import com.evletor.video.net.rto_subscriber.ProgressSubcriber;
import com.evletor.video.presenter.contract.NickNameContract;

import javax.inject.Inject;

/**
 * Saves the user's profile (PUT auth/appUser) and tells the view when the server accepted it.
 */
public class NickNamePresenter extends BasePresenter<NickNameContract.INickNameModel, NickNameContract.View> {

    @Inject
    public NickNamePresenter(NickNameContract.INickNameModel iNickNameModel, NickNameContract.View view) {
        super(iNickNameModel, view);
    }

    /**
     * The callers pass the avatar first and then the profile fields. The avatar is already stored
     * by its own upload (auth/appUser/avatar), and the save request has no avatar field, so it is
     * not sent again; the model's sixth field (email) is sent empty.
     */
    public void saveInfo(String avatar, String nickName, String gender, String birthday, String city, String county) {
        mModel.saveInfo(nickName, gender, birthday, city, county, "")
                .compose(RxHttpReponseCompat.compatResult2())
                .subscribe(new ProgressSubcriber<Optional<String>>(mContext, mView, true) {
                    @Override
                    public void onNext(Optional<String> result) {
                        if (hasView()) {
                            mView.modfiySuccess();
                        }
                    }
                });
    }
}
