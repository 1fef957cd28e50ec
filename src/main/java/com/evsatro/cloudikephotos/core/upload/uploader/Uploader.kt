/*
 * Declares the contract for uploading one photo item, with uploadItem declared to throw
 * UploadCancelledException.
 */
package com.evsatro.cloudikephotos.core.upload.uploader

import com.evsatro.cloudikephotos.core.data.entity.LocalFileEntity
import com.evsatro.cloudikephotos.core.data.entity.PhotoAttrEntity
import com.evsatro.cloudikephotos.core.data.entity.PhotoMasterEntity
import com.evsatro.cloudikephotos.core.data.entity.UploadEntity
import com.evsatro.cloudikephotos.core.upload.UploadCancelledException

interface Uploader {
    @Throws(UploadCancelledException::class)
    fun uploadItem(item: UploaderItem)

    /**
     * Bundles the photo, its attributes, upload record, local file and the photo's originalStatus;
     * every property is var, so each can be replaced in place.
     */
    data class UploaderItem(
        var photo: PhotoMasterEntity,
        var attr: PhotoAttrEntity,
        var upload: UploadEntity,
        var file: LocalFileEntity,
        var originalStatus: PhotoMasterEntity.UploadStatus
    )
}
