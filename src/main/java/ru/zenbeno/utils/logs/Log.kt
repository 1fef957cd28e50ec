/*
 * Static logging facade with verbose, debug, info, warning and error entry points that share one
 * enable flag and one optional error listener. When enable is true, each entry point calls
 * LoggingProperties.DisableLogging(). The two-argument message forms also require a non-null msg
 * before making that call. The error forms first notify the listener whatever enable is, passing
 * empty strings in place of null tags and messages.
 */
package ru.zenbeno.utils.logs

import android.support.annotation.LoggingProperties

class Log private constructor() {

    interface OnErrorListener {

        fun onError(tag: String, message: String, throwable: Throwable?)
    }

    companion object {

        /**
         * There is one shared listener, and each setOnErrorListener call replaces the previous
         * one; while it is null, the error forms only check enable.
         */
        private var listener: OnErrorListener? = null

        /**
         * As a JvmField, Java callers read and write this as a plain static field. Turning it off
         * stops the DisableLogging calls but not listener notification.
         */
        @JvmField
        var enable = true

        @JvmStatic
        fun d(tag: String?, msg: String?) {
            if (enable && msg != null) {
                LoggingProperties.DisableLogging()
            }
        }

        @JvmStatic
        fun d(tag: String?, msg: String?, t: Throwable?) {
            if (enable) {
                LoggingProperties.DisableLogging()
            }
        }

        @JvmStatic
        fun e(tag: String?, msg: String?) {
            listener?.onError(tag ?: "", msg ?: "", null)
            if (enable && msg != null) {
                LoggingProperties.DisableLogging()
            }
        }

        @JvmStatic
        fun e(tag: String?, msg: String?, t: Throwable?) {
            // The listener receives the throwable's message, not msg; with t null it gets an empty
            // message and a null throwable.
            listener?.onError(tag ?: "", t?.message ?: "", t)
            if (enable) {
                LoggingProperties.DisableLogging()
            }
        }

        @JvmStatic
        fun e(tag: String?, t: Throwable?) {
            listener?.onError(tag ?: "", t?.message ?: "", t)
            if (enable) {
                LoggingProperties.DisableLogging()
            }
        }

        @JvmStatic
        fun i(tag: String?, msg: String?) {
            if (enable && msg != null) {
                LoggingProperties.DisableLogging()
            }
        }

        @JvmStatic
        fun setOnErrorListener(listener: OnErrorListener) {
            Log.listener = listener
        }

        @JvmStatic
        fun v(tag: String?, msg: String?) {
            if (enable && msg != null) {
                LoggingProperties.DisableLogging()
            }
        }

        @JvmStatic
        fun v(tag: String?, msg: String?, t: Throwable?) {
            if (enable) {
                LoggingProperties.DisableLogging()
            }
        }

        @JvmStatic
        fun w(tag: String?, msg: String?) {
            if (enable && msg != null) {
                LoggingProperties.DisableLogging()
            }
        }

        @JvmStatic
        fun w(tag: String?, msg: String?, t: Throwable?) {
            if (enable) {
                LoggingProperties.DisableLogging()
            }
        }
    }
}
