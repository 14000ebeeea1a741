// Stand-in for the "unnamed.SchedulerUtils" helper, which is neither in the project nor served by
// any registry here. Written from this project's caller (StartCheckUploadPresenter):
// observable.compose(SchedulerUtils.ioToMain()).
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SchedulerUtils {

    private SchedulerUtils() {
    }

    /** Subscribes upstream on the io scheduler and delivers on the Android main thread. */
    public static <T> ObservableTransformer<T, T> ioToMain() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
