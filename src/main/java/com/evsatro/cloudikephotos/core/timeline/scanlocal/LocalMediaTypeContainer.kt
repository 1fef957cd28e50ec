package com.evsatro.cloudikephotos.core.timeline.scanlocal

import android.net.Uri
import android.provider.MediaStore
import com.evsatro.cloudikephotos.core.data.entity.PhotoAttrEntity

/**
 * The MediaStore collection scanned for each media type, and the type name stored in photo_attr.
 */
enum class LocalMediaTypeContainer(val mediaUri: Uri, val mediaType: PhotoAttrEntity.MediaType) {
    PHOTO(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PhotoAttrEntity.MediaType.PHOTO),
    VIDEO(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, PhotoAttrEntity.MediaType.VIDEO);

    companion object {
        /**
         * Null for a name that is no PhotoAttrEntity.MediaType.
         */
        fun fromEntityMediaTypeStr(mediaType: String?): LocalMediaTypeContainer? =
            values().find { it.mediaType.name == mediaType }
    }
}
