/*
 * Pairs a local file row with a checksum string.
 */
package com.evsatro.cloudikephotos.core.data.internaldto

import com.evsatro.cloudikephotos.core.data.entity.LocalFileEntity

data class LocalFileWithChecksumDto(
    val file: LocalFileEntity,
    val checksum: String,
)
