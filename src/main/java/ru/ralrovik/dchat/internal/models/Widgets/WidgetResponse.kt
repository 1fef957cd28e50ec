/*
 * Turns a map of field reports into readable text and a JSON object string; getItem wraps that
 * string with objectId and intent into a WidgetItem.
 */
package ru.ralrovik.dchat.internal.models.Widgets

import ru.ralrovik.dchat.internal.models.WidgetItem
import ru.ralrovik.dchat.internal.models.Widgets.Reports.WidgetFieldResponse

class WidgetResponse(val objectId: String, val intent: String, private val reports : Map<String, WidgetFieldResponse>) {
    fun getItem() = WidgetItem(getStruct(),objectId,intent)

    fun getMessage(): String {
        val buffer = StringBuffer()
        reports.values.forEach{
            // Labels ending in "?" get only a space, others get ": ", so "Age" and "30" give "Age:
            // 30".
            val label = if (it.getLabel().endsWith("?")) " " else ": "
            val string = "${it.getLabel()}$label${it.getReportString()}"
            buffer.append(string)
            buffer.append("\n")
        }
        return buffer.toString().trim()
    }

    /**
     * Builds the object by hand, quoting each key unescaped and appending getJsonString as is; s
     * puts a comma before every pair but the first, and an empty map gives "{}".
     */
    fun getStruct():Any {
        val buffer = StringBuffer("{")
        var s = ""
        reports.keys.forEach {
            buffer.append("$s\"$it\":" + (reports[it]?.getJsonString() ?: ""))
            s = ","
        }
        return buffer.append("}").toString()
    }

    fun isEmpty() = reports.isEmpty()
}
