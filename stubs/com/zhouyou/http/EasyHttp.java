// Stand-in for RxEasyHttp (com.zhouyou.http), which no registry here serves. Written from this
// project's callers: BaseActivity/BaseFragment only call EasyHttp.cancelSubscription(disposable).
package com.zhouyou.http;

import io.reactivex.disposables.Disposable;

public final class EasyHttp {

    private EasyHttp() {
    }

    /** Disposes the subscription unless it is null or already disposed. */
    public static void cancelSubscription(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
