/*
 * Exception that carries only a message and no cause.
 */
package com.evsatro.cloudikecontacts.core.uploader

class UploadError(msg: String) : Exception(msg)
