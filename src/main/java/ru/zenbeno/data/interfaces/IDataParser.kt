package ru.zenbeno.data.interfaces

/**
 * All data parsers must implement this functional interface for use in all parsing methods.
 */
interface IDataParser {

    /**
     * Implementations may return null, as DataParserJson does on any parsing failure.
     */
    fun <T : Any> parse(json: String, valueType: Class<*>): T?
}
