/*
 * Supplies the function a retryWhen-style operator expects: each upstream error is paired with an
 * attempt number from 1 to maxRetryCount + 1. Connection, socket-timeout, timeout and Retrofit
 * HTTP errors get a timer whose delay grows linearly with that number, and the timer's emission
 * triggers a resubscription. Once the attempts run out, or for any other error type, the error is
 * re-emitted and the stream fails.
 */
package com.evletor.video.common

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

class RetryWithDelay constructor(//重试次数
    private var maxRetryCount: Int = 2, //重试等待时间
    private var retryDelayMillis: Long = 3000
) : io.reactivex.functions.Function<Observable<out Throwable>, Observable<*>> {

    private inner class Wrapper(val index: Int, val throwable: Throwable)

    @Throws(Exception::class)
    override fun apply(observable: Observable<out Throwable>): Observable<*> {
        /**
         * Zipping with the range numbers each failure from 1 and caps handling at maxRetryCount +
         * 1 errors.
         */
        return observable.zipWith(
            Observable.range(1, maxRetryCount + 1), BiFunction<Throwable, Int, Wrapper> { throwable, i ->
                Wrapper(
                    i,
                    throwable
                )
            }).flatMap(Function<Wrapper, Observable<*>> { wrapper: Wrapper ->
            if (wrapper.throwable is ConnectException ||
                wrapper.throwable is SocketTimeoutException ||
                wrapper.throwable is TimeoutException ||
                wrapper.throwable is retrofit2.HttpException
            ) {
                // With the defaults 2 and 3000, the first failure waits 3000 ms and the second
                // 6000 ms. The third reaches index 3 and is passed on as an error.
                return@Function if (wrapper.index < maxRetryCount + 1) {
                    Observable.timer(
                        retryDelayMillis * wrapper.index,
                        TimeUnit.MILLISECONDS
                    )
                } else {
                    Observable.error<Any>(wrapper.throwable)
                }
            }
            // Errors of any other type are never retried and end the stream at once.
            Observable.error<Any>((wrapper.throwable))
        })
    }

    /**
     * Builds an instance with the given delay and maxRetryCount fixed at 2.
     */
    constructor(retryDelayMillis: Long) : this(2, retryDelayMillis) {
        this.retryDelayMillis = retryDelayMillis
    }

}
