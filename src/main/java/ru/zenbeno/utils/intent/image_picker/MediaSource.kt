/*
 * Which picker produced a result; CHOOSER stands for the combined chooser.
 */
package ru.zenbeno.utils.intent.image_picker

enum class MediaSource {
    GALLERY,
    DOCUMENTS,
    CAMERA_IMAGE,
    CHOOSER
}
