/*
 * Defines the contract shared by widget field answers: acceptance, display text, JSON value and
 * label. It also provides a factory that picks the implementation from the field type.
 */
package ru.ralrovik.dchat.internal.models.Widgets.Reports

import ru.ralrovik.dchat.internal.models.Widgets.FieldType
import ru.ralrovik.dchat.internal.utils.DateTimeInputType

interface WidgetFieldResponse {
    fun getAccepted(): Boolean
    fun getReportString(): String
    fun getJsonString(): Any
    fun getLabel(): String

    companion object {
        /**
         * A null phone becomes an empty string. All date and time kinds share DateTimeReport with
         * different input types. Other field types get null, so callers must handle a missing
         * report.
         */
        fun generateReport(type: FieldType, value: String?, label: String = ""): WidgetFieldResponse? {
            return when (type) {
                FieldType.INPUT_PHONE -> PhoneReport(value ?: "", label)
                FieldType.TIME_INPUT -> DateTimeReport(value, DateTimeInputType.TIME, false, label)
                FieldType.DATE_INPUT -> DateTimeReport(value, DateTimeInputType.DATE, false, label)
                FieldType.DATE_TIME_INPUT -> DateTimeReport(value, DateTimeInputType.DATE_TIME, false, label)
                FieldType.DATE_TIME_INPUT_LOCAL -> DateTimeReport(value, DateTimeInputType.DATE_TIME, true, label)
                FieldType.SELECT_ADDRESS -> AddressReport(value, label)
                else -> null
            }
        }
    }
}
