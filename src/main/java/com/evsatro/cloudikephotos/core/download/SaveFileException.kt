/*
 * Subtype of IOException for save failures, built from a message or a cause.
 */
package com.evsatro.cloudikephotos.core.download

import java.io.IOException

internal class SaveFileException : IOException {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
}
