/*
 * Data class pairing an operation id and Disposable with the targeted album ids and a Completable.
 */
package com.evsatro.cloudikephotos.core.albums

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

data class OperationDeleteAlbums(
    override val id: String,
    override val disposable: Disposable,
    val albumIdList: List<String>,
    val completable: Completable
) : OperationBase()
