/*
 * Turns a JSON string into an object of the requested class, or into a list of that class when the
 * text is an array. It never lets a parsing error escape.
 */
package ru.zenbeno.data.parsers

import java.lang.reflect.Type

import ru.zenbeno.data.interfaces.IDataParser
import ru.zenbeno.utils.json.UtilJson
import ru.zenbeno.utils.logs.Log

internal object DataParserJson : IDataParser {

    private const val TAG = "DataParserJson"

    override fun <T : Any> parse(json: String, valueType: Class<*>): T? {
        try {
            // Example: "[{...},{...}]" with valueType Foo parses as a List of Foo, so the caller's
            // T must then be a List, while "{...}" parses as Foo itself.
            val type: Type = if (UtilJson.isArray(json)) {
                UtilJson.getListType(valueType)
            } else {
                valueType
            }
            return UtilJson.fromJson(json, type)
        } catch (e: Exception) {
            // Any failure, from type building or parsing, is logged with the input and turned into
            // a null result.
            Log.e(TAG, "Parsing data error for value type $valueType, json: $json", e)
        }
        return null
    }
}
