/*
 * Row shape for getPhotos, matching that query's column aliases.
 */
package com.evsatro.cloudikephotos.extension.cleaner.dto

data class CleanerPhotoAndAttr(
    val photoPrimaryKey: Long,
    val backendId: String,
    val filePath: String?,
    val attrPrimaryKey: Long,
)
