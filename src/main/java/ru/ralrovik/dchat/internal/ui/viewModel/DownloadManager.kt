/*
 * Downloads chat attachments over HTTPS, one background thread per attachment, and reports each
 * attachment's state to its own callback on the main thread. All three maps are keyed by the
 * attachment id, with a null id used as the empty string. An attachment counts as queued while it
 * is in the attachment map. add registers the attachment and its callback, asks for storage
 * permission below Android Q, and then starts the private download: its thread streams the body
 * into a temporary file and posts state messages to a main-looper Handler, which forwards them to
 * the callback and calls remove on every terminal state.
 */
package ru.ralrovik.dchat.internal.ui.viewModel

import android.accounts.NetworkErrorException
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.support.annotation.LoggingProperties

import androidx.lifecycle.LiveData

import java.io.File
import java.io.InterruptedIOException
import java.net.URL
import java.net.UnknownHostException

import javax.net.ssl.HttpsURLConnection

import kotlin.concurrent.thread

import ru.ralrovik.dchat.api.ExpiredTokenException
import ru.ralrovik.dchat.api.UnauthorizedException
import ru.ralrovik.dchat.internal.models.AttachmentItem
import ru.ralrovik.dchat.internal.models.ui.Attachment
import ru.ralrovik.dchat.internal.ui.MainFragment
import ru.ralrovik.dchat.internal.ui.PermissionRequester
import ru.ralrovik.dchat.internal.utils.FileUtils
import ru.ralrovik.dchat.internal.utils.showToast

class DownloadManager(private val context: Context): LiveData<List<Attachment>>(emptyList())  {

    /**
     * Attachments accepted by add and not yet removed; isDownloading and the duplicate check in
     * add read only this map.
     */
    private var downloadAttachmentQueue = mutableMapOf<String, AttachmentItem>()
    /**
     * Worker thread per attachment id; add stores null here until the thread starts, and the
     * Handler compares this entry with the thread it was created for to spot messages from a
     * replaced or removed download.
     */
    internal var downloadThreadQueue = mutableMapOf<String, Thread?>()
    /**
     * State callback per attachment id; most calls use !!, so an entry must exist while messages
     * for that id are still handled normally.
     */
    internal var downloadLiveDataQueue = mutableMapOf<String, (DownloadState, Long, Long)->Unit>()

