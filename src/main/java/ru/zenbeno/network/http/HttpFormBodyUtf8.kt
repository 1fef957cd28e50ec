/*
 * Builds an application/x-www-form-urlencoded request body from name/value pairs and can read them
 * back decoded. The Builder runs each name and value through canonicalize with alreadyEncoded set.
 * This percent-escapes control, non-ASCII and reserved characters as UTF-8 (or chosen charset)
 * bytes while leaving '%' and '+' as they are. writeTo and contentLength share writeOrCountBytes,
 * so the written bytes and the reported length come from the same name=value&... layout. name and
 * value undo the escaping through percentDecode, reading '+' as a space.
 */
package ru.zenbeno.network.http

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.internal.Util
import okio.Buffer
import okio.BufferedSink
import ru.zenbeno.utils.logs.Log
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Objects

class HttpFormBodyUtf8(encodedNames: List<String?>, encodedValues: List<String?>) : RequestBody() {

    /**
     * The two lists are paired by index and must be the same length, because every reader takes
     * encodedValues[i] for each encodedNames[i]; the Builder always adds to both together.
     */
    private val encodedNames: List<String> = Util.immutableList(encodedNames) as List<String>
    private val encodedValues: List<String> = Util.immutableList(encodedValues) as List<String>

    /**
     * Writes the pairs as name=value joined by '&'. When counting, it writes into a scratch Buffer
     * and returns its size; otherwise it appends to the sink's buffer and returns 0. Any exception
     * is logged and swallowed, so a failed count reports 0. Example: names [a, b] and values [1,
     * 2] give "a=1&b=2", so contentLength is 7.
     */
    private fun writeOrCountBytes(sink: BufferedSink?, countBytes: Boolean): Long {
        var byteCount: Long = 0
        var buffer: Buffer? = null

        try {
            buffer = if (sink != null && !countBytes) sink.buffer() else Buffer()
            val size = encodedNames.size
            var mutableByteCount = byteCount

            for (i in 0 until size) {
                // The separator goes only before the second and later pairs, so a single pair
                // yields no '&' and an empty body yields zero bytes.
                if (i > START_POSITION ) {
                    buffer?.writeByte('&'.toInt())
                }
                buffer?.writeUtf8(encodedNames[i])
                buffer?.writeByte('='.toInt())
                buffer?.writeUtf8(encodedValues[i])
            }

            if (countBytes) {
                mutableByteCount = buffer?.size() ?: 0
                // The scratch bytes are only measured, and clearing them means nothing is kept
                // after counting.
                buffer?.clear()
            }

            byteCount = mutableByteCount
        } catch (e: IOException) {
            Log.e(TAG, e.message)
        } catch (e: Exception) {
            Log.e(TAG, e.message)
        } finally {
            buffer?.close()
        }

        return byteCount
    }

    override fun contentLength(): Long {
        return writeOrCountBytes(null, true)
    }

    override fun contentType(): MediaType? {
        return CONTENT_TYPE
    }

    fun encodedName(index: Int): String {
        return encodedNames[index]
    }

    fun encodedValue(index: Int): String {
        return encodedValues[index]
    }

    /**
     * Decodes with plusIsSpace true, so a stored "a+b" reads back as "a b" and "%C3%A9" reads back
     * as é.
     */
    fun name(index: Int): String {
        return percentDecode(encodedName(index), true)
    }

    fun size(): Int {
        return encodedNames.size
    }

    fun value(index: Int): String {
        return percentDecode(encodedValue(index), true)
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        writeOrCountBytes(sink, false)
    }

    /**
     * A null charset leads to UTF-8 in canonicalize. Another charset changes only which bytes get
     * percent-escaped for characters that need escaping.
     */
    class Builder @JvmOverloads constructor(private val charset: Charset? = null) {
        private val names: MutableList<String> = ArrayList()
        private val values: MutableList<String> = ArrayList()

