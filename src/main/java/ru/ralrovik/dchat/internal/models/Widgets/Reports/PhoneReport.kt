/*
 * Keeps a phone number as a numeric string, blanking any value that is not a Long. It checks
 * acceptance with Android's phone pattern and formats display text with a +7 prefix for RU.
 */
package ru.ralrovik.dchat.internal.models.Widgets.Reports

import android.telephony.PhoneNumberUtils
import android.util.Patterns

class PhoneReport(var phone: String, private val label: String =""): WidgetFieldResponse {

    init {
        try {
            // The parsed value is discarded; only a NumberFormatException matters here.
            phone.toLong()
        } catch (e: NumberFormatException) {
            phone = ""
        }
    }

    override fun getAccepted(): Boolean = Patterns.PHONE.matcher(phone).matches()
    override fun getReportString(): String {
        return PhoneNumberUtils.formatNumber("+7$phone", "RU")
    }

    override fun getJsonString(): String = "\"$phone\""
    override fun getLabel(): String = label

}
