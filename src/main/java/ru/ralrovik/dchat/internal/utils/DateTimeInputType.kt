/*
 * Three date/time input modes. Each gives a placeholder hint and a format pattern with the same
 * layout, for example DATE pairs ДД.ММ.ГГГГ with dd.MM.yyyy.
 */
package ru.ralrovik.dchat.internal.utils

enum class DateTimeInputType {
    TIME, DATE, DATE_TIME;

    val hint: String
        get() =
            when (this) {
                TIME -> "00:00"
                DATE -> "ДД.ММ.ГГГГ"
                DATE_TIME -> "ДД.ММ.ГГГГ, 00:00"
            }

    fun getPresentationFormat(): String
        = when (this) {
            TIME -> "HH:mm"
            DATE -> "dd.MM.yyyy"
            DATE_TIME -> "dd.MM.yyyy, HH:mm"
        }
}
