package com.evletor.video.presenter;

import com.evletor.video.data.bean.PersonCenterBean;
import com.evletor.video.data.bean.UserInfoChildBean;
import com.evletor.video.net.rto_rxbuild.RxHttpReponseCompat;
import com.evletor.video.net.rto_subscriber.ProgressSubcriber;
import com.evletor.video.presenter.contract.MainMineContract;

import javax.inject.Inject;

/**
 * The Mine tab's requests: the personal page (grid, menu, ads) and the user's info. Neither shows
 * a loading popup, since the tab has its own pull-to-refresh spinner; errors reach the view's
 * showError, which also stops that spinner.
 */
public class MainMinePresenter extends BasePresenter<MainMineContract.IMainMineModel, MainMineContract.View> {

    @Inject
    public MainMinePresenter(MainMineContract.IMainMineModel iMainMineModel, MainMineContract.View view) {
        super(iMainMineModel, view);
    }

    public void myPage(String orderCode) {
        mModel.myPage(orderCode)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<PersonCenterBean>(mContext, mView) {
                    @Override
                    public void onNext(PersonCenterBean personCenterBean) {
                        if (hasView()) {
                            mView.myPageSuccess(personCenterBean);
                        }
                    }
                });
    }

    public void getUserInfo(String orderCode) {
        mModel.getUserInfo(orderCode)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<UserInfoChildBean>(mContext, mView) {
                    @Override
                    public void onNext(UserInfoChildBean userInfoChildBean) {
                        if (hasView()) {
                            mView.getUserInfoSuccess(userInfoChildBean);
                        }
                    }
                });
    }
}
