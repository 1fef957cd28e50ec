/*
 * Activity result contract that opens the system content picker restricted to images and PDFs, and
 * returns the picked document's Uri or null.
 */
package ru.ralrovik.dchat.internal.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

internal class AttachmentActivityContract: ActivityResultContract<String, Uri?>() {

    private val mimeTypes = arrayOf("image/*", "application/pdf")

    /**
     * The input string is ignored, and the type is a wildcard so that EXTRA_MIME_TYPES alone
     * narrows the choice to images and PDFs.
     */
    override fun createIntent(context: Context, input: String): Intent =
        Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

    /**
     * Any result code other than RESULT_OK, or a missing result intent, yields null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = if (resultCode == Activity.RESULT_OK) {
        intent?.data
    } else {
        null
    }
}
