/*
 * Turns zoned ISO-8601 book timestamps into epoch milliseconds; any parse failure, including null
 * input, is logged and yields null.
 */
package com.evsatro.cloudikecontacts.core.tools

import com.evsatro.cloudikelog.Logger
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoField

object DateTools {
    private const val TAG = "DateTools"
    fun bookDateToMillis(bookDate: String?): Long? {
        return try {
            val dateTime = ZonedDateTime.parse(bookDate)
            // Digits finer than a millisecond are dropped.
            dateTime.getLong(ChronoField.INSTANT_SECONDS) * 1000 + dateTime.get(ChronoField.MILLI_OF_SECOND)
        } catch (t: Throwable) {
            Logger.main().e(TAG, "Error parsing bookDate", t)
            null
        }
    }
}
