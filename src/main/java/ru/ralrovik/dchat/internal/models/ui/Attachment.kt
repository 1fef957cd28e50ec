/*
 * Holds one attachment for the UI: its local Uri and Context, an id, its upload state and the
 * file's metadata.
 */
package ru.ralrovik.dchat.internal.models.ui

import android.content.Context
import android.net.Uri
import ru.ralrovik.dchat.internal.models.AttachType

/**
 * Defaults describe a file not yet uploaded: WAIT state, DOC type, empty strings and zero sizes.
 */
data class Attachment(
    val context: Context,
    val uri: Uri,
    val id: String,
    val state: UploadAttachState = UploadAttachState.WAIT,

    val url: String? = "",
    val name: String? = "",
    val size: Long = 0,
    val type: AttachType? = AttachType.DOC,
    val extension: String? = "",

    val width: Long? = 0,
    val height: Long? = 0
)
