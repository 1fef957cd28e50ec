/*
 * Lists the four states an attachment upload can be in.
 */
package ru.ralrovik.dchat.internal.models.ui

enum class UploadAttachState {
    WAIT,
    UPLOADING,
    UPLOADED,
    FAILED
}
