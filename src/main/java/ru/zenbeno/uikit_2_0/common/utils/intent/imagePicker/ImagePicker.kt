/*
 * Starts the gallery, document, camera and chooser requests, whose results handleActivityResult
 * sorts by their request codes. A camera capture writes to a fresh temp jpg under the cache's
 * uikit_images folder, exposed through a FileProvider uri built with getAuthority; the caller must
 * keep the returned MediaFile and pass it back with the result. The chooser makes its first intent
 * the main one and offers the rest as extra initial choices.
 */
@file:JvmName("ImagePickerKt")

package ru.zenbeno.uikit_2_0.common.utils.intent.imagePicker

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

// The request codes KitUtilIntentPhoto tells apart: 34961..34964, the last two may be the camera's.
internal const val REQUEST_CODE_GALLERY = 34961
internal const val REQUEST_CODE_DOCUMENTS = 34962
internal const val REQUEST_CODE_CAMERA = 34963
internal const val REQUEST_CODE_CHOOSER = 34964

private const val MIME_TYPE_IMAGE = "image/*"
private const val MIME_TYPE_ANY = "*/*"
private const val CAMERA_FOLDER = "uikit_images"

/**
 * The authority of [ImagePickerFileProvider] in the manifest.
 */
fun getAuthority(activity: Activity): String = activity.packageName + ".uikit_2_0.imagepicker.fileprovider"

fun openGallery(activity: Activity) {
	activity.startActivityForResult(galleryIntent(), REQUEST_CODE_GALLERY)
}

fun openDocuments(activity: Activity) {
	activity.startActivityForResult(documentsIntent(), REQUEST_CODE_DOCUMENTS)
}

/**
 * @return the file the camera writes to; handleActivityResult needs it back
 */
fun openCamera(activity: Activity): MediaFile {
	val cameraFile = createCameraFile(activity)
	activity.startActivityForResult(cameraIntent(cameraFile), REQUEST_CODE_CAMERA)
	return cameraFile
}

/**
 * One chooser over the sources that the type names.
 *
 * @return the camera's file when the camera is offered, else null
 */
fun openChooser(activity: Activity, type: PickerType): MediaFile? {
	val name = type.name
	val intents = mutableListOf<Intent>()
	// Matches substrings of the constant's name, so one PickerType constant can select several
	// sources.
	if (name.contains(PickerType.GALLERY.name)) intents.add(galleryIntent())
	if (name.contains(PickerType.DOCUMENTS.name)) intents.add(documentsIntent())
	val cameraFile = if (name.contains(PickerType.CAMERA.name)) createCameraFile(activity) else null
	cameraFile?.let { intents.add(cameraIntent(it)) }

	// The type must name at least one source; with an empty list removeAt(0) throws.
	val chooser = Intent.createChooser(intents.removeAt(0), null)
	chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray<Parcelable>())
	activity.startActivityForResult(chooser, REQUEST_CODE_CHOOSER)
	return cameraFile
}

private fun galleryIntent() = Intent(Intent.ACTION_PICK).setType(MIME_TYPE_IMAGE)

private fun documentsIntent() = Intent(Intent.ACTION_OPEN_DOCUMENT)
	.addCategory(Intent.CATEGORY_OPENABLE)
	.setType(MIME_TYPE_ANY)

private fun cameraIntent(cameraFile: MediaFile) = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
	.putExtra(MediaStore.EXTRA_OUTPUT, cameraFile.uri)
	.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)

private fun createCameraFile(activity: Activity): MediaFile {
	val folder = File(activity.cacheDir, CAMERA_FOLDER)
	// The result is not checked; createTempFile throws an IOException if the folder still does not
	// exist.
	folder.mkdirs()
	// Gives each capture a unique name of the form camera_<random>.jpg.
	val file = File.createTempFile("camera_", ".jpg", folder)
	return MediaFile(FileProvider.getUriForFile(activity, getAuthority(activity), file), file)
}
