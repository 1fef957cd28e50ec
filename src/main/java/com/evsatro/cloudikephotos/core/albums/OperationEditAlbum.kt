/*
 * Data class pairing an operation id and Disposable with a Single that yields an AlbumItem.
 */
package com.evsatro.cloudikephotos.core.albums

import com.evsatro.cloudikephotos.core.data.dto.AlbumItem
import io.reactivex.Single
import io.reactivex.disposables.Disposable

data class OperationEditAlbum(
    override val id: String,
    override val disposable: Disposable,
    val single: Single<AlbumItem>
) : OperationBase()
