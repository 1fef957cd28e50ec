package com.bralatro.mcc.api.tools

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Log

import java.io.File
import java.lang.ref.WeakReference

class BralatroLogger protected constructor() {
    var logToFile = false
        set(value) {
            // While the write permission flag is false, file logging stays off whatever value is
            // assigned.
            if (!mHasWriteExternalStoragePermissions) {
                field = false
                return
            }
            field = value
        }
    var logToConsole: Boolean = false
    private val mLogFilenameExtension = ".log"

    private var mLogFile: LogFile? = null
    /**
     * A file rolls over after 4 hours: 1000 * 60 * 60 * 4 = 14,400,000 ms.
     */
    private val mLogInterval = 1000L * 60 * 60 * 4
    /**
     * Files whose name timestamp is older than 5 days are purged: 1000 * 60 * 60 * 24 * 5 =
     * 432,000,000 ms.
     */
    private val mLogMaximumAge = 1000L * 60 * 60 * 24 * 5
    private var mContext: WeakReference<Context?>? = null
    private var mHasWriteExternalStoragePermissions = true

    private var mLogDirectory: String = "BralatroLogger/"

    val logDirectory: String
        get() = mLogDirectory

    /**
     * The shared storage root that the log directory lives under.
     */
    val externalFilesDir: File
        get() = Environment.getExternalStorageDirectory()

    /**
     * Sets the log directory that Bralatro Logger uses.
     *
     * @param dir The directory that log should be saved to.
     */
    fun setLogDirectory(dir: String?) {
        // A null directory becomes "", so logs go straight into the external files directory.
        mLogDirectory = dir ?: ""
    }

    fun setContext(c: Context?) {
        // A weak reference does not keep the Context alive; once it is collected, get() returns
        // null.
        mContext = WeakReference(c)
    }

    /**
     * Log names are a millisecond timestamp plus ".log". This strips the 4-character extension and
     * keeps the last 13 characters, so "abc1234567890123.log" gives 1234567890123. A name that is
     * not numeric returns -1.
     */
    private fun parseLogTimestamp(aFilename: String): Long {
        var filename = aFilename
        try {
            if (filename.endsWith(mLogFilenameExtension)) {
                filename = filename.substring(0, filename.length - 4)
            }

            if (filename.length >= 13) {
                filename = filename.substring(
                    filename.length - 13,
                    filename.length
                )
            }

            return filename.toLong()
        } catch (ex: Exception) {
            return -1
        }
    }

