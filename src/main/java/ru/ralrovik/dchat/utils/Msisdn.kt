package ru.ralrovik.dchat.utils

class Msisdn(private val msisdn: String?) {
    // Valid when it has 10 characters that parse as a number.
    fun isValidMsisdn(): Boolean {
        if (msisdn.isNullOrEmpty()) return false
        if (msisdn.length != 10) return false
        if (!msisdn.all { it in '0'..'9' }) return false
        return try {
            // toLong accepts a leading sign, so only ASCII digits are let through above.
            msisdn.toLong()
            true
        } catch (e: NumberFormatException) {
            false
        }
    }
}
