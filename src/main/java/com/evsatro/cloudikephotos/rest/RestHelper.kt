/*
 * Adds RxJava Single extensions for REST calls: retrying failures with growing delays, turning
 * HTTP 401 into UnauthorizedException, and blocking for a result while rethrowing the underlying
 * cause. withRetry delegates to withRetryV2, and withRetryV0 and withRetryV1 are alternative retry
 * strategies. The JvmName functions give Java callers the same behavior as plain calls.
 */
package com.evsatro.cloudikephotos.rest

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.DeviceInRoamingException
import com.evsatro.cloudikephotos.core.UnauthorizedException
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

private const val TAG = "PhRestHelper"

/**
 * Seconds to wait before each retry, indexed by the retry count; its size sets the limit, so there
 * are four retries and five attempts at most.
 */
private val TIMEOUTS = listOf(1L, 4L, 7L, 10L)
private val RETRIES_LIMIT = TIMEOUTS.size

private val CRITICAL_ERRORS = listOf(401, 403, 404)

fun <T> Single<T>.withRetry(): Single<T> = withRetryV2()

fun <T> Single<T>.withRetryV0(): Single<T> =
    retry(3)

fun <T> Single<T>.withRetryV1(): Single<T> =
    retryWhen { errors ->
        val zipWith: Flowable<Int> = errors.zipWith(Flowable.range(0, RETRIES_LIMIT + 1),
            BiFunction { error: Throwable, retryCount: Int ->
                if (retryCount >= RETRIES_LIMIT) {
                    throw error
                } else if (error is HttpException && CRITICAL_ERRORS.contains(error.code())) {
                    throw error
                }
                retryCount
            })
        zipWith.flatMap { retryCount: Int ->
            TIMEOUTS[retryCount].let { sec ->
                Logger.main().v(TAG, "Delay retry by $sec second(s)")
                Flowable.timer(sec, TimeUnit.SECONDS)
            }
        }
    }

// Retries with growing delays; gives up on the retry limit, critical HTTP codes or roaming.
fun <T> Single<T>.withRetryV2(): Single<T> =
    retryWhen { ft ->
        ft.zipWith(Flowable.range(0, RETRIES_LIMIT + 1),
            BiFunction { t1: Throwable, t2: Int ->
                t1 to t2
            }).flatMap { (t, c) ->
            when {
                // The fifth failure pairs with count 4 and ends the chain, while failures 1 to 4
                // wait 1, 4, 7 and 10 seconds.
                c >= RETRIES_LIMIT ->
                    Flowable.error(t)

                t is HttpException && CRITICAL_ERRORS.contains(t.code()) ->
                    Flowable.error(t)

                t is DeviceInRoamingException -> {
                    Logger.main().v(TAG, "Break retry. Reason: received DeviceInRoamingException")
                    Flowable.error(t)
                }

                else -> {
                    // Here c is at most 3, so the index stays in bounds.
                    TIMEOUTS[c].let { sec ->
                        Logger.main().w(TAG, "Delay retry by $sec second(s)")
                        Flowable.timer(sec, TimeUnit.SECONDS)
                    }
                }
            }
        }
    }

/**
 * Only a 401 HttpException is rewrapped, and every other error passes through unchanged.
 */
fun <T> Single<T>.wrapUnauthorized(): Single<T> =
    onErrorResumeNext {
        if (it is HttpException && it.code() == 401)
            Single.error(UnauthorizedException(it))
        else
            Single.error(it)
    }

// Rethrows the original cause instead of the RuntimeException wrapper from blockingGet().
fun <T> Single<T>.blockingGetUnwrap(): T = try {
    blockingGet()
} catch (t: Throwable) {
    // Any RuntimeException with a cause is unwrapped, not only the wrapper that blockingGet
    // creates.
    if (t is RuntimeException && t.cause != null) {
        throw t.cause!!
    }
    throw t
}

@JvmName("withRetryOf")
fun <T> withRetry(single: Single<T>): Single<T> = single.withRetry()

@JvmName("wrapUnauthorizedOf")
fun <T> wrapUnauthorized(single: Single<T>): Single<T> = single.wrapUnauthorized()
