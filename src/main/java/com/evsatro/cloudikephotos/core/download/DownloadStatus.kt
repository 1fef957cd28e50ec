/*
 * Snapshot of a download run: the total count, the current item's progress, and the targets
 * written so far. The downloaded count is derived from whichever list those targets hold.
 */
package com.evsatro.cloudikephotos.core.download

data class DownloadStatus(
    val totalPhotoCount: Int,
    val currentPhotoProgress: Float,
    val downloadedTargets: DownloadedTargets
) {
    val downloadedPhotoCount: Int
        get() {
            return with(downloadedTargets) {
                when (this) {
                    is DownloadedPaths -> pathList.size
                    is DownloadedUris -> uriList.size
                }
            }
        }
}
