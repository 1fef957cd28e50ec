/*
 * Contract for a download destination: an output stream that is opened lazily, a finish step or an
 * error-cleanup step, and an optional hand-off to the media scanner.
 */
package com.evsatro.cloudikephotos.core.download

import java.io.FileNotFoundException
import java.io.FileOutputStream

internal sealed class DestContext {
    protected abstract val isPassToScan: Boolean
    protected abstract val isFamily: Boolean
    abstract val isStreamOpened: Boolean

    @Throws(FileNotFoundException::class)
    abstract fun getStream(): FileOutputStream
    abstract fun closeStream()
    abstract fun finishWriting()
    abstract fun closeWithError(throwable: Throwable)
    abstract fun passToScanner()
}
