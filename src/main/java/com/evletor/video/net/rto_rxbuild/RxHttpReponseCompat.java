package com.evletor.video.net.rto_rxbuild;

import com.evletor.video.data.Optional;
import com.evletor.video.data.bean.BaseBean;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for ApiService calls: the request runs on the io scheduler, the result arrives on
 * the main thread, and a BaseBean is unwrapped to its data when the server reports success. A
 * failed reply becomes an ApiException carrying the server's code and message.
 */
public class RxHttpReponseCompat {

    private RxHttpReponseCompat() {
    }

    /**
     * Emits BaseBean.data. A successful reply without data completes without emitting (RxJava 2
     * cannot emit null); use compatResult2 where data may be absent.
     */
    public static <T> ObservableTransformer<BaseBean<T>, T> compatResult() {
        return upstream -> upstream
                .flatMap(bean -> {
                    if (!bean.success()) {
                        return Observable.<T>error(new ApiException(bean.getCode(), bean.message()));
                    }
                    T data = bean.getData();
                    return data == null ? Observable.<T>empty() : Observable.just(data);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Like compatResult, but every successful reply emits once, with its data (or none) wrapped in
     * an Optional.
     */
    public static <T> ObservableTransformer<BaseBean<T>, Optional<T>> compatResult2() {
        return upstream -> upstream
                .flatMap(bean -> bean.success()
                        ? Observable.just(Optional.ofNullable(bean.getData()))
                        : Observable.<Optional<T>>error(new ApiException(bean.getCode(), bean.message())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A reply the server marked as failed. getMessage() is the server's text.
     */
    public static class ApiException extends RuntimeException {
        private final int code;

        public ApiException(int code, String message) {
            super(message);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
