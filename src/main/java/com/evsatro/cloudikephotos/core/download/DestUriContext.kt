/*
 * Writes a download through the Storage Access Framework into a document created under a tree URI.
 * initDocFiles must run first to create docFile. getStream opens a write descriptor on it on first
 * use, finishWriting only closes the stream, and closeWithError closes the stream and deletes the
 * document. The document gets its final name at creation, with no temporary stage or rename.
 */
package com.evsatro.cloudikephotos.core.download

import android.net.Uri
import android.os.ParcelFileDescriptor
import android.webkit.MimeTypeMap
import androidx.documentfile.provider.DocumentFile
import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.util.tagSuffix
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

internal data class DestUriContext(
    val destUri: Uri,
    override val isPassToScan: Boolean,
    override val isFamily: Boolean
) : DestContext() {
    private val TAG = "PhDestUriCtx" + tagSuffix(isFamily)

    private var stream: FileOutputStream? = null

    var docFile: DocumentFile? = null
        private set

    /**
     * Only the name without its extension is passed to createFile, so the resulting file type
     * depends on the resolved mime type. Both failures raise SaveFileException.
     */
    fun initDocFiles(fileName: String, mimeType: String) {
        val rootDoc = DocumentFile.fromTreeUri(PhotoManager.context, destUri)
            ?: throw SaveFileException("Error opening root doc tree for uri $destUri")
        val file = File(fileName)
        val nameWithoutExtension = file.nameWithoutExtension
        // Fall back to the mime type guessed from the file extension when none is given
        val resolvedMimeType = when {
            // For example, a blank mime type with "clip.mp4" resolves to the mp4 type. An unknown
            // extension keeps the blank value.
            mimeType.isBlank() -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: mimeType
            else -> mimeType
        }
        val fileDoc = rootDoc.createFile(resolvedMimeType, nameWithoutExtension)
            ?: throw SaveFileException(
                "Error creating temp doc file '$nameWithoutExtension'" +
                        ", mime-type '$resolvedMimeType' under uri ${rootDoc.uri}"
            )
        docFile = fileDoc
    }

    @Throws(FileNotFoundException::class)
    override fun getStream(): FileOutputStream {
        if (stream == null) {
            val docUri = docFile?.uri
            Logger.main().v(TAG, "Opening file descriptor and stream for doc file uri '${docUri}'")
            // checkNotNull throws when initDocFiles has not run or closeWithError has cleared
            // docFile. AutoCloseOutputStream closes the descriptor together with the stream.
            val docFileDescr = PhotoManager.context.contentResolver.openFileDescriptor(checkNotNull(docUri), "w")
            stream = ParcelFileDescriptor.AutoCloseOutputStream(docFileDescr)
        }
        return stream!!
    }

    override fun closeStream() {
        try {
            stream?.close()
        } catch (ex: Exception) {
            // ignore
        }
        stream = null
    }

    override val isStreamOpened: Boolean get() = stream != null

    override fun finishWriting() {
        closeStream()
    }

    override fun closeWithError(throwable: Throwable) {
        closeStream()
        docFile?.also {
            Logger.main().v(TAG, "Deleting destination doc file: ${it.uri}")
            it.delete()
        } ?: Logger.main().v(TAG, "Doc file not created, skipping deletion")
        docFile = null
    }

    override fun passToScanner() {
        if (isPassToScan) {
        }
    }
}
