package com.evsatro.cloudikephotos.core.upload

/**
 * Thrown while a file's checksum is read once the upload has been cancelled.
 */
class ChecksumCalculationCancelledException : Exception("Checksum calculation cancelled")
