/*
 * Row shape for getFiles, whose property names match that query's column aliases.
 */
package com.evsatro.cloudikephotos.extension.cleaner.dto

data class CleanerFileAndAttr(
    val filePrimaryKey: Long,
    val localId: Long,
    val filePath: String?,
    val attrPrimaryKey: Long,
    val mediaType: String,
    val size: Long,
    val checksum: String,
)