    fun appendToLogFile(message: String, fn: String) {
        try {
            if (!this.logToFile) {
                return
            }

            // File writing only goes ahead when no live Context is held; any write with a live
            // Context returns here.
            if (mContext != null && mContext!!.get() != null) {
                return
            }

            if (mLogFile == null) {
                this.checkLogTimeStamp()
            }

            if (mLogFile != null) {
                val didLog = mLogFile!!.append("", message, -1)
                if (didLog) {
                    scanFile(mLogFile!!.getFullFilename())
                    // Each successful write re-checks the file age, so rollover happens on the
                    // next write after the interval.
                    this.checkLogTimeStamp()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Opens or rolls the current log file. With no file open, it resumes the file with the highest
     * timestamp name. With a file open, it starts a new one once the current one is older than
     * mLogInterval.
     */
    fun checkLogTimeStamp() {
        if (mContext != null && mContext!!.get() != null) {
            return
        }

        if (isSdPresent()) {
            if (mLogFile == null) {
                try {
                    val directory = BralatroLogger.getInstance().externalFilesDir.toString() + "/" + logDirectory
                    var childFiles = ArrayList<File>()

                    // Load all files from the Bralatro Logger directory
                    val file = File(directory)

                    // The directory is created first so that listing it finds an existing folder;
                    // a null listing still leaves the list empty.
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    file.listFiles()?.let { childFiles.addAll(it) }

                    if (childFiles.isEmpty()) {
                        // No previous logs, so start a new log file now
                        val currentTimeInMillis = BralatroTools.currentTimeMillis()

                        mLogFile = LogFile(
                            logDirectory,
                            currentTimeInMillis.toString() + mLogFilenameExtension,
                            currentTimeInMillis
                        )

                        scanFile(mLogFile!!.getFullFilename())
                    } else {
                        var lastModified: Long = 0

                        for (childFile in childFiles) {
                            childFile?.let {
                                try {
                                    val timestamp = parseLogTimestamp(it.name)
                                    // Only positive timestamps are taken, and each later larger
                                    // timestamp replaces the current one.
                                    if (timestamp > lastModified) {
                                        lastModified = timestamp
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }

                        // Falls back to the current time when no name parsed to a positive timestamp.
                        if (lastModified == 0L) {
                            lastModified = System.currentTimeMillis()
                        }

                        mLogFile?.flush()

                        mLogFile =
                            LogFile(logDirectory, "$lastModified$mLogFilenameExtension", lastModified)

                        scanFile(mLogFile!!.getFullFilename())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                try {
                    val fileCreationTime = mLogFile!!.creationTime
                    val currentTimeInMillis = BralatroTools.currentTimeMillis()

                    // The age comes from the creation time given to LogFile, which is the
                    // timestamp in its name.
                    if (currentTimeInMillis - fileCreationTime > mLogInterval) {
                        mLogFile?.flush()

                        mLogFile = LogFile(
                            logDirectory,
                            currentTimeInMillis.toString() + mLogFilenameExtension,
                            currentTimeInMillis
                        )

                        scanFile(mLogFile!!.getFullFilename())

                        // Old files are purged only when a new file is started, not on every
                        // write.
                        purgeOldLogs()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun flush() {
        if (mLogFile == null) {
            return
        }
        if (mContext != null && mContext!!.get() != null) {
            return
        }
        mLogFile!!.flush()
    }

    fun getLogFilename(): String? {
        return if (mLogFile == null) {
            null
        } else mLogFile!!.getFullFilename()
    }

    /**
     * Returns the Bralatro Logger file contents as a String.
     */
    fun loadLogContents(): String {
        // Needs an open log file; with none, the !! throws.
        return mLogFile!!.load()
    }

    fun log(tag: String, message: String?) {
        try {
            val messageString = message ?: "null"

            if (logToConsole) {
                Log.d(tag, messageString)
            }

            if (logToFile) {
                if (mContext != null && mContext!!.get() != null) {
                    return
                }

                // Check if there is currently a log file, and if not then create it.
                if (mLogFile == null) {
                    checkLogTimeStamp()
                }

                if (mLogFile != null) {
                    // Perform the logging.
                    val didLog = mLogFile!!.append(tag, messageString, 0)
                    if (didLog) {
                        // Make sure that Android picks up the log file on it external storage.
                        scanFile(mLogFile!!.getFullFilename())
                        this.checkLogTimeStamp()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    fun log(tag: String, messages: List<String?>?) {
        try {
            if (messages == null) {
                return
            }

            if (logToConsole) {
                for (line in messages) {
                    Log.d(tag, line ?: "null")
                }
            }

            if (logToFile) {
                if (mLogFile == null) {
                    checkLogTimeStamp()
                }
                if (mLogFile != null) {
                    if (mContext != null && mContext!!.get() != null) {
                        return
                    }

                    // Check if there is currently a log file, and if not then create it.
                    if (mLogFile == null) {
                        this.checkLogTimeStamp()
                    }

                    if (mLogFile != null) {
                        val didLog = mLogFile!!.append(tag, messages, 0)
                        if (didLog) {
                            // Make sure that Android picks up the log file on it external storage.
                            scanFile(mLogFile!!.getFullFilename())
                            this.checkLogTimeStamp()
                        }
                    }
                }
                else {
                    checkLogTimeStamp()
                }
            }
        } catch (e: Exception) {
        }
    }

    fun logError(tag: String, message: String?) {
        try {
            val messageString = message ?: "null"

            if (logToConsole) {
                Log.e(tag, messageString)
            }

            if (logToFile) {
                if (mContext != null && mContext!!.get() != null) {
                    return
                }

                // Check if there is currently a log file, and if not then create it.
                if (mLogFile == null) {
                    this.checkLogTimeStamp()
                }

                if (mLogFile != null) {
                    // Perform the logging.
                    val didLog = mLogFile!!.append(tag, messageString, 1)
                    if (didLog) {
                        // Make sure that Android picks up the log file on it external storage.
                        scanFile(mLogFile!!.getFullFilename())
                        this.checkLogTimeStamp()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    fun logError(tag: String, messages: ArrayList<String?>?) {
        try {
            if (messages == null) {
                return
            }

            if (logToConsole) {
                for (line in messages) {
                    Log.e(tag, line ?: "null")
                }
            }

            if (logToFile) {
                // Check if there is currently a log file, and if not then create it.
                if (mLogFile == null) {
                    this.checkLogTimeStamp()
                }

                if (mLogFile != null) {
                    // Perform the logging.
                    val didLog = mLogFile!!.append(tag, messages, 1)
                    if (didLog) {
                        // Make sure that Android picks up the log file on it external storage.
                        scanFile(mLogFile!!.getFullFilename())
                        this.checkLogTimeStamp()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    fun logException(tag: String, e: Throwable?) {
        try {
            if (e == null) {
                return
            }

            if (logToConsole) {
                Log.e(tag, e.toString())
            }

            // The file gets the exception text followed by one line per stack frame, in frame
            // order.
            val lines = ArrayList<String?>()
            lines.add(e.toString())

            for (stackTraceElement in e.stackTrace) {
                lines.add(stackTraceElement.toString())
                if (logToConsole) {
                    Log.e(tag, stackTraceElement.toString())
                }
            }

            if (logToFile) {
                if (mContext != null && mContext!!.get() != null) {
                    return
                }

                // Check if there is currently a log file, and if not then create it.
                if (mLogFile == null) {
                    this.checkLogTimeStamp()
                }

                if (mLogFile != null) {
                    // Perform the logging.
                    val didLog = mLogFile!!.append(tag, lines, 1)
                    if (didLog) {
                        // Make sure that Android picks up the log file on it external storage.
                        scanFile(mLogFile!!.getFullFilename())
                        this.checkLogTimeStamp()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    fun logInfo(tag: String, message: String?) {
        try {
            val messageString = message ?: "null"

            if (logToConsole) {
                Log.i(tag, messageString)
            }

            if (logToFile) {
                // Check if there is currently a log file, and if not then create it.
                if (mLogFile == null) {
                    this.checkLogTimeStamp()
                }

                if (mLogFile != null) {
                    // Perform the logging.
                    val didLog = mLogFile!!.append(tag, messageString, 2)
                    if (didLog) {
                        // Make sure that Android picks up the log file on it external storage.
                        scanFile(mLogFile!!.getFullFilename())
                        this.checkLogTimeStamp()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    fun logWarning(tag: String, message: String?) {
        try {
            val messageString = message ?: "null"

            if (logToConsole) {
                Log.w(tag, messageString)
            }

            if (logToFile) {
                // Check if there is currently a log file, and if not then create it.
                if (mLogFile == null) {
                    this.checkLogTimeStamp()
                }

                if (mLogFile != null) {
                    // Perform the logging.
                    val didLog = mLogFile!!.append(tag, messageString, 3)
                    if (didLog) {
                        // Make sure that Android picks up the log file on it external storage.
                        scanFile(mLogFile!!.getFullFilename())
                        this.checkLogTimeStamp()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    fun purgeOldLogs() {
        try {
            if (isSdPresent()) {
                val directory = BralatroLogger.getInstance().externalFilesDir.toString() + "/" + logDirectory

                val file = File(directory)
                if (!file.exists()) {
                    file.mkdirs()
                }

                // Load all files from the Bralatro Logger directory
                val childFiles = ArrayList<File>()
                file.listFiles()?.let { childFiles.addAll(it) }

                for (childFile in childFiles) {
                    val filename = parseLogTimestamp(childFile.name)
                    val currentTime = BralatroTools.currentTimeMillis()

                    // A positive timestamp is required, so files whose names do not parse (-1) are
                    // never deleted.
                    if (filename > 0 && currentTime - filename > mLogMaximumAge) {
                        // The path is captured before deleting, so the removal can still be
                        // reported to the scanner.
                        val filename = childFile.absolutePath
                        childFile.delete()
                        // Report the file deletion to Android
                        scanFile(filename)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Broadcasts a media scan so the file shows up, or drops out, on external storage. It does
     * nothing without a live Context.
     */
    fun scanFile(path: String) {
        try {
            if (mContext != null) {
                val context = mContext!!.get()
                if (context != null) {
                    val uri = Uri.fromFile(File(path))
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intent.data = uri
                    context.sendBroadcast(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private var mInstance: BralatroLogger? = null

        /**
         * Synchronized so that concurrent first calls create only one instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): BralatroLogger {
            if (mInstance == null) {
                mInstance = BralatroLogger()
            }

            return mInstance!!
        }

        @JvmStatic
        fun e(tag: String, message: String) {
            Log.e(tag, message)
        }

        @JvmStatic
        fun d(tag: String, message: String) {
            Log.d(tag, message)
        }

        fun isSdPresent(): Boolean {
            return try {
                // Only MEDIA_MOUNTED counts as present; a read-only mount or an exception gives
                // false.
                Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
            } catch (ex: Exception) {
                false
            }
        }

        /**
         * Uses the receiver's toString() as the log tag.
         */
        fun Any.log(message: String) {
            getInstance().log(this.toString(), message)
        }
    }
}
