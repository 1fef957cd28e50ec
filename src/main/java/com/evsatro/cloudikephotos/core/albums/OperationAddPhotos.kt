/*
 * Holds one pending add-photos operation: its id, its Disposable, the photos being added and a
 * Single of the resulting AlbumItem.
 */
package com.evsatro.cloudikephotos.core.albums

import com.evsatro.cloudikephotos.core.data.dto.AlbumItem
import com.evsatro.cloudikephotos.core.data.dto.PhotoItem
import io.reactivex.Single
import io.reactivex.disposables.Disposable

data class OperationAddPhotos(
    override val id: String,
    override internal val disposable: Disposable,
    val photoList: List<PhotoItem>,
    val single: Single<AlbumItem>,
) : OperationBase()
