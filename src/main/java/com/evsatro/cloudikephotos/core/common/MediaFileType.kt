package com.evsatro.cloudikephotos.core.common

import android.net.Uri
import android.provider.MediaStore

/**
 * The media kinds of the gallery scan, with their MediaStore collection and file extensions.
 */
enum class MediaFileType(val mediaContentUri: Uri, private val extensions: Set<String>) {
    PHOTO(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif")),
    VIDEO(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, setOf("mp4", "3gp", "3gpp", "mkv", "webm", "mov", "avi", "m4v"));

    companion object {
        /**
         * Case-insensitive; null for an extension of neither kind.
         */
        fun fromExtension(extension: String): MediaFileType? =
            values().find { extension.lowercase() in it.extensions }
    }
}
