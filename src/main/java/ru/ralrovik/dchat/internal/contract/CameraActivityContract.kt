/*
 * Activity result contract that launches a camera app to capture a photo into a new temp file and
 * returns that file's Uri. createIntent creates the file and stores its Uri in currentPhotoUri,
 * and parseResult later returns that stored value. So createIntent must run before the matching
 * parseResult, and one instance tracks only one capture at a time.
 */
package ru.ralrovik.dchat.internal.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import java.io.File
import java.io.IOException
import ru.ralrovik.dchat.internal.utils.FileUtils
import ru.ralrovik.dchat.internal.utils.showToast

internal class CameraActivityContract: ActivityResultContract<String, Uri?>() {

    /**
     * Written only by createIntent and only when a camera app resolves the intent; otherwise it
     * keeps its previous value.
     */
    private var currentPhotoUri: Uri? = null

    private val TAG = "CameraActivityContract"

    override fun createIntent(context: Context, input: String): Intent {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With no matching camera app, the bare intent is returned without an output file.
        if (cameraIntent.resolveActivity(context.packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = FileUtils.createTempFile()
                val photoUri = photoFile.toUri()
                currentPhotoUri = photoUri
            } catch (ex: IOException) {
                // no output file, the intent is returned without EXTRA_OUTPUT
                currentPhotoUri = null
            }
            if (photoFile != null)  {
                // The camera app gets the file through the FileProvider with authority packageName
                // + ".fileProvider", while the stored Uri is the plain file Uri.
                val photoUri = FileProvider.getUriForFile(context, context.packageName + ".fileProvider", photoFile)
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            }
        }
        return cameraIntent
    }

    override fun parseResult(resultCode: Int, intent: Intent?) =
        if (resultCode == Activity.RESULT_OK) {
            try {
                currentPhotoUri
            } catch (e: Exception) {
                Log.d(TAG, "Error : $e")
                "Выберете другое приложение для камеры".showToast()
                null
            }
        } else {
            "Изображение с камеры не было получено".showToast()
            null
        }

}
