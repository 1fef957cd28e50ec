/*
 * An IOException for file loading, built from either a cause or a message.
 */
package com.evsatro.cloudikephotos.core.upload

import java.io.IOException

class LoadFileException : IOException {
    constructor(cause: Throwable) : super(cause)
    constructor(message: String) : super(message)
}
