/*
 * Completed downloads as content URIs, each counted as one photo.
 */
package com.evsatro.cloudikephotos.core.download

import android.net.Uri

data class DownloadedUris(val uriList: List<Uri>) : DownloadedTargets()
