package com.bralatro.mcc.api

import android.content.Context

/**
 * Available SDK wide to store the app context.
 *
 * To be used only when an Application Context is needed and not an Activity Context.
 */
class AppContext {

    companion object {
        /**
         * Reading this before the setter has run throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        @set:JvmName("setApplicationContext")
        lateinit var context: Context
        fun clear() {
        }
    }
}
