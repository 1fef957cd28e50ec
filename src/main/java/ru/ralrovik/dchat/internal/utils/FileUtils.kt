/*
 * Stores, opens, shares and publishes chat attachments kept in the app's private external files
 * dirs. Attachment files live at <dir>/<attachId>.<extension>, where dir is the private Pictures
 * dir for PHOTO and the private Downloads dir otherwise; open, share, delete, isExist and
 * copyToPublic all find the file through getAttachFile. copyToPublic copies a file into the shared
 * Pictures or Downloads area on Dispatchers.IO, through MediaStore on Q and later and by direct
 * file writes before, then registers it with DownloadManager or the media scanner. Most methods
 * read appContext, so MainFragment must be attached when it is first used.
 */
package ru.ralrovik.dchat.internal.utils

import android.app.DownloadManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.webkit.MimeTypeMap

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.ralrovik.dchat.internal.models.AttachType
import ru.ralrovik.dchat.internal.models.AttachmentItem
import ru.ralrovik.dchat.internal.ui.MainFragment

internal class FileUtils {
    companion object {

        private const val TAG = "FileUtils"

        /**
         * Resolved once, on first access, from MainFragment's current instance and then cached;
         * requireContext throws if that fragment is not attached at that moment. The application
         * context is kept so it outlives the fragment.
         */
        private val appContext: Context by lazy { MainFragment.getInstance().requireContext().applicationContext }

        /**
         * Opens the uri in an external viewer with read permission granted; NEW_TASK is needed
         * because the start comes from the application context, not an activity. If no activity
         * resolves, or starting it throws, the user gets a toast instead; on SecurityException the
         * toast names the public app folder.
         */
        private fun openWithIntent(path: Uri) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(path, getFileMimeType(path))

            Log.e(TAG, "Open through intent file = $path type = ${getFileMimeType(path)}")

            val pm: PackageManager = appContext.packageManager
            if (intent.resolveActivity(pm) != null) {
                try {
                    appContext.startActivity(intent)
                } catch (e: SecurityException) {
                    Log.e(TAG, "error: $e")
                    showToast("Не удалось открыть. Файл доступен в ${getAppFolderName()}")
                } catch (e: Exception) {
                    Log.e(TAG, "error: $e")
                    showToast("Не удалось открыть")
                }
            } else showToast("Нет подходящего приложения для открытия")
        }

