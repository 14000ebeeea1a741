package cn.brimetec.chat.kit.net;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** The outcome of an OKHttpHelper call, told on the main thread; T is the reply's data. */
public abstract class SimpleCallback<T> {

    public abstract void onUiSuccess(T t);

    public abstract void onUiFailure(int code, String msg);

    void onSuccess(T t) {
        new Handler(Looper.getMainLooper()).post(() -> onUiSuccess(t));
    }

    void onFailure(int code, String msg) {
        new Handler(Looper.getMainLooper()).post(() -> onUiFailure(code, msg));
    }

    Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
