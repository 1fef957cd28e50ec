/*
 * Data class pairing an operation id and Disposable with a list of PhotoItem and a Single that
 * yields an AlbumItem.
 */
package com.evsatro.cloudikephotos.core.albums

import com.evsatro.cloudikephotos.core.data.dto.AlbumItem
import com.evsatro.cloudikephotos.core.data.dto.PhotoItem
import io.reactivex.Single
import io.reactivex.disposables.Disposable

data class OperationRemovePhotos(
    override val id: String,
    override  val disposable: Disposable,
    val photoList: List<PhotoItem>,
    val single: Single<AlbumItem>
) : OperationBase()
