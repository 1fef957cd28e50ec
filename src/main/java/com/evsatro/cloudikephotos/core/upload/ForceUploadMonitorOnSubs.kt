/*
 * Turns a list of force-uploaded photos into a Single. It succeeds with their entities once all
 * are done, or with an empty list when none of them remain in the upload table. It first signals
 * the upload controller, then watches the upload status for token expiry and roaming and watches
 * the upload table for the listed ids. All three subscriptions share one CompositeDisposable
 * handed to the emitter, so disposing the Single ends all of them.
 */
package com.evsatro.cloudikephotos.core.upload

import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.UnauthorizedException
import com.evsatro.cloudikephotos.core.data.dto.PhotoItem
import com.evsatro.cloudikephotos.core.data.entity.PhotoMasterEntity
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class ForceUploadMonitorOnSubs(
    private val photoItemList: List<PhotoItem>
) : SingleOnSubscribe<List<PhotoMasterEntity>> {
    companion object {
        private const val TAG = "PhForceUpMonOnSubs"
    }

    private val disposable = CompositeDisposable()

    override fun subscribe(emitter: SingleEmitter<List<PhotoMasterEntity>>) {
        PhotoManager.uploadController.forceUploadsAddedSubj.onNext(Unit)
        disposable += PhotoManager.uploadManager.getStatusObservable()
            .subscribe {
                // Token expiry fails the Single with an UnauthorizedException that has no cause.
                if (it.reasons.contains(UploadStatus.Reason.TOKEN_EXPIRED)) {
                    Logger.main().w(TAG, "Token expired detected")
                    emitter.onError(UnauthorizedException(null))
                }
            }

        val photosDao = PhotoManager.database(false).uploadDao()
        // The PhotoItem ids serve as the keys for the database query.
        val urls = photoItemList.map { it.id }
        // The checks run in order: an empty result wins over every other case, and all-DONE wins
        // over a permanent error. Example: statuses DONE and PERMANENT_ERROR fail with an
        // UploadError. DONE plus any other status emits nothing and waits for the next emission.
        disposable += photosDao.getPhotosByIdsForcedAsync(urls)
            .subscribe { photos ->
                if (photos.isEmpty()) {
                    Logger.main().v(
                        TAG,
                        "All force upload items were cancelled. Initial list: $photoItemList"
                    )
                    emitter.onSuccess(emptyList())
                } else if (photos.all { it.uploadStatus == PhotoMasterEntity.UploadStatus.DONE.name }) {
                    Logger.main().v(
                        TAG,
                        "All force upload items are done: $photos; Initial list: $photoItemList"
                    )
                    emitter.onSuccess(photos)
                } else if (photos.any { it.uploadStatus == PhotoMasterEntity.UploadStatus.PERMANENT_ERROR.name }) {
                    Logger.main().e(
                        TAG,
                        "One of photo entities stuck with permanent error: $photos; Initial list: $photoItemList"
                    )
                    emitter.onError(UploadError("One of photo entities stuck with permanent error: $photos"))
                }
            }

        // A roaming connection fails the Single with an UploadError.
        disposable += PhotoManager.uploadManager.getStatusObservable().subscribe { status ->
            if (status.reasons.contains(UploadStatus.Reason.CONNECTION_ROAMING)) {
                emitter.onError(UploadError("Uploading in roaming not allowed"))
            }
        }

        emitter.setDisposable(disposable)
    }
}
