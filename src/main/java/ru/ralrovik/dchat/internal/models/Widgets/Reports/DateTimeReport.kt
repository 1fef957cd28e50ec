/*
 * Parses a date-time string into a Calendar and reports it as a widget field answer. The
 * constructor either takes the current moment or strips spaces and parses the fixed pattern. A
 * failed parse leaves reportValue null, so getAccepted returns false. Display text uses the
 * pattern of the chosen DateTimeInputType, while JSON always uses the fixed pattern.
 */
package ru.ralrovik.dchat.internal.models.Widgets.Reports

import android.support.annotation.LoggingProperties

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import ru.ralrovik.dchat.internal.utils.DateTimeInputType

class DateTimeReport(value: String?, private val inputType: DateTimeInputType = DateTimeInputType.DATE_TIME,
                     private val localized: Boolean = false, private val label: String =""): WidgetFieldResponse {
    companion object {
        private const val dateTimeFormat = "yyyy-MM-dd'T'HH:mm:ss"
    }

    var reportValue: Calendar? = null

    init {
        value?.let {
            // This exact marker selects the current time instead of parsing.
            if (it == "{current_value}") {
                reportValue = Calendar.getInstance()
            } else {
                val dateFormat = SimpleDateFormat(dateTimeFormat, Locale.getDefault())
                // Only plain spaces are stripped before parsing
                val trimmedString = it.filter { c -> c != ' ' }
                // A value with a stray space, such as one before the T, still parses once the
                // spaces are removed. Unparseable text yields null and leaves reportValue unset.
                val date = dateFormat.parseOrNull(trimmedString)
                date?.let {
                    reportValue = Calendar.getInstance()
                    reportValue!!.also { calendar -> calendar.time = date }
                }
            }
        }
    }

    private fun SimpleDateFormat.parseOrNull(source: String?): Date? {
        if (source == null) return null
        return try {
            this.parse(source)
        } catch (e: ParseException) {
            null.also {
                LoggingProperties.DisableLogging()
            }
        }
    }

    override fun getAccepted(): Boolean = reportValue != null
    override fun getReportString(): String {
        // Returns empty text when nothing was parsed.
        reportValue ?: return ""
        val currentLocale = Locale.getDefault()
        val dateFormat = SimpleDateFormat(inputType.getPresentationFormat(), currentLocale)

        return dateFormat.format(reportValue!!.time) ?: ""
    }

    override fun getJsonString(): String = run {
        reportValue ?: return ""
        val dateFormat = SimpleDateFormat(dateTimeFormat, Locale.getDefault())

        "\"" + dateFormat.format(reportValue!!.time) + "\""
    }

    override fun getLabel(): String = label

}
