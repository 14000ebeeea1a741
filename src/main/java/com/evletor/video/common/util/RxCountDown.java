package com.evletor.video.common.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Counts down once a second on the main thread: startCountDown(60, l) calls l with 60 at once,
 * then 59, 58 … down to 0.
 */
public class RxCountDown {

    public interface OnCountDownListener {
        void onCount(int second);
    }

    private Disposable disposable;

    public void startCountDown(int seconds, OnCountDownListener listener) {
        stop();
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1L)
                .map(tick -> seconds - tick.intValue())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onCount, Throwable::printStackTrace);
    }

    /** Stops the count; no further calls reach the listener. */
    public void stop() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }
}