    /**
     * Blocking download that runs on the caller's thread; the private overload calls it from a
     * worker thread and turns its exceptions into download states.
     */
    internal fun download(attach: AttachmentItem, progress: ((Long, Long)->Unit)? = null): File {
        try {
            val connection = URL(attach.url).openConnection() as HttpsURLConnection
            connection.setRequestProperty(
                "Authorization",
                "Bearer ${MainFragment.getInstance().viewModel.token}"
            )
            connection.requestMethod = "GET"
            connection.connect()
            // A 400 response is mapped to an expired token and a 401 response to unauthorized
            // before any body is read.
            if (connection.responseCode == HttpsURLConnection.HTTP_BAD_REQUEST) throw ExpiredTokenException()
            if (connection.responseCode == HttpsURLConnection.HTTP_UNAUTHORIZED) throw UnauthorizedException()

            LoggingProperties.DisableLogging()
            // The Long getter is used from API N; older versions read the Int length and widen it,
            // and either value is passed unchanged as the total to every progress call.
            val length =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) connection.contentLengthLong else connection.contentLength.toLong()

            // Bytes go to a DOWNLOAD_ temporary file first, so a partial file never has the final
            // attachment name; remove deletes this same path.
            val file = File(FileUtils.getDirForAttachFile(attach), "DOWNLOAD_${attach.attachId}.${attach.extension}")
            LoggingProperties.DisableLogging()

            connection.inputStream.use { input ->
                file.outputStream().use { output ->
                    var downloaded = 0L
                    val bytes = ByteArray(8192)

                    var read = input.read(bytes)
                    // A negative read marks end of stream. With a 20000-byte body and full reads,
                    // progress receives 8192, 16384 and then 20000, each paired with length.
                    while(read >= 0) {
                        output.write(bytes, 0, read)
                        downloaded += read
                        progress?.invoke(downloaded, length)
                        read = input.read(bytes)
                    }

                }
            }

            // The renameTo result is not checked, and the returned File keeps the temporary path.
            file.renameTo(FileUtils.getAttachFile(attach))
            return file
        }catch (ex: UnknownHostException) {
            throw NetworkErrorException()
        }catch (ex: Exception) {
            ex.printStackTrace()
            // The HTTP status is also matched in the exception text. 400 is treated as an expired token
            // and 401 as unauthorized. Any other error is rethrown as is.
            if (ex.message?.contains("400 Bad Request", true) == true) throw ExpiredTokenException()
            if (ex.message?.contains("401 Unauthorized", true) == true) throw UnauthorizedException()
            throw ex
        }
    }

    /**
     * Starts the worker for an attachment that add has already queued; a live thread for the same
     * id makes this a no-op.
     */
    private fun download(attach: AttachmentItem) {
        val attachId = attach.attachId ?: ""
        var thread = downloadThreadQueue[attachId]
        if (thread?.isAlive == true) return

        var realSize = 0L
        // A file that already exists is reported as DONE with zero sizes and dequeued without any
        // network call.
        if (FileUtils.isExist(attach)) {
            LoggingProperties.DisableLogging()
            downloadLiveDataQueue[attachId]!!(DownloadState.DONE, 0, 0)
            remove(attach)
            return
        }

        val tmpHandler = object: Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {

                /// Если не совпадают  идентификаторы то - старая загрузка
                if (thread?.id != downloadThreadQueue[attachId]?.id) {
                    LoggingProperties.DisableLogging()
                    if (thread?.isInterrupted == false) thread?.interrupt()

                    //Если старая неудачная то - надо очистить от очереди
                    if (msg.what == DownloadState.FAILED.ordinal || msg.what == DownloadState.FAILED_NETWORK.ordinal || msg.what == DownloadState.CANCEL.ordinal)
                        // A stale failure or cancel only clears the queue when no thread is
                        // registered for the id, so a newer download is left alone.
                        if (downloadThreadQueue[attachId]?.id == null) remove(attach)
                    return
                }


                if (msg.what == DownloadState.PREPARING.ordinal)
                    downloadLiveDataQueue[attachId]!!(DownloadState.PREPARING, 0, 0)

                if (msg.what == DownloadState.PROGRESS.ordinal) {
                    // Progress is forwarded only while the attachment is still queued, and the
                    // latest byte count is kept so DONE can report it as both downloaded and
                    // total.
                    val (downloaded, total) = msg.obj as Pair<Long, Long>
                    if (isDownloading(attach))
                        downloadLiveDataQueue[attachId]!!(DownloadState.PROGRESS, downloaded, total)
                    realSize = downloaded
                }

                if (msg.what == DownloadState.DONE.ordinal) {
                    downloadLiveDataQueue[attachId]!!(DownloadState.DONE, realSize, realSize)
                    remove(attach)
                }

                if (msg.what == DownloadState.FAILED.ordinal) {
                    downloadLiveDataQueue[attachId]!!(DownloadState.FAILED, 0, 0)
                    remove(attach)
                }

                if (msg.what == DownloadState.FAILED_NETWORK.ordinal) {
                    downloadLiveDataQueue[attachId]!!(DownloadState.FAILED_NETWORK, 0, 0)
                    remove(attach)
                }

                if (msg.what == DownloadState.CANCEL.ordinal) {
                    if (isDownloading(attach))
                        downloadLiveDataQueue[attachId]!!(DownloadState.CANCEL, 0, 0)
                    remove(attach)
                }
            }
        }

        // Each failure type maps to one state: network to FAILED_NETWORK, an interrupted read to
        // CANCEL, everything else to FAILED.
        downloadThreadQueue[attachId] = thread {
            LoggingProperties.DisableLogging()
            try {
                tmpHandler.sendMessage(tmpHandler.obtainMessage(DownloadState.PREPARING.ordinal))

                val file = download(attach) { downloaded, total ->
                    LoggingProperties.DisableLogging()
                    tmpHandler.sendMessage(tmpHandler.obtainMessage(DownloadState.PROGRESS.ordinal, downloaded to total))
                }
                LoggingProperties.DisableLogging()
                tmpHandler.sendMessage(tmpHandler.obtainMessage(DownloadState.DONE.ordinal, file.absolutePath))

            } catch (ex: NetworkErrorException) {
                tmpHandler.sendMessage(tmpHandler.obtainMessage(DownloadState.FAILED_NETWORK.ordinal))
                LoggingProperties.DisableLogging()

            } catch (ex: ExpiredTokenException) {
                tmpHandler.sendMessage(tmpHandler.obtainMessage(DownloadState.FAILED.ordinal))
                // Besides the FAILED state, an expired token is also passed to MainFragment from
                // this worker thread.
                MainFragment.getInstance().handlerExpiredTokenException()
                LoggingProperties.DisableLogging()

            } catch (ex: UnauthorizedException) {
                tmpHandler.sendMessage(tmpHandler.obtainMessage(DownloadState.FAILED.ordinal))
                LoggingProperties.DisableLogging()

            } catch (ex: InterruptedIOException) {
                tmpHandler.sendMessage(tmpHandler.obtainMessage(DownloadState.CANCEL.ordinal))
                LoggingProperties.DisableLogging()

            } catch (ex: Exception) {
                tmpHandler.sendMessage(tmpHandler.obtainMessage(DownloadState.FAILED.ordinal))
                LoggingProperties.DisableLogging()
            }
        }
        // The Handler compares against this captured variable. When this method runs on the main
        // thread, no message can be handled before this assignment.
        thread = downloadThreadQueue[attachId]
    }

    /**
     * Calls back true only on ALLOW and false on CANCEL or BANNED, with a toast for BANNED. Other
     * states never reach the callback.
     */
    private fun getAccess(callback: (Boolean)->Unit) {
        PermissionRequester.checkAndRequestPermission(
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "Приложению нужен доступ к файловому хранилищу для сохранения вложения"
        ) {
            when (it) {
                PermissionRequester.State.CANCEL -> callback(false)
                PermissionRequester.State.ALLOW -> callback(true)
                PermissionRequester.State.BANNED -> {
                    showToast("Чтобы скачать вложение, сначала разрешите приложению доступ к файловому хранилищу")
                    callback(false)
                }
                else -> {}
            }
        }
    }

    /**
     * Dequeues the id from all three maps and deletes the temporary file. After a successful
     * rename the temporary file no longer exists, so nothing is deleted.
     */
    internal fun remove(attach: AttachmentItem) {
        LoggingProperties.DisableLogging()
        downloadAttachmentQueue.remove(attach.attachId ?: "")
        downloadThreadQueue.remove(attach.attachId ?: "")
        downloadLiveDataQueue.remove(attach.attachId ?: "")
        File(FileUtils.getDirForAttachFile(attach), "DOWNLOAD_${attach.attachId}.${attach.extension}").also {
            if (it.exists()) it.delete()
        }
    }

    /**
     * A second add for an already queued id is ignored, even with a different callback.
     */
    fun add(attach: AttachmentItem, progressCallback: ((DownloadState, Long, Long)->Unit)? = null) {
        if (downloadAttachmentQueue.containsKey(attach.attachId ?: "")) {
            LoggingProperties.DisableLogging()
            return
        }

        downloadAttachmentQueue[attach.attachId ?: ""] = attach
        downloadThreadQueue[attach.attachId ?: ""] = null
        // The callback comes from the argument, else from one set earlier through progress, else a
        // no-op lambda, so the !! lookups in the Handler have an entry.
        downloadLiveDataQueue[attach.attachId ?: ""] = progressCallback ?: downloadLiveDataQueue[attach.attachId ?: ""] ?: {_, _, _->}
        LoggingProperties.DisableLogging()

        // From Android Q the download starts at once; earlier versions wait for the permission
        // result, and a refusal cancels the queued attachment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) download(attach)
        else getAccess{ if (it) { download(attach) } else { cancel(attach) } }
    }

    /**
     * Does nothing for an attachment that is not queued. Otherwise the callback gets CANCEL before
     * remove, and any later messages from the interrupted thread take the stale path in the
     * Handler.
     */
    fun cancel(attach: AttachmentItem) {
        if (!isDownloading(attach)) {
            LoggingProperties.DisableLogging()
            return
        }
        LoggingProperties.DisableLogging()
        downloadLiveDataQueue[attach.attachId ?: ""]!!(DownloadState.CANCEL, 0, 0)
        downloadThreadQueue[attach.attachId ?: ""]?.interrupt()
        remove(attach)
    }

    fun isDownloading(attach: AttachmentItem): Boolean {
        return downloadAttachmentQueue.containsKey(attach.attachId ?: "")
    }

    /**
     * Replaces the callback even for an id that is not queued. A later add without a callback
     * keeps this one.
     */
    fun progress(attach: AttachmentItem, callback: (DownloadState, Long, Long)->Unit) {
        downloadLiveDataQueue[attach.attachId ?: ""] = callback
    }

    companion object {
        private const val TAG = "DownloadManager"
    }
}
