/*
 * Choices of source for a picker: one source alone or a combination.
 */
package ru.zenbeno.uikit_2_0.common.utils.intent.imagePicker

enum class PickerType {
	CAMERA,
	GALLERY,
	DOCUMENTS,
	CAMERA_AND_GALLERY,
	CAMERA_AND_DOCUMENTS,
	DOCUMENTS_AND_GALLERY,
	CAMERA_AND_GALLERY_AND_DOCUMENTS,
}
