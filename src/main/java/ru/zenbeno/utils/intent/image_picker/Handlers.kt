package ru.zenbeno.utils.intent.image_picker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File
import ru.zenbeno.utils.io.UtilIoUri

/**
 * Hands the result of a request started in ImagePicker to the listener: picked content is copied
 * into this app's storage first; a camera result is the file given at the start. A result with
 * no data for a chooser that offered the camera is the camera's.
 */
fun handleActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
    activity: Activity,
    cameraFile: MediaFile?,
    listener: ImagePickerListener
) {
    val source = when (requestCode) {
        REQUEST_CODE_GALLERY -> MediaSource.GALLERY
        REQUEST_CODE_DOCUMENTS -> MediaSource.DOCUMENTS
        REQUEST_CODE_CAMERA -> MediaSource.CAMERA_IMAGE
        REQUEST_CODE_CHOOSER -> MediaSource.CHOOSER
        else -> return
    }
    if (resultCode != Activity.RESULT_OK) {
        cameraFile?.file?.delete()
        listener.onCanceled(source)
        return
    }
    try {
        val uris = pickedUris(data)
        if (cameraFile != null && (source == MediaSource.CAMERA_IMAGE || (uris.isEmpty() && source == MediaSource.CHOOSER))) {
            listener.onMediaFilesPicked(arrayOf(cameraFile), MediaSource.CAMERA_IMAGE)
        } else if (uris.isEmpty()) {
            listener.onCanceled(source)
        } else {
            cameraFile?.file?.delete()
            val files = uris.map { uri ->
                val path = UtilIoUri.getPath(activity, uri) ?: throw IllegalStateException("Cannot read $uri")
                MediaFile(uri, File(path))
            }
            listener.onMediaFilesPicked(files.toTypedArray(), source)
        }
    } catch (e: Exception) {
        listener.onImagePickerError(e, source)
    }
}

private fun pickedUris(data: Intent?): List<Uri> {
    if (data == null) return emptyList()
    val clip = data.clipData
    if (clip != null && clip.itemCount > 0) {
        return (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
    }
    return listOfNotNull(data.data)
}
