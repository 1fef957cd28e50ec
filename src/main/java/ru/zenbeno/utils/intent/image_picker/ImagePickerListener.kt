/*
 * Callbacks for one pick: the picked files, a cancel or an error, each naming its source.
 */
package ru.zenbeno.utils.intent.image_picker

interface ImagePickerListener {

    fun onMediaFilesPicked(mediaFiles: Array<MediaFile>, mediaSource: MediaSource)

    fun onCanceled(mediaSource: MediaSource)

    fun onImagePickerError(e: Throwable, mediaSource: MediaSource)
}
