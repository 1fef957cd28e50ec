package com.evsatro.cloudikecontacts.core.tools

/**
 * Thrown inside a download once its InterruptedController reports a cancel.
 */
class DownloadCancelledException : Exception("Download cancelled")
