package com.evletor.video.presenter;

import com.evletor.video.data.bean.EmptyBean;
import com.evletor.video.net.rto_rxbuild.RxHttpReponseCompat;
import com.evletor.video.net.rto_subscriber.ProgressSubcriber;
import com.evletor.video.presenter.contract.CodeContract;

import javax.inject.Inject;

public class CodePresenter extends BasePresenter<CodeContract.ICodeModel, CodeContract.View> {

    @Inject
    public CodePresenter(CodeContract.ICodeModel iCodeModel, CodeContract.View view) {
        super(iCodeModel, view);
    }

    /**
     * Asks the server to send an SMS verification code to mobile. The view hears only of success;
     * a refusal (e.g. an unknown number) reaches it through showError.
     */
    public void getCode(String mobile) {
        mModel.getCode(mobile)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressSubcriber<EmptyBean>(mContext, mView, true) {
                    @Override
                    public void onNext(EmptyBean emptyBean) {
                        if (hasView()) {
                            mView.getCodeSuccess();
                        }
                    }
                });
    }
}
