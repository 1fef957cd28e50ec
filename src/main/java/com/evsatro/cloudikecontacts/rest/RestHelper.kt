package com.evsatro.cloudikecontacts.rest

import com.evsatro.cloudikecontacts.core.DeviceInRoamingException
import com.evsatro.cloudikelog.Logger
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

private const val TAG = "CnRestHelper"

private val TIMEOUTS = listOf(1L, 4L, 7L, 10L)

/**
 * Each retry uses the next TIMEOUTS entry, so the limit must equal its size.
 */
private val RETRIES_LIMIT = TIMEOUTS.size

private val CRITICAL_ERRORS = listOf(401, 403, 404)

// Retries with growing delays; gives up on the retry limit, critical HTTP codes or roaming.
fun <T> Single<T>.withRetry(): Single<T> =
    retryWhen { errors ->
        errors.zipWith(Flowable.range(0, RETRIES_LIMIT + 1),
            BiFunction { t: Throwable, c: Int -> t to c }
        ).flatMap { (t, c) ->
            when {
                c >= RETRIES_LIMIT -> Flowable.error(t)
                t is HttpException && CRITICAL_ERRORS.contains(t.code()) -> Flowable.error(t)
                t is DeviceInRoamingException -> Flowable.error(t)
                else -> {
                    Logger.main().w(TAG, "Delay retry by ${TIMEOUTS[c]} second(s)")
                    Flowable.timer(TIMEOUTS[c], TimeUnit.SECONDS)
                }
            }
        }
    }

@JvmName("withRetryOf")
fun <T> withRetry(single: Single<T>): Single<T> = single.withRetry()
