package ru.zenbeno.uikit_2_0.common.utils.intent.imagePicker

import android.net.Uri
import java.io.File

/**
 * A picked or captured file: its uri and its file in this app's storage.
 */
class MediaFile(val uri: Uri, val file: File)
