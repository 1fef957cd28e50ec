package ru.zenbeno.utils.intent.image_picker

import android.net.Uri
import java.io.File

/**
 * A picked or captured file: where it came from and its copy in this app's storage.
 */
class MediaFile(val uri: Uri, val file: File)
