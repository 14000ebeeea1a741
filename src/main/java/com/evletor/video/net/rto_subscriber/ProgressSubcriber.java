package com.evletor.video.net.rto_subscriber;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.evletor.video.net.rto_rxbuild.RxHttpReponseCompat;
import com.evletor.video.ui.widget.BaseView;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer for presenter requests; subclasses implement onNext only. With showProgress the view's
 * loading indicator is shown on subscribe and dismissed when the request ends either way. Errors
 * go to view.showError with a readable message, or to a toast when there is no view.
 */
public abstract class ProgressSubcriber<T> implements Observer<T> {
    // Private and not named mContext/mView: the presenters' anonymous subclasses read their own
    // presenter's mView and mContext, which same-named fields here would shadow.
    private final Context context;
    private final BaseView view;
    private final boolean showProgress;
    private Disposable disposable;

    public ProgressSubcriber(Context context, BaseView view) {
        this(context, view, false);
    }

    public ProgressSubcriber(Context context, BaseView view, boolean showProgress) {
        this.context = context;
        this.view = view;
        this.showProgress = showProgress;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        if (showProgress && view != null) {
            view.showLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (showProgress && view != null) {
            view.dismissLoading();
        }
        String msg = errorMessage(e);
        if (view != null) {
            view.showError(msg);
        } else if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {
        if (showProgress && view != null) {
            view.dismissLoading();
        }
    }

    /**
     * Stops the request; no further callbacks arrive.
     */
    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (showProgress && view != null) {
            view.dismissLoading();
        }
    }

    protected String errorMessage(Throwable e) {
        if (e instanceof RxHttpReponseCompat.ApiException) {
            return TextUtils.isEmpty(e.getMessage()) ? "请求失败" : e.getMessage();
        }
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            if (code == 401) {
                return "登录已失效，请重新登录";
            }
            return "服务器异常(" + code + ")";
        }
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        }
        if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        if (e instanceof IOException) {
            return "网络异常，请稍后重试";
        }
        return TextUtils.isEmpty(e.getMessage()) ? "请求失败" : e.getMessage();
    }
}
