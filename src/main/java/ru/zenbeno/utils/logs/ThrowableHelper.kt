/*
 * Renders a throwable's full printed stack trace into a string through a StringWriter, then strips
 * newline characters and truncates it to a caller-given length.
 */
package ru.zenbeno.utils.logs

import java.io.PrintWriter
import java.io.StringWriter

class ThrowableHelper private constructor() {

    companion object {

        private const val DIVIDER = "\n"

        /**
         * Remove divider `"\n"` from trace and cut it to traceLength characters.
         * @param trace
         * @param traceLength
         * @return clipped trace
         */
        private fun clipTrace(trace: String,
                              traceLength: Int): String {
            var trace = trace
            if (trace.isEmpty()) {
                return trace
            }
            // Newlines are removed before measuring, so traceLength counts only the remaining
            // characters: "ab" and "cd" separated by a newline, with traceLength 3, yield "abc".
            trace = trace.replace(DIVIDER, "")
            val length = trace.length
            // A negative traceLength makes subSequence throw, and zero yields an empty string.
            if (length > traceLength) {
                trace = trace.subSequence(0, traceLength).toString()
            }
            return trace
        }

        @JvmStatic
        fun getTrace(throwable: Throwable,
                     traceLength: Int): String {
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            throwable.printStackTrace(pw)
            val trace = sw.toString()
            return clipTrace(trace, traceLength)
        }
    }
}
