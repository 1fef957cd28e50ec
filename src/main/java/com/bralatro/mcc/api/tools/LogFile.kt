package com.bralatro.mcc.api.tools

import java.io.File
import java.io.FileWriter

/**
 * One log file under the logger's directory. Lines are buffered and written on flush, or when the
 * buffer grows past a few kilobytes. Levels: 0 debug, 1 error, 2 info, 3 warning, -1 raw text.
 */
class LogFile(directory: String, filename: String, val creationTime: Long) {

    private val file: File = File(BralatroLogger.getInstance().externalFilesDir.toString() + "/" + directory, filename)
    private val buffer = StringBuilder()

    fun getFullFilename(): String = file.absolutePath

    @Synchronized
    fun append(tag: String, message: String, level: Int): Boolean {
        buffer.append(line(tag, message, level))
        return if (buffer.length > 4096) flush() else false
    }

    @Synchronized
    fun append(tag: String, messages: List<String?>, level: Int): Boolean {
        for (message in messages) {
            buffer.append(line(tag, message ?: "null", level))
        }
        return if (buffer.length > 4096) flush() else false
    }

    /**
     * Returns true when buffered lines were written out.
     */
    @Synchronized
    fun flush(): Boolean {
        if (buffer.isEmpty()) return false
        return try {
            file.parentFile?.mkdirs()
            FileWriter(file, true).use { it.write(buffer.toString()) }
            buffer.setLength(0)
            true
        } catch (e: Exception) {
            false
        }
    }

    @Synchronized
    fun load(): String {
        flush()
        return if (file.exists()) file.readText() else ""
    }

    private fun line(tag: String, message: String, level: Int): String {
        if (level < 0) return message + "\n"
        val levelName = when (level) {
            1 -> "E"
            2 -> "I"
            3 -> "W"
            else -> "D"
        }
        return BralatroTools.utcToTimestamp(BralatroTools.currentTimeMillis()) + " " + levelName + "/" + tag + ": " + message + "\n"
    }
}
