/*
 * Keeps the signed-in user's profile in step across the backend, the copy cached in preferences
 * and a BehaviorSubject that observers subscribe to. Each successful fetch or local quota change
 * writes the new value to preferences first and then emits it, so the cache and the stream agree.
 * reloadUser lets concurrent callers share one in-flight request through a CompletableSubject
 * guarded by the instance lock. reloadUserBlockingThrottle skips fetching while the last quota
 * update is recent. UnauthorizedException is always passed on to the caller, while other failures
 * fall back to the cached value or are only logged.
 */
package com.evsatro.cloudikephotos.core.user

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.UnauthorizedException
import com.evsatro.cloudikephotos.core.data.dto.UserItem
import com.evsatro.cloudikephotos.rest.EvsatroService
import com.evsatro.cloudikephotos.rest.blockingGetUnwrap
import com.evsatro.cloudikephotos.rest.withRetry
import com.evsatro.cloudikephotos.rest.wrapUnauthorized
import com.evsatro.cloudikephotos.rest.dto.toUserItem

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.CompletableSubject

import java.util.concurrent.atomic.AtomicLong

import okhttp3.logging.HttpLoggingInterceptor

class UserManager {
    companion object {
        private const val TAG = "PhUserMgr"

        /**
         * Milliseconds, compared against System.currentTimeMillis() when deciding whether a
         * blocking reload may run.
         */
        private const val QUOTA_RELOAD_PERIOD = 5000
    }

    /**
     * Built lazily on first use, so the HTTP client and its BASIC-level logging interceptor are
     * only created once a backend call is made.
     */
    private val evsatroService: EvsatroService by lazy {
        val client = PhotoManager.httpClientBuilder
            .addInterceptor(
                HttpLoggingInterceptor(
                    HttpLoggingInterceptor.Logger { message ->
                        Logger.main().v(TAG, message)
                    }
                ).setLevel(HttpLoggingInterceptor.Level.BASIC))
            .build()
        PhotoManager.retrofitBuilder
            .client(client)
            .build()
            .create(EvsatroService::class.java)
    }

    @Volatile
    private var fetchBackendCompletable: CompletableSubject? = null

    @Volatile
    private var fetchBackendDisposable: Disposable? = null

    /**
     * Seeded from the preference cache, so every new subscriber gets a value at once, before any
     * fetch has completed.
     */
    private val userInfoSubj = BehaviorSubject.createDefault(PhotoManager.prefs(false).userInfo)

    /**
     * Starts at 0, so the first throttled reload always goes to the backend.
     */
    private val lastQuotaUpdatedAt = AtomicLong(0)

    fun getUserInfo(): Single<UserItem> {
        Logger.main().v(TAG, "Reading user info from backend")
        return wrapUnauthorized(
            evsatroService.getUser(
                authToken = PhotoManager.token,
                userId = PhotoManager.userId(false)
            )
        ).subscribeOn(Schedulers.io())
            .doOnSuccess { userInfo ->
                Logger.main().v(TAG, "User info received from backend: $userInfo")
                PhotoManager.prefs(false).userInfo = userInfo
                userInfoSubj.onNext(userInfo)
            }
            .onErrorResumeNext { ex ->
                Logger.main().e(TAG, "Error reading user info from backend", ex)
                // Unauthorized errors are passed through; any other failure resolves to the cached
                // user, so the Single succeeds with possibly stale data.
                if (ex is UnauthorizedException) {
                    Single.error(ex)
                } else {
                    PhotoManager.prefs(false).userInfo.also {
                        Logger.main().v(TAG, "Returning cached user info $it")
                    }.let {
                        Single.just(it)
                    }
                }
            }
            .map { it.toUserItem() }
    }

    fun getUserInfoObservable(): Observable<UserItem> = userInfoSubj.map { it.toUserItem() }

    @Synchronized
    fun reloadUser(): Completable {
        // A new request starts only when there is none or the previous one has finished; otherwise
        // the same subject is returned so callers share one fetch.
        if (fetchBackendCompletable == null ||
            fetchBackendCompletable?.hasComplete() == true ||
            fetchBackendCompletable?.hasThrowable() == true
        ) {
            fetchBackendCompletable = CompletableSubject.create()
            fetchBackendDisposable = wrapUnauthorized(
                evsatroService.getUser(
                    authToken = PhotoManager.token,
                    userId = PhotoManager.userId(false)
                ).withRetry()
            ).subscribeOn(Schedulers.io()).doOnDispose {
                // Clearing on dispose lets the next reloadUser call start a fresh request.
                synchronized(this) {
                    fetchBackendCompletable = null
                }
            }.subscribeBy(
                onError = {
                    synchronized(this) {
                        Logger.main().e(TAG, "Error reading user info from backend", it)
                        // The subject is signalled before it is cleared, so callers already
                        // holding it receive the outcome.
                        fetchBackendCompletable?.onError(it)
                        fetchBackendCompletable = null
                    }
                },
                onSuccess = { userInfo ->
                    synchronized(this) {
                        Logger.main().v(TAG, "User info received from backend: $userInfo")
                        fetchBackendCompletable?.onComplete()
                        fetchBackendCompletable = null
                        PhotoManager.prefs(false).userInfo = userInfo
                        userInfoSubj.onNext(userInfo)
                    }
                }
            )
        }
        // The field is either the subject just created above or the one for a request still in
        // flight.
        return fetchBackendCompletable!!
    }

    @Synchronized
    internal fun reloadUserBlockingThrottle() {
        // For example, with the last update at 10000 ms, a call at 14000 returns early because
        // 15000 > 14000, while a call at 15001 fetches.
        if ((lastQuotaUpdatedAt.get() + QUOTA_RELOAD_PERIOD) > System.currentTimeMillis()) return
        val user = try {
            wrapUnauthorized(
                evsatroService.getUser(PhotoManager.token, PhotoManager.userId(false))
                    .withRetry()
            ).blockingGetUnwrap()
        } catch (ex: UnauthorizedException) { throw ex } catch (ex: Exception) {
            Logger.main().e(TAG, "Error reading user info from backend", ex)
            null
        }
        if (user != null) {
            PhotoManager.prefs(false).userInfo = user
            lastQuotaUpdatedAt.set(System.currentTimeMillis())
            userInfoSubj.onNext(user)
        }
    }

    @Synchronized
    internal fun setQuotaSize(quotaSize: Long, storageSize: Long) {
        val user = PhotoManager.prefs(false).userInfo
        // copy keeps every other field of the cached user and changes only the two sizes.
        val updatedUser = user.copy(
            quotaSize = quotaSize,
            storageSize = storageSize
        )
        PhotoManager.prefs(false).userInfo = updatedUser
        // Counts as a fresh update, so blocking reloads are skipped for the next period.
        lastQuotaUpdatedAt.set(System.currentTimeMillis())
        userInfoSubj.onNext(updatedUser)
    }

    @Synchronized
    internal fun getUserInfoFromCache(): UserItem {
        // Reads preferences directly rather than the subject; both hold the same value after every
        // update here.
        return PhotoManager.prefs(false).userInfo.toUserItem()
    }
}
