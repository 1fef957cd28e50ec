/*
 * Puts plain text with a label on the system clipboard, and does nothing when the context is null
 * or yields no clipboard manager.
 */
package ru.zenbeno.utils.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

class UtilClipboard private constructor() {

    companion object {

        @JvmStatic
        fun saveText(context: Context?, label: String?, text: String?) {
            val manager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            manager?.setPrimaryClip(ClipData.newPlainText(label, text))
        }
    }
}
