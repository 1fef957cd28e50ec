/*
 * Which sources openChooser offers; each name lists the sources it includes.
 */
package ru.zenbeno.utils.intent.image_picker

enum class PickerType {
    CAMERA,
    GALLERY,
    DOCUMENTS,
    CAMERA_AND_GALLERY,
    CAMERA_AND_DOCUMENTS,
    DOCUMENTS_AND_GALLERY,
    CAMERA_AND_GALLERY_AND_DOCUMENTS
}
