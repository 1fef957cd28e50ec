/*
 * Names where picked media came from; every picker listener callback carries one.
 */
package ru.zenbeno.uikit_2_0.common.utils.intent.imagePicker

enum class MediaSource {
	GALLERY,
	DOCUMENTS,
	CAMERA_IMAGE,
	CHOOSER,
}
