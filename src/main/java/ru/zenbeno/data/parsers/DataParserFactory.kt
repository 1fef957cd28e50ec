/*
 * Maps a DataFormat string to an IDataParser. Only JSON yields a parser, the DataParserJson
 * singleton.
 */
package ru.zenbeno.data.parsers

import kotlin.jvm.JvmStatic

import ru.zenbeno.data.enums.DataFormat
import ru.zenbeno.data.interfaces.IDataParser

class DataParserFactory private constructor() {

    companion object {

        @JvmStatic
        fun getDataParser(@DataFormat dataFormat: String): IDataParser {
            // BYTES is a declared format but falls into the else branch too, so it throws like any
            // unknown string.
            return when (dataFormat) {
                DataFormat.JSON -> DataParserJson
                else -> throw RuntimeException("Undefined data parser!")
            }
        }
    }
}
