/*
 * Date helpers for chat timestamps: they parse and write the server's UTC ISO-style strings and
 * format dates for display. Display formatting and same-day checks use the device's default time
 * zone and locale, while server strings are parsed and written in UTC.
 */
package ru.ralrovik.dchat.internal.utils

import android.text.format.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun isSameDay(date1: Date, date2: Date): Boolean {
    val yearMonthDayFormat = SimpleDateFormat("yyyyMMdd")
    // Two moments fall on the same day when their year-month-day text in the default time zone is
    // equal.
    return yearMonthDayFormat.format(date1) == yearMonthDayFormat.format(date2)
}

@JvmName("isSameDayAs")
fun Date.isSameDay(other: Date): Boolean = isSameDay(this, other)

fun String.toDate(): Date {
    val dateTimeMillisecondsFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    dateTimeMillisecondsFormat.timeZone = TimeZone.getTimeZone("UTC")
    dateTimeFormat.timeZone = TimeZone.getTimeZone("UTC")
    // Tries the form with milliseconds first; if that fails, it tries the form without them, and
    // that form's ParseException, if any, reaches the caller.
    return try {
        dateTimeMillisecondsFormat.parse(this) ?: throw ParseException("Failed parse", 0)
    } catch (e: ParseException) {
        dateTimeFormat.parse(this)
    }
}

fun Date.toServerFormat(): String {
    val dateTimeMillisecondsFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    dateTimeMillisecondsFormat.timeZone = TimeZone.getTimeZone("UTC")
    return dateTimeMillisecondsFormat.format(this)
}

fun Date.toStringByPattern(pattern: String): String {
    return SimpleDateFormat(pattern).format(this)
}

fun Date.toStringHumanDate(): String {
    return when {
        DateUtils.isToday(this.time) -> {
            "Сегодня"
        }
        // Adding one day and then testing for today detects yesterday.
        DateUtils.isToday(this.time + DateUtils.DAY_IN_MILLIS) -> {
            "Вчера"
        }
        else -> {
            val yearFormat = SimpleDateFormat("yyyy")
            val dateHumanYearFormat = SimpleDateFormat("d MMMM yyyy")
            val dateHumanFormat = SimpleDateFormat("d MMMM")
            // The year is shown only for dates outside the current year.
            when (yearFormat.format(this) == yearFormat.format(Date())) {
                true -> dateHumanFormat
                false -> dateHumanYearFormat
            }.format(this)
        }
    }
}

fun Date.toStringTime(): String {
    val timeHumanFormat = SimpleDateFormat("HH:mm")
    return timeHumanFormat.format(this)
}