        fun addEncoded(name: String?, value: String?): Builder {
            // Both checks run before either list grows, so a null argument leaves names and values
            // the same length.
            Objects.requireNonNull(name, "name == null")
            Objects.requireNonNull(value, "value == null")
            names.add(canonicalize(name!!, true, charset))
            values.add(canonicalize(value!!, true, charset))
            return this
        }

        fun build(): HttpFormBodyUtf8 {
            return HttpFormBodyUtf8(names, values)
        }
    }

    /**
     * Holds the parameters for one escaping pass. Its only construction site sets every field, and
     * output already holds the unchanged prefix when the pass starts.
     */
    private class CanonicalizeConditionsEntity {
        var limit: Int = 0
        var asciiOnly: Boolean = false
        var plusIsSpace: Boolean = false
        var alreadyEncoded: Boolean = false
        var strict: Boolean = false
        var pos: Int = 0
        var charset: Charset? = null
        var encodeSet: String = ""
        var input: String = ""
        var output: Buffer = Buffer()
    }

    companion object {

        //тег для логгирования
        private val TAG = HttpFormBodyUtf8::class.simpleName

        private val CONTENT_TYPE = MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8")
        /**
         * Characters in this set are always escaped. '%' and '+' are not in it and are handled
         * separately in canonicalize.
         */
        private const val FORM_ENCODE_SET = " \"':;<=>@[]^`{}|/\\?#&!\$(),~"

        private val HEX_DIGITS = ('0'..'9') + ('A'..'F')

        //Магические числа, которые нужны по ходу работы функций
        private const val FULL_BYTE = 0xff
        private const val HEX_DEL = 0x7f
        private const val HEX_HIGH_BIT = 4
        private const val HEX_LOW_BIT = 0xf
        private const val HEX_CYRYLLIC_A = 0x80
        private const val HEX_NO_RESULT = -1
        private const val HEX_SPACE = 0x20
        private const val START_POSITION = 0
        private const val FIRST_POSITION = 1
        private const val SECOND_POSITION = 2

        /**
         * Fast path: scans code points until one needs work, and if none does, the input up to
         * limit comes back unchanged. Otherwise it copies the clean prefix [0, i) and hands the
         * rest to the entity pass. Example: "ab c" stops at the space (i = 2), copies "ab" and
         * escapes from there, giving "ab%20c".
         */
        private fun canonicalize(input: String, limit: Int, alreadyEncoded: Boolean, charset: Charset?): String {
            var codePoint: Int
            var i = 0

            while (i < limit) {
                codePoint = input.codePointAt(i)

                val containsInSet = FORM_ENCODE_SET.indexOf(codePoint.toChar()) != -1
                // With alreadyEncoded true, as the Builder passes it, a '%' alone never triggers
                // the slow path.
                val existsCondition = codePoint == '%'.toInt() && !alreadyEncoded
                // A '+' always takes the slow path, even though the entity pass writes it back
                // unchanged when alreadyEncoded is set.
                val plusHasSpaceCondition = codePoint == '+'.toInt()

                if (isCodePointInScope(codePoint) || containsInSet || existsCondition || plusHasSpaceCondition) {
                    val out = Buffer()
                    out.writeUtf8(input, START_POSITION, i)

                    canonicalize(
                        CanonicalizeConditionsEntity().apply {
                            this.output = out
                            this.input = input
                            this.pos = i
                            this.limit = limit
                            this.encodeSet = FORM_ENCODE_SET
                            this.alreadyEncoded = alreadyEncoded
                            this.strict = false
                            this.plusIsSpace = true
                            this.asciiOnly = true
                            this.charset = charset
                        }
                    )

                    return out.readUtf8()
                }

                // Advancing by charCount steps over both halves of a surrogate pair.
                i += Character.charCount(codePoint)
            }

            return input.substring(START_POSITION, limit)
        }

        private fun canonicalize(input: String, alreadyEncoded: Boolean, charset: Charset?): String {
            return canonicalize(input, input.length, alreadyEncoded, charset)
        }

        // \t, \n, \f, \r
        private fun codePointSpecial(point: Int) = point == 0x9 || point == 0xA || point == 0xC || point == 0xD

        private fun hasCodeSpecialCondition(alreadyEncoded: Boolean, codePointSpecial: Boolean)
            = alreadyEncoded && codePointSpecial //пропускаем \t, \n, \f, \r

        private fun hasPlusCondition(codePoint: Int, plusIsSpace: Boolean) : Boolean {
            return codePoint == '+'.toInt() && plusIsSpace //'+' оставляем как есть, если уже закодировано, иначе пишем %2B
        }

        /**
         * True below 0x20, from 0x80 up, and for DEL (0x7F).
         */
        private fun isCodePointInScope(point: Int) = point !in HEX_SPACE until HEX_CYRYLLIC_A || point == HEX_DEL //откажемся от символов вне ASCII

        private fun isCodePointHasResult(point: Int, asciiOnly: Boolean, encodeSet: String)
            = asciiOnly || encodeSet.indexOf(point.toChar()) != -1 || point == '%'.toInt() //проверка encodeSet


        private fun isEncoded(alreadyEncoded: Boolean, strict: Boolean, encoded: String, pos: Int, limit: Int)
            = !alreadyEncoded || strict && !percentEncoded(encoded, pos, limit)

        /**
         * Escapes input from pos to limit into output. The branch order matters: with
         * alreadyEncoded, tab, LF, FF and CR are dropped before the escape test can see them.
         * Because asciiOnly is true at the only call site, any code point below 0x20, from 0x80
         * up, or DEL is escaped, as is anything in encodeSet.
         */
        private fun canonicalize(entity: CanonicalizeConditionsEntity) {
            var utf8Buffer: Buffer? = null

            var p = entity.pos
            while (p < entity.limit) {

                val c = entity.input.codePointAt(p)

                val asciiCondition = isCodePointHasResult(c, entity.asciiOnly, entity.encodeSet)
                // When alreadyEncoded is true and strict is false this is false, so a '%' is
                // escaped below only for input not marked as encoded.
                val encodedCondition = isEncoded(entity.alreadyEncoded, entity.strict, entity.input, p, entity.limit)

                when {
                    hasCodeSpecialCondition(entity.alreadyEncoded, codePointSpecial(c)) -> {
                        //Skipping \t, \n, \f, \r.
                    }

                    hasPlusCondition(c, entity.plusIsSpace) -> {
                        entity.output.writeUtf8(
                            if (entity.alreadyEncoded) "+"
                            else "%2B" //Encode '+' as its own replacement ("%2B").
                        )
                    }

                    isCodePointInScope(c) && asciiCondition
                            || entity.encodeSet.indexOf(c.toChar()) != -1
                            || c == '%'.toInt() && encodedCondition -> {
                        // The scratch buffer is created once and reused. outputBufferOperating
                        // drains it after every code point, so it is empty when the next code
                        // point starts.
                        if (utf8Buffer == null) {
                            utf8Buffer = Buffer()
                        }

                        // A non-UTF-8 charset encodes just this code point's chars from input,
                        // while null or UTF-8 writes the code point as UTF-8. Example: é (U+00E9)
                        // becomes the UTF-8 bytes C3 A9, emitted as "%C3%A9".
                        entity.charset?.let { cs ->
                            if (cs == StandardCharsets.UTF_8) {
                                writeToBuffer(utf8Buffer, c)
                            } else {
                                utf8Buffer.writeString(entity.input, p, p + Character.charCount(c), cs)
                            }
                        } ?: run {
                            writeToBuffer(utf8Buffer, c)
                        }

                        //copy to outBuffer
                        outputBufferOperating(utf8Buffer, entity.output)

                    }

                    else -> {
                        entity.output.writeUtf8CodePoint(c)
                    }
                }

                p += Character.charCount(c)
            }
        }

        /**
         * Returns the substring untouched when nothing in [pos, limit) needs decoding. Otherwise
         * it copies the prefix and decodes the rest byte by byte.
         */
        private fun percentDecode(encoded: String, pos: Int, limit: Int, plusIsSpace: Boolean): String {
            for (i in pos until limit) {
                val c = encoded[i]

                if (c == '%' || c == '+' && plusIsSpace) {
                    // Slow path: the character at i requires decoding!
                    val out = Buffer()
                    out.writeUtf8(encoded, pos, i)
                    percentDecode(out, encoded, i, limit, plusIsSpace)
                    return out.readUtf8()
                }
            }

            // Fast path: no characters in [pos..limit) required decoding.
            return encoded.substring(pos, limit)
        }

        private fun percentDecode(encoded: String, plusIsSpace: Boolean): String {
            return percentDecode(encoded, 0, encoded.length, plusIsSpace)
        }

        private fun percentDecode(
            out: Buffer,
            encoded: String,
            pos: Int,
            limit: Int,
            plusIsSpace: Boolean
        ) {
            var i = pos
            while (i < limit) {
                val codePoint = encoded.codePointAt(i)
                when {
                    // A '%' needs two following characters inside limit, so a trailing "%4" falls
                    // to the else branch and is copied literally.
                    codePoint == '%'.toInt() && i + 2 < limit -> {
                        i = codePointIsRegularBoundedSymbol(out, i, encoded, codePoint)

                    }
                    codePoint == '+'.toInt() && plusIsSpace -> {
                        i = codePointIsPlusSpace(out, i, codePoint)
                    }
                    else -> {
                        out.writeUtf8CodePoint(codePoint)
                        i += Character.charCount(codePoint)
                    }
                }
            }
        }

        private fun codePointIsPlusSpace(buffer: Buffer, i: Int, codePoint: Int): Int {
            buffer.writeByte(HEX_SPACE)
            return i + Character.charCount(codePoint)
        }

        /**
         * Writes one raw byte per valid hex pair, so multi-byte sequences such as "%C3%A9" rebuild
         * é when the buffer is read as UTF-8. It then returns i + 3, the index past "%XX"; for
         * example, "%41" writes 0x41, which is 'A'.
         */
        private fun codePointIsRegularBoundedSymbol(out: Buffer, i: Int, encoded: String, codePoint: Int): Int {
            val d1 = Util.decodeHexDigit(encoded[i + 1])
            val d2 = Util.decodeHexDigit(encoded[i + 2])

            return if (d1 != HEX_NO_RESULT && d2 != HEX_NO_RESULT) {
                out.writeByte((d1 shl HEX_HIGH_BIT) + d2)
                i + SECOND_POSITION + Character.charCount(codePoint)
            } else {
                // '%' без корректных hex-цифр пишем как есть
                out.writeUtf8CodePoint(codePoint)
                i + Character.charCount(codePoint)
            }
        }

        /**
         * True only when three characters starting at pos fit before limit and read as '%' plus
         * two hex digits: "%2F" qualifies, but "%2" and "%G1" do not.
         */
        fun percentEncoded(encoded: String, pos: Int, limit: Int): Boolean {
            return pos + 2 < limit
                    && encoded[pos] == '%'
                    && Util.decodeHexDigit(encoded[pos + 1]) != HEX_NO_RESULT
                    && Util.decodeHexDigit(encoded[pos + 2]) != HEX_NO_RESULT
        }

        /**
         * readByte is signed, so 0xC3 arrives as -61. shr 4 gives -4, and the 0xf mask turns that
         * into 12, which is 'C'. The low digit is -61 and 0xf = 3, so the output is "%C3".
         */
        private fun outputBufferOperating(buffer: Buffer, output: Buffer) {
            while (!buffer.exhausted()) {
                val b = buffer.readByte().toInt()
                output.writeByte('%'.toInt())
                output.writeByte(HEX_DIGITS[b shr HEX_HIGH_BIT and HEX_LOW_BIT].toInt())
                output.writeByte(HEX_DIGITS[b and HEX_LOW_BIT].toInt())
            }
        }

        private fun writeToBuffer(buffer: Buffer, codePoint: Int) {
            buffer.writeUtf8CodePoint(codePoint)
        }
    }
}
