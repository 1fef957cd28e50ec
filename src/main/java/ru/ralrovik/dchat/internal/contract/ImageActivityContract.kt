/*
 * Activity result contract that opens an image picker through ACTION_PICK and returns the chosen
 * image's Uri, or null on any non-OK result.
 */
package ru.ralrovik.dchat.internal.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

internal class ImageActivityContract: ActivityResultContract<String, Uri?>() {

    private val mimeTypes = arrayOf("image/*")

    /**
     * Both the type and EXTRA_MIME_TYPES limit the picker to images, and the caller's input string
     * is passed as EXTRA_OUTPUT.
     */
    override fun createIntent(context: Context, input: String): Intent =
        Intent(Intent.ACTION_PICK).setType("image/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            .putExtra(MediaStore.EXTRA_OUTPUT, input)


    override fun parseResult(resultCode: Int, intent: Intent?) = if (resultCode == Activity.RESULT_OK) {
        intent?.data
    } else {
        null
    }

}
