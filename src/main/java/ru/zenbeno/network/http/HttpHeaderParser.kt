/*
 * Reads cache lifetimes and the server date out of header text made of "name: value" lines, with
 * every header name, directive and date pattern taken from the CacheHeadersConfig passed in.
 * getCacheControlValues picks one cache header line and asks getValueFromHeader for max-age and
 * revalidate in two separate passes. getServerCacheDateFromDataResult finds the date line and
 * passes it to parseStringToDate. Both helpers log their parse failures and turn them into 0.
 */
package ru.zenbeno.network.http

import java.text.SimpleDateFormat
import java.util.Locale

import ru.zenbeno.utils.logs.Log

/**
 * Парсит заголовки кэширования
 */
class HttpHeaderParser(private val cacheConfig: CacheHeadersConfig) {

    /**
     * A value of 0 in either field means the directive was missing, no-store was found first, or
     * the number failed to parse.
     */
    data class CacheControlValues(
        var maxAge: Long, var revalidate: Long
    )

    /**
     * Supplies the literal header names, directive prefixes and date pattern; each match in the
     * parser is a prefix test against these strings, so their exact text decides what is found.
     */
    interface CacheHeadersConfig {

        // Заголовок для запрета кэширования
        fun headerCacheControlNoStore(): String

        // Заголовок для установки времени жизни кэша
        fun headerCacheControl(): String

        // Заголовок для установки времени жизни кэша в кабинке
        fun headerCacheControlCabinet(): String

        // Параметр времени жизни кэша
        fun headerCacheControlMaxAge(): String

        // Параметр времени ревалидации кэша
        fun headerCacheControlRevalidate(): String

        // Заголовок с серверной датой
        fun headerCacheControlDate(): String

        // Формат серверной даты
        fun cacheControlDateFormat(): String
    }

    private val tag = HttpHeaderParser::class.java.simpleName

    /**
     * Directives are separated by commas. The first directive starting with headerKey
     * ends the search: no-store before it gives 0, and no-store after it is ignored.
     */
    private fun getValueFromHeader(source: String, headerKey: String): Long {
        val headerValues = source.split(Regex("\\s*,\\s*"))
        var returnValue: Long = 0

        @Suppress("LoopWithTooManyJumpStatements")
        for (value in headerValues) {

            if (value.startsWith(cacheConfig.headerCacheControlNoStore())) {
                return 0
            }

            if (value.startsWith(headerKey)) {
                try {
                    // Takes the text after the first '=': "max-age=60" gives 60, while
                    // "max-age=abc" or a bare "max-age" throws, is logged, and leaves 0.
                    returnValue = value.split("=")[1].toLong()
                } catch (e: Exception) {
                    Log.e(tag, "Failed het value from $source", e)
                }
                break
            }
        }

        return returnValue
    }

    @Suppress("TooGenericExceptionCaught")
    private fun parseStringToDate(date: String, format: String): Long {
        if (date.isBlank()) {
            return 0L
        }
        try {
            // Locale.US keeps month and day names parsing the same whatever the device locale is;
            // this local name shadows the pattern parameter.
            val format = SimpleDateFormat(format, Locale.US)
            return format.parse(date)?.time ?: 0L
        } catch (e: Exception) {
            Log.e(tag, "Failed parse date $date", e)
        }
        return 0L
    }

    /**
     * Получить из заголовком время жизни кэша
     */
    fun getCacheControlValues(headers: String): CacheControlValues {
        var cacheHeader: String? = null
        var notCacheHeader: String? = null
        for (header in headers.split("\n")) {
            when {
                // The cabinet prefix is tested first, so a line matching both prefixes counts as
                // the cabinet header; if a header repeats, the last line wins.
                header.startsWith(cacheConfig.headerCacheControlCabinet()) -> {
                    cacheHeader = header.split(": ")[1]
                }
                header.startsWith(cacheConfig.headerCacheControl()) -> {
                    notCacheHeader = header.split(": ")[1]
                }
            }
        }
        when {
            // When the cabinet header is present the plain one is ignored, even if only the plain
            // one carries the directives.
            cacheHeader != null -> {
                return CacheControlValues(
                    getValueFromHeader(
                        cacheHeader,
                        cacheConfig.headerCacheControlMaxAge()
                    ),
                    getValueFromHeader(
                        cacheHeader,
                        cacheConfig.headerCacheControlRevalidate()
                    )
                )
            }

            notCacheHeader != null -> {
                return CacheControlValues(
                    getValueFromHeader(
                        notCacheHeader,
                        cacheConfig.headerCacheControlMaxAge()
                    ),
                    getValueFromHeader(
                        notCacheHeader,
                        cacheConfig.headerCacheControlRevalidate()
                    )
                )
            }

            else -> return CacheControlValues(0, 0)
        }
    }

    /**
     * Получить из заголовком серверную дату
     */
    fun getServerCacheDateFromDataResult(headers: String): Long {
        var dateString = ""
        for (header in headers.split("\n")) {
            // With several date lines the last one is kept; with none the string stays empty and
            // parseStringToDate returns 0.
            if (header.startsWith(cacheConfig.headerCacheControlDate())) {
                dateString = header.split(": ")[1]
            }
        }
        return parseStringToDate(
            dateString,
            cacheConfig.cacheControlDateFormat()
        )
    }
}
