/*
 * Builds a multi-line debug string from an Intent's type, action and extras. Each part is skipped
 * when absent or empty, and a null intent yields an empty string.
 */
package ru.zenbeno.utils.intent

import android.content.Intent
import kotlin.jvm.JvmStatic

class UtilIntent private constructor() {
    companion object {
        private const val OFFSET = 0
        @JvmStatic
        fun toString(intent: Intent?): String {
            var result = ""
            intent?.let {
                val type = it.type?.let { t ->
                    if (t.isNotEmpty()) {
                        "\ntype: $t"
                    } else
                        ""
                }?: ""

                var action = ""
                it.action?.let { a ->
                    if (a.isNotEmpty()) {
                        action = "\naction: $a"
                    }
                }

                val extras = StringBuilder()
                // Each key adds a "\nkey: value" line using the value's string form. The "extras:"
                // header is prepended only if some key was written.
                it.extras?.let { bundle ->
                    bundle.keySet()?.let { set ->
                        set.map { key ->
                            extras.append("\n")
                            extras.append(key)
                            extras.append(": ")
                            extras.append(bundle.get(key))
                            extras
                        }

                        if (extras.toString().isNotEmpty()) {
                            extras.insert(0, "\nextras: ")
                            extras
                        }
                    }
                }

                // A non-null intent always ends with two newlines; e.g. action VIEW alone gives
                // "\naction: VIEW\n\n".
                result = "$type$action$extras\n\n"
            }

            return result
        }
    }
}
