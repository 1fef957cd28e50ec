/*
 * Formats a byte count in 1024-based units; e.g. 1536 has kb = 1, so 1536 / 1024 = 1.5 is passed
 * to toFixed(2).
 */
package ru.ralrovik.dchat.internal.utils

fun Long.prettyFileSize(): String {
    val bytes = this
    val kb = bytes / 1024
    val mb = kb / 1024

    return when {
        mb >= 1024 -> (bytes.toDouble() / (1024 * 1024 * 1024)).toFixed(2).toString() + " гб"
        kb >= 1024 -> (bytes.toDouble() / (1024 * 1024)).toFixed(2).toString() + " мб"
        kb >= 1 -> (bytes.toDouble() / 1024).toFixed(2).toString() + " кб"
        else -> "$bytes б"
    }
}
