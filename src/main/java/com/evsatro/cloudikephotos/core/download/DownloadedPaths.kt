/*
 * Completed downloads as file-system path strings, each counted as one photo.
 */
package com.evsatro.cloudikephotos.core.download

data class DownloadedPaths(val pathList: List<String>) : DownloadedTargets()
