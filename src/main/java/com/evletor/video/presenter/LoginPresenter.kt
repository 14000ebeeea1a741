/*
 * Runs the login screen's requests: logging in with phone and code, loading the logged-in user,
 * and fetching the notification count. Each call composes the model's observable with
 * RxHttpReponseCompat.compatResult() and subscribes a ProgressSubcriber created with mContext,
 * mView and true. The result is forwarded to the view only while hasView() is true.
 */
package com.evletor.video.presenter

import com.evletor.video.common.LoginDataResult
import com.evletor.video.data.bean.PersonMessage
import com.evletor.video.net.rto_rxbuild.RxHttpReponseCompat
import com.evletor.video.net.rto_subscriber.ProgressSubcriber
import com.evletor.video.presenter.contract.LoginContract
import javax.inject.Inject

class LoginPresenter @Inject constructor(iLoginModel: LoginContract.ILoginModel, view: LoginContract.View) :
    BasePresenter<LoginContract.ILoginModel, LoginContract.View>(iLoginModel, view) {
    /**
     * Neither phone nor code is checked here; null values go straight to the model's login call.
     */
    fun rxJavaSingleExample(phone: String?, code: String?) {
        mModel!!.login(phone, code)
            .compose(RxHttpReponseCompat.compatResult())
            .subscribe(object : ProgressSubcriber<LoginDataResult>(mContext, mView, true) {
                override fun onNext(searchHotWordBeans: LoginDataResult) {
                    if (hasView()) {
                        mView!!.loginSuccess(searchHotWordBeans)
                    }

                }
            })
    }

    fun loginUser() {
        mModel!!.loginUser
            .compose(RxHttpReponseCompat.compatResult())
            .subscribe(object : ProgressSubcriber<PersonMessage>(mContext, mView, true) {
                override fun onNext(searchHotWordBeans: PersonMessage) {
                    if (hasView()) {
                        mView!!.getLoginUser(searchHotWordBeans)
                    }

                }
            })

    }

    /**
     * hasDialog is not sent to the model; it is only passed back to the view together with the
     * count string.
     */
    fun getNotifyStatistics(hasDialog:Boolean) {
        mModel!!.notifyNumber
            .compose(RxHttpReponseCompat.compatResult())
            .subscribe(object : ProgressSubcriber<String>(mContext, mView, true) {
                override fun onNext(meboard: String) {
                    if (hasView()) {
                        mView!!.showNotifyNumber(meboard,hasDialog)
                    }

                }
            })

    }


}