        /**
         * Picks the MediaStore path on Q and later and the direct file path below it; both copy
         * the whole file, hence the IO dispatcher.
         */
        private suspend fun saveToDownloads(tempFile: File, outputFilename: String): Uri? = withContext(Dispatchers.IO) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                saveToDownloadsAboveQ(tempFile, outputFilename)
            else
                saveToDownloadsBelowQ(tempFile, outputFilename)
        }

        private fun saveToDownloadsAboveQ(tempFile: File, outputFilename: String): Uri {
            val collection: Uri = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> MediaStore.Downloads.getContentUri(
                    MediaStore.VOLUME_EXTERNAL_PRIMARY
                )
                else -> ContextCompat.getExternalFilesDirs(appContext, Environment.DIRECTORY_DOWNLOADS)
                    .firstOrNull()
                    ?.toUri() as Uri
            }

            // A relative path such as Download/<app folder>, not an absolute file; with a trailing
            // separator it becomes RELATIVE_PATH, so MediaStore places the item in that subfolder.
            val downloadDir = getPublicDownloadsDir()

            Log.e(TAG, "saveFileToDoc: ${downloadDir.absolutePath} " +
                    "isAlreadyExist = ${File(downloadDir, outputFilename).exists()}")

            // MediaStore date columns hold seconds, hence the conversion from milliseconds.
            val rtime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

            val values = ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, outputFilename)
                put(MediaStore.Downloads.MIME_TYPE, getFileMimeType(tempFile))
                put(MediaStore.Downloads.DATE_ADDED, rtime)
                put(MediaStore.Downloads.DATE_MODIFIED, rtime)
                put(MediaStore.Downloads.SIZE, tempFile.length())
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    put(MediaStore.Downloads.RELATIVE_PATH, "$downloadDir${File.separator}")
            }

            // insert returns null when the provider rejects the row; the !! turns that into a
            // NullPointerException that reaches copyToPublic's caller uncaught.
            val uri: Uri = appContext.contentResolver.insert(collection, values)!!
            // Copies in 1024-byte chunks until read returns -1; openOutputStream may return null,
            // and then the safe calls write nothing.
            appContext.contentResolver.openOutputStream(uri, "w").use { out ->

                val buffer = ByteArray(1024)
                BufferedInputStream(FileInputStream(tempFile.absoluteFile)).use { inputStream ->
                    while (true) {
                        val byteCount = inputStream.read(buffer, 0, buffer.size)
                        if (byteCount == -1) break
                        out?.write(buffer, 0, byteCount)
                    }
                }
                out?.flush()
            }
            values.clear()
            return uri
        }

        /**
         * Writes to <public Downloads>/<app folder>/<outputFilename> directly. isInsideDir rejects
         * a name that resolves outside that folder, such as "../x", returning null before anything
         * is written. Any exception deletes the partly written file and yields null. readBytes
         * loads the whole temp file into memory.
         */
        private fun saveToDownloadsBelowQ(tempFile: File, outputFilename: String): Uri? {
            val downloadDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getAppFolderName())
            val file = File(downloadDir, outputFilename)
            if (!isInsideDir(downloadDir, file)) return null
            return try {
                if (file.parentFile?.exists() == false)
                    // mkdir creates only the app folder itself, not any missing ancestors.
                    file.parentFile?.mkdir()

                file.createNewFile()
                FileOutputStream(file).use { outputStream ->
                    outputStream.write(tempFile.readBytes())
                    outputStream.flush()
                }
                file.toUri()
            } catch(e: Exception) {
                e.printStackTrace()
                file.delete()
                null
            }
        }

        private suspend fun saveToPictures(tempFile: File, outputFilename: String): Uri? = withContext(Dispatchers.IO) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                saveToPicturesAboveQ(tempFile, outputFilename)
            else
                saveToPicturesBelowQ(tempFile, outputFilename)
        }

        /**
         * Same chunked MediaStore copy as saveToDownloadsAboveQ, but into the Images collection
         * with RELATIVE_PATH like Pictures/<app folder>/. The Downloads column constants name the
         * same shared media columns used by Images.
         */
        private fun saveToPicturesAboveQ(tempFile: File, outputFilename: String): Uri {
            val collection = MediaStore.Images.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL_PRIMARY
            )
            Log.e(TAG, "saveToPicturesAboveQ tempFile = ${tempFile.absolutePath} " +
                    "outputFilename = $outputFilename")

            val picturesDir = getPublicPicturesDir()
            val rtime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            val values = ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, outputFilename)
                put(MediaStore.Downloads.MIME_TYPE, getFileMimeType(tempFile))
                put(MediaStore.Downloads.DATE_ADDED, rtime)
                put(MediaStore.Downloads.DATE_MODIFIED, rtime)
                put(MediaStore.Downloads.SIZE, tempFile.length())
                put(MediaStore.Downloads.RELATIVE_PATH, "$picturesDir${File.separator}")
            }

            val uri: Uri = appContext.contentResolver.insert(collection, values)!!
            appContext.contentResolver.openOutputStream(uri, "w").use { out ->

                val buffer = ByteArray(1024)
                BufferedInputStream(FileInputStream(tempFile.absoluteFile)).use { inputStream ->
                    while (true) {
                        val byteCount = inputStream.read(buffer, 0, buffer.size)
                        if (byteCount == -1) break
                        out?.write(buffer, 0, byteCount)
                    }
                }
                out?.flush()
            }
            values.clear()
            return uri
        }

        /**
         * Mirrors saveToDownloadsBelowQ with the public Pictures dir as base, including the
         * containment check and cleanup on failure.
         */
        private fun saveToPicturesBelowQ(tempFile: File, outputFilename: String): Uri? {
            Log.e(TAG, "saveToPicturesBelowQ tempFile = ${tempFile.absolutePath} " +
                    "outputFilename = $outputFilename")

            val downloadDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getAppFolderName())
            val file = File(downloadDir, outputFilename)
            if (!isInsideDir(downloadDir, file)) return null
            return try {
                if (file.parentFile?.exists() == false)
                    file.parentFile?.mkdir()

                file.createNewFile()
                FileOutputStream(file).use { outputStream ->
                    outputStream.write(tempFile.readBytes())
                    outputStream.flush()
                }
                file.toUri()
            } catch(e: Exception) {
                e.printStackTrace()
                file.delete()
                null
            }
        }

        /**
         * Compares canonical paths, so ".." segments and symlinks are resolved first; appending
         * the separator stops a sibling such as /a/bc from matching base /a/b. An IOException
         * while resolving counts as outside.
         */
        private fun isInsideDir(dir: File, file: File): Boolean = try {
            val basePath = dir.canonicalPath
            file.canonicalPath.startsWith(basePath + File.separator)
        } catch (e: IOException) {
            false
        }

        private fun shareWithIntent(path: Uri) {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_STREAM, path)
            intent.type = getFileMimeType(path) ?: "*/*"

            val chooser = Intent.createChooser(intent, "Поделиться")
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            appContext.packageManager.queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY).forEach {
                val packageName: String = it.activityInfo.packageName
                appContext.grantUriPermission(packageName, path,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            appContext.startActivity(chooser)
        }

        /**
         * Returns true when a uri was produced and false when the pre-Q copy returned null;
         * exceptions from the Q path are not caught here. After copying, a DOC on pre-Q is
         * registered with DownloadManager so it shows among downloads; every other case passes
         * uri.path to the media scanner with the uri's MIME type.
         */
        suspend fun copyToPublic(attach: AttachmentItem, filename: String): Boolean {
            val file = getAttachFile(attach)
            val uri = when (attach.type) {
                AttachType.PHOTO -> saveToPictures(file, filename)
                else -> saveToDownloads(file, filename)
            }
            return if (uri != null) {
                Log.e(TAG, "Copy to public filename = $filename uri = $uri" +
                        " path = ${uri.path}")

                // Below Q the uri comes from File.toUri, so uri.path is the absolute path of the
                // written file.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && attach.type == AttachType.DOC) {
                    val src = File(uri.path!!)
                    val manager: DownloadManager? = ContextCompat.getSystemService(appContext, DownloadManager::class.java)
                    manager?.addCompletedDownload(
                        filename, filename, true, getFileMimeType(src),
                        uri.path, src.length(), true)
                } else listOf(uri.path)
                    .toTypedArray()
                    .run {
                        MediaScannerConnection.scanFile(
                            appContext, this, Array(1) {
                                getFileMimeType(uri).toString()
                            }, null)
                    }
                true
            } else false
        }

        /**
         * Names look like TEMP_yyyyMMdd_HHmmss_<random>.jpg in the private Pictures dir; the TEMP_
         * prefix and that dir are what fileIsTemp checks.
         */
        @Throws(IOException::class)
        fun createTempFile(): File {
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            return File.createTempFile("TEMP_${timeStamp}_", ".jpg", getPicturesDir())
        }

        /**
         * Returns File.delete's result, false when the file was absent or could not be removed.
         */
        fun delete(attach: AttachmentItem) = getAttachFile(attach).delete()

        // A file is temporary when it lies in one of the app's private dirs and has the TEMP_ prefix
        fun fileIsTemp(uri: Uri): Boolean {
            // A null path fails both checks and gives false; the dir match is a substring test on
            // the path, not a canonical comparison.
            if (uri.path?.contains(getPicturesDir().path) == true
                || uri.path?.contains(getDownloadsDir().path) == true) {
                val file = File(uri.path!!)
                return file.name.startsWith("TEMP_")
            }
            return false
        }

        /**
         * Colons become underscores, so "a:b" gives "a_b"; the result is used as a folder name
         * under public Downloads and Pictures.
         */
        fun getAppFolderName() = MainFragment.applicationName.replace(":", "_")

        /**
         * For example, a DOC with attachId "42" and extension "pdf" maps to <private Downloads
         * dir>/42.pdf.
         */
        fun getAttachFile(attach: AttachmentItem) = File(getDirForAttachFile(attach), attach.attachId + "." + attach.extension)

        fun getDirForAttachFile(attach: AttachmentItem) = if (attach.type == AttachType.PHOTO) getPicturesDir() else getDownloadsDir()

        /**
         * getExternalFilesDir returns null when shared storage is unavailable; the !! then throws.
         */
        fun getDownloadsDir() = appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!

        /**
         * Content uris ask the resolver; others take the extension from the uri string, lowercase
         * it and look it up, so unknown extensions give null.
         */
        fun getFileMimeType(uri: Uri): String? = when {
            ContentResolver.SCHEME_CONTENT == uri.scheme -> appContext.contentResolver?.getType(uri)
            else -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase())
        }

        /**
         * Looks up the file's extension as is, without the lowercasing the Uri overload applies.
         */
        fun getFileMimeType(file: File): String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)

        /**
         * Non-content uris use the last path segment; content uris read DISPLAY_NAME from the
         * first row. Any exception or missing name falls back to "mf-" plus milliseconds since
         * boot, for example "mf-123456".
         */
        fun getFileName(uri: Uri) = (try {
            when {
                ContentResolver.SCHEME_CONTENT != uri.scheme -> File(uri.path!!).name
                else -> appContext.contentResolver?.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null).use { cursor ->
                    if (cursor != null && cursor.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                    else null
                }
            }
        } catch (e: Exception) {
            null
        }) ?: "mf-${SystemClock.elapsedRealtime()}"

        /**
         * Reads SIZE from the first row as an Int; with no cursor or no rows the result is 0.
         */
        fun getFileSize(uri: Uri): Int {
            appContext.contentResolver?.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null).use { cursor ->
                if (cursor != null && cursor.moveToFirst())
                    return cursor.getInt(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE))
            }
            return 0
        }

        fun getPicturesDir() = appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!

        /**
         * Relative paths like Download/<app folder>, used as MediaStore RELATIVE_PATH values and
         * by copyToPublic's logging, not as real file locations.
         */
        fun getPublicDownloadsDir() = File(Environment.DIRECTORY_DOWNLOADS, getAppFolderName())

        fun getPublicPicturesDir() = File(Environment.DIRECTORY_PICTURES, getAppFolderName())

        fun isExist(attach: AttachmentItem): Boolean {
            val file = getAttachFile(attach)
            val isExist = file.exists()
            // Logs the resolved path so a missing attachment can be traced to the dir
            // getDirForAttachFile chose.
            Log.e(TAG, "Check file path = ${file.path} isExist = $isExist")
            return isExist
        }

        /**
         * From N on, file uris passed to other apps throw FileUriExposedException, so a
         * FileProvider content uri under <package>.fileProvider is used; the file must lie in a
         * path that provider serves. Older versions pass the plain file uri.
         */
        fun open(attach: AttachmentItem) {
            val file = getAttachFile(attach)
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                    val uri = FileProvider.getUriForFile(
                        appContext,
                        appContext.packageName + ".fileProvider",
                        file)
                    openWithIntent(uri)
                }
                else -> openWithIntent(file.toUri())
            }
        }

        /**
         * Chooses the uri the same way as open, then hands it to shareWithIntent.
         */
        fun share(attach: AttachmentItem) {
            val file = getAttachFile(attach)
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                    val uri = FileProvider.getUriForFile(
                        appContext,
                        appContext.packageName + ".fileProvider",
                        file)
                    shareWithIntent(uri)
                }
                else -> shareWithIntent(file.toUri())
            }
        }

    }
}
