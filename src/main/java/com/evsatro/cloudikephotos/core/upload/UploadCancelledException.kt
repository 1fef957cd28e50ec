package com.evsatro.cloudikephotos.core.upload

/**
 * Thrown inside an upload once it has been cancelled.
 */
class UploadCancelledException : Exception("Upload cancelled")
