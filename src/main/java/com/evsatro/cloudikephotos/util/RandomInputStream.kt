/*
 * InputStream of random bytes, unbounded when limit is negative and ending after limit bytes
 * otherwise. remaining counts down across read and skip calls, and the stream ends when it reaches
 * zero. Every read and skip throws IOException after close.
 */
package com.evsatro.cloudikephotos.util

import java.io.IOException
import java.io.InputStream
import java.util.Random
import kotlin.math.min

class RandomInputStream(private val limit: Long = -1) : InputStream() {

    private val generator = Random()
    /**
     * This has no meaning when limit is negative; every update to it is guarded by a limit check.
     */
    private var remaining: Long = limit
    private var closed = false

    @Throws(IOException::class)
    override fun read(): Int {
        checkOpen()
        if (limit >= 0 && remaining <= 0) return -1
        // An int remainder by 256 lies in -255..255, and negating the negatives gives 0..255. For
        // example, -300 % 256 is -44, which is returned as 44.
        var value = generator.nextInt() % 256
        if (value < 0) {
            value = -value
        }
        if (limit >= 0) --remaining
        return value
    }

    @Throws(IOException::class)
    override fun read(data: ByteArray, offset: Int, length: Int): Int {
        checkOpen()
        return if (limit < 0) {
            // Unbounded mode always fills and returns the full requested length.
            val bytes = ByteArray(length)
            generator.nextBytes(bytes)
            System.arraycopy(bytes, 0, data, offset, length)
            length
        } else {
            if (remaining <= 0) {
                -1
            } else {
                // The read is clamped to remaining. For example, limit 10 with 6 bytes already
                // read and length 8 gives len 4, and the next call returns -1.
                val len = min(length.toLong(), remaining).toInt()
                val bytes = ByteArray(len)
                generator.nextBytes(bytes)
                System.arraycopy(bytes, 0, data, offset, len)
                remaining -= len.toLong()
                len
            }
        }
    }

    @Throws(IOException::class)
    override fun read(data: ByteArray): Int {
        checkOpen()
        return read(data, 0, data.size)
    }

    @Throws(IOException::class)
    override fun skip(bytesToSkip: Long): Long {
        checkOpen()
        // In unbounded mode the requested count is reported as skipped without generating any
        // bytes. In bounded mode, -1 is returned once nothing remains.
        return if (limit >= 0) {
            if (remaining <= 0) {
                -1
            } else {
                val skipped = min(bytesToSkip, remaining)
                remaining -= skipped
                skipped
            }
        } else bytesToSkip
    }

    override fun close() {
        closed = true
    }

    override fun available(): Int {
        // remaining is a Long, so the result is capped at Int.MAX_VALUE.
        return if (limit >= 0)
            min(Int.MAX_VALUE.toLong(), remaining).toInt() else Int.MAX_VALUE
    }

    private fun checkOpen() {
        if (closed) {
            throw IOException("Input stream closed")
        }
    }

}
