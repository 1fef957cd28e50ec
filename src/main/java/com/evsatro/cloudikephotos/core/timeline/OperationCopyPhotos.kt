/*
 * Describes a copy of photos from one user to a family user, holding the running subscription and
 * its Completable.
 */
package com.evsatro.cloudikephotos.core.timeline

import com.evsatro.cloudikephotos.core.data.dto.PhotoItem
import io.reactivex.Completable
import io.reactivex.disposables.Disposable

data class OperationCopyPhotos(
    override val id: String,
    override val disposable: Disposable,
    val fromUserId: String,
    val toFamilyUserId: String,
    val photoList: List<PhotoItem>,
    val completable: Completable,
) : OperationBase()
