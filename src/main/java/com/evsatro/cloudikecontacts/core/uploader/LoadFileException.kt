/*
 * IOException for failures reading the upload file, built from either a message or a cause.
 */
package com.evsatro.cloudikecontacts.core.uploader

import java.io.IOException

class LoadFileException : IOException {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
}
