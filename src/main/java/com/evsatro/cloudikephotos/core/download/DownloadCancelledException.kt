package com.evsatro.cloudikephotos.core.download

/**
 * Thrown inside a download once it has been cancelled.
 */
class DownloadCancelledException : Exception("Download cancelled")
