/*
 * Describes a download of a list of photos, holding the operation's subscription and an Observable
 * of DownloadStatus values.
 */
package com.evsatro.cloudikephotos.core.timeline

import com.evsatro.cloudikephotos.core.data.dto.PhotoItem
import com.evsatro.cloudikephotos.core.download.DownloadStatus
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

data class OperationDownloadPhotos(
    override val id: String,
    override val disposable: Disposable,
    val photoList: List<PhotoItem>,
    val statusObservable: Observable<DownloadStatus>
) : OperationBase()
