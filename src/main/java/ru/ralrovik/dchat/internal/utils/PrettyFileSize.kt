package ru.ralrovik.dchat.internal.utils

fun prettyFileSize(bytes: Long): String {
    // Integer division picks the unit. For 1536 bytes, kb = 1, so the кб branch gives 1536 / 1024
    // = 1.5.
    val kb = bytes / 1024
    val mb = kb / 1024

    return when {
        mb >= 1024 -> toFixed(bytes.toDouble() / (1024 * 1024 * 1024), 2) + " гб"
        kb >= 1024 -> toFixed(bytes.toDouble() / (1024 * 1024), 2) + " мб"
        kb >= 1 -> toFixed(bytes.toDouble() / 1024, 2) + " кб"
        else -> "$bytes б"
    }
}
