/*
 * Exposes read-only cleaner queries against the database obtained with isFamily = false, and
 * builds content URIs for local media. Both list methods pass limit and offset straight to the DAO
 * for paging. getItemUri maps a stored media type string to its collection URI and appends the
 * local id. An unrecognized type string throws NullPointerException.
 */
package com.evsatro.cloudikephotos.extension.cleaner

import android.content.ContentUris
import android.net.Uri
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.core.timeline.scanlocal.LocalMediaTypeContainer
import com.evsatro.cloudikephotos.extension.cleaner.dto.CleanerFileAndAttr
import com.evsatro.cloudikephotos.extension.cleaner.dto.CleanerPhotoAndAttr

class CleanerExt {

    fun getFiles(limit: Int, offset: Int): List<CleanerFileAndAttr> {
        return PhotoManager.database(isFamily = false)
            .cleanerExtDao()
            .getFiles(limit, offset)
    }

    fun getPhotos(limit: Int, offset: Int): List<CleanerPhotoAndAttr> {
        return PhotoManager.database(isFamily = false)
            .cleanerExtDao()
            .getPhotos(limit, offset)
    }

    fun getItemUri(localId: Long, mediaType: String): Uri =
        LocalMediaTypeContainer.fromEntityMediaTypeStr(mediaType)?.let { mtc ->
            ContentUris.withAppendedId(mtc.mediaUri, localId)
        } ?: throw NullPointerException()

}
