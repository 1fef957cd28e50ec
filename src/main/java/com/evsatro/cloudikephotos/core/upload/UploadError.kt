/*
 * Exception that carries only a message, with no cause or extra fields.
 */
package com.evsatro.cloudikephotos.core.upload

class UploadError(msg: String) : Exception(msg)
