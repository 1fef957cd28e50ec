/*
 * Receives the outcome of a pick from a given source: the files, a cancellation or an error.
 */
package ru.zenbeno.uikit_2_0.common.utils.intent.imagePicker

interface ImagePickerListener {
	fun onMediaFilesPicked(mediaFiles: Array<MediaFile>, mediaSource: MediaSource)

	fun onCanceled(mediaSource: MediaSource)

	fun onImagePickerError(throwable: Throwable, mediaSource: MediaSource)
}
