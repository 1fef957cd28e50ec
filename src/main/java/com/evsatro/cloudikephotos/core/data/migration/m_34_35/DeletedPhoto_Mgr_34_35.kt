/*
 * Mutable holder for a photo's local path, file name, size and backend id.
 */
package com.evsatro.cloudikephotos.core.data.migration.m_34_35

data class DeletedPhoto_Mgr_34_35(
    var localPath: String,
    var fileName: String,
    var fileSize: Long,
    var backendId: String = "",
)
