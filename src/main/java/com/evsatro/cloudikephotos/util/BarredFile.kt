/*
 * Wraps a path string in a lazily created java.io.File and exposes its name, extension, size,
 * modification time and existence checks; toString reports the live file-system state.
 */
package com.evsatro.cloudikephotos.util

import java.io.File

import kotlin.io.extension

class BarredFile(val path: String) {
    private val file: File by lazy { File(this.path) }

    /**
     * Reading name and extension at construction forces the lazy file at once, while the methods
     * below query the disk on each call.
     */
    val name = file.name
    val extension = file.extension

    fun length(): Long {
        return file.length()
    }

    fun lastModified(): Long {
        return file.lastModified()
    }

    fun exists(): Boolean {
        return file.exists()
    }

    fun isFile(): Boolean {
        return file.isFile
    }

    override fun toString(): String {
        return "path: '$path', lastModified: ${lastModified()}, exists: ${exists()}, isFile: ${isFile()}"
    }
}
