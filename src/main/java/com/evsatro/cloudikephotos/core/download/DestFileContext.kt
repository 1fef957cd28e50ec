/*
 * Writes a download to a temporary file beside its target path, then renames it to a free name.
 * initFilePaths must be called first, because it sets destFilePath and tempFile. getStream then
 * opens the temp file on first use, and finishWriting or closeWithError ends the write.
 * finishWriting can change destFilePath, and passToScanner later hands that final path to the
 * media scanner.
 */
package com.evsatro.cloudikephotos.core.download

import android.media.MediaScannerConnection
import com.evsatro.cloudikelog.Logger
import com.evsatro.cloudikephotos.core.PhotoManager
import com.evsatro.cloudikephotos.util.tagSuffix
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

internal class DestFileContext(
    val destPath: String,
    override val isPassToScan: Boolean,
    override val isFamily: Boolean
) : DestContext() {
    private val TAG = "PhDestFileCtx" + tagSuffix(isFamily)

    lateinit var destFilePath: String
        private set

    private var tempFile: File? = null

    private var stream: FileOutputStream? = null

    fun initFilePaths(fileName: String) {
        // Trailing separators are trimmed, so "/a/b/" and "/a/b" both give "/a/b/name".
        destFilePath = StringBuilder().apply {
            append(destPath.trimEnd(File.separatorChar)); append(File.separatorChar); append(fileName)
        }.toString()
        tempFile = File(createTempLocalFilePath(destFilePath))
    }

    /**
     * Appends TEMP_FILE_EXT and the first index whose file does not exist yet, e.g.
     * photo.jpg.DNL0, or photo.jpg.DNL1 if DNL0 is taken.
     */
    private fun createTempLocalFilePath(origFilePath: String): String {
        lateinit var tempFilePath: String
        for (i in 0..Integer.MAX_VALUE) {
            tempFilePath = "${origFilePath}${TEMP_FILE_EXT}$i"
            if (!File(tempFilePath).exists()) break
        }
        return tempFilePath
    }

    @Throws(FileNotFoundException::class)
    override fun getStream(): FileOutputStream {
        if (stream == null) {
            Logger.main().v(TAG, "Opening output stream for '${tempFile?.absolutePath}'")
            stream = FileOutputStream(tempFile)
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

    /**
     * The free name is chosen at finish time, not at init, so a file that appeared at the target
     * during the download is not overwritten.
     */
    override fun finishWriting() {
        val uniqueTargetFile = uniqueTargetLocalFile(destFilePath)
        destFilePath = uniqueTargetFile.absolutePath
        Logger.main().v(
            TAG, "Renaming temporary file to unique original name:" +
                    " '${tempFile?.absolutePath}' -> '${uniqueTargetFile.absolutePath}'"
        )
        tempFile?.renameTo(uniqueTargetFile)
    }

    /**
     * Returns the path itself when it is free. Otherwise it inserts " (n)" before the extension,
     * e.g. a.jpg gives a (1).jpg, then a (2).jpg. A name without an extension gets no trailing
     * dot.
     */
    private fun uniqueTargetLocalFile(origFilePath: String): File {
        val origFile = File(origFilePath)
        if (!origFile.exists()) return origFile
        for (i in 1..Integer.MAX_VALUE) {
            val ext = if (origFile.extension.isEmpty()) "" else ".${origFile.extension}"
            val file = File(origFile.parent, "${origFile.nameWithoutExtension} ($i)$ext")
            if (!file.exists()) return file
        }
        throw IllegalStateException("Can't create unique output file name for '$origFilePath'")
    }

    /**
     * The throwable is not used. Clearing tempFile means a second call only logs the skip message.
     */
    override fun closeWithError(throwable: Throwable) {
        closeStream()
        tempFile?.also {
            Logger.main().v(TAG, "Deleting temporary local file: ${it.absolutePath}")
            it.delete()
        } ?: Logger.main().v(TAG, "Temp file not created, skipping deletion")
        tempFile = null
    }

    override fun passToScanner() {
        if (isPassToScan) {
            val context = PhotoManager.context
            MediaScannerConnection.scanFile(context, arrayOf(destFilePath), null, null)
        }
    }

    private companion object {
        @Deprecated("")
        const val TEMP_FILE_EXT = ".DNL"
    }
}
