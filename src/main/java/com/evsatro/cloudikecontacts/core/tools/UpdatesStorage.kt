/*
 * Manages named subfolders under the app's first external files directory, which hold JSON files
 * named by FileType. prepareFile creates a folder and returns a File for download.json or
 * update.json with any old copy removed. dirToStory later moves that folder's files into a sibling
 * folder, adding the .last suffix to both the folder name and each file name. Every path is built
 * through getLocalRootDirPath, so each call throws IOException when that directory is unavailable.
 */
package com.evsatro.cloudikecontacts.core.tools

import androidx.core.content.ContextCompat
import com.evsatro.cloudikecontacts.core.ContactManager
import java.io.File
import java.io.IOException

object UpdatesStorage {

    enum class FileType(val value: String) {
        Download("download.json"), Update("update.json")
    }

    private const val LAST_SUFFIX = ".last"

    const val DIR_RESTORE = "restore"
    const val DIR_BACKUP = "backup"
    const val DIR_RECOVER = "recover"

    /**
     * Returns a path only; the file itself is not created here, so the caller writes it.
     */
    fun prepareFile(type: FileType, dirName: String): File {
        File(getUpdatesDirPath(true, dirName)).mkdirs()
        val file = prepareFileUrl(type, dirName)
        if (file.exists()) {
            file.delete()
        }
        return file
    }

    @Throws(IOException::class)
    fun dirToStory(dirName: String) {
        val fromFile = File(getUpdatesDirPath(true, dirName))
        if (!fromFile.exists()) return
        // For example, dirName "backup" moves backup/update.json to backup.last/update.json.last,
        // replacing a copy left by an earlier run.
        val toFile = File(getUpdatesDirPath(true, dirName + LAST_SUFFIX)).apply {
            delete()
            mkdirs()
        }
        fromFile.listFiles()!!.let {
            // With no files present, the source folder is kept and the newly created .last folder
            // stays empty.
            if (it.isEmpty()) return
            it.forEach { file ->
                file.copyTo(
                    File("${toFile.path}${File.separator}${file.name}$LAST_SUFFIX"),
                    overwrite = true
                )
                file.delete()
            }
        }
        fromFile.delete()
    }

    /******************************************* private *************************************** */

    private fun prepareFileUrl(type: FileType, dirName: String): File {
        val file = File(getUpdatesDirPath(true, dirName) + type.value)
        if (file.exists()) {
            file.delete()
        }
        return file
    }

    private fun getUpdatesDirPath(addTrailingSlash: Boolean = true, dirName: String): String {
        var path = "${getLocalRootDirPath(true)}$dirName"
        if (addTrailingSlash) {
            path += File.separatorChar
        }
        return path
    }

    private fun getLocalRootDirPath(addTrailingSlash: Boolean = true): String {
        val dir = ContextCompat.getExternalFilesDirs(
            ContactManager.context, null
        )[0]
        // getExternalFilesDirs can hold null for an unavailable volume; that case is turned into
        // an IOException so callers never get a null path.
        var path = (dir ?: throw IOException(
            "Failed to mount external files directory. Please make sure your device is " +
                    "not connected to any external device. If this is not the case try to reboot " +
                    "your device to eliminate this problem."
        )).absolutePath
        if (addTrailingSlash) {
            path = path + File.separatorChar
        }
        return path
    }
}
