/*
 * Uploads one chosen attachment to the chat server and exposes the tracked attachment list as
 * LiveData, with two flags derived from it. add checks the size, replaces the list with the new
 * attachment and starts uploadAttachment. uploadAttachment builds a multipart part, marks the
 * entry UPLOADING and enqueues a Retrofit call. Its callbacks either swap the entry for the
 * server's version marked UPLOADED, or mark it FAILED and drop it through remove. Every list
 * change goes through setUploadSynced, which keeps the private copy, posts it to observers and
 * recomputes uploading and allUploaded.
 */
package ru.ralrovik.dchat.internal.ui.viewModel

import android.content.Context
import android.net.Uri
import android.support.annotation.LoggingProperties
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.ralrovik.dchat.internal.models.AttachmentItem
import ru.ralrovik.dchat.internal.models.ui.Attachment
import ru.ralrovik.dchat.internal.models.ui.UploadAttachState
import ru.ralrovik.dchat.internal.networking.RestService
import ru.ralrovik.dchat.internal.utils.FileUtils
import ru.ralrovik.dchat.internal.utils.showToast

class UploadManager(private val context: Context, private val restClient: RestService?) :
    LiveData<List<Attachment>>(emptyList()) {

    /**
     * postValue delivers later, so the callbacks map over this synchronous copy to build on the
     * newest list rather than on a LiveData value that may not be updated yet.
     */
    private var uploadSynced: List<Attachment> = emptyList()

    // Показывает, что есть загружаемые файлы
    val uploading = MutableLiveData<Boolean>()

    // Показывает, что все файлы успешно загружены
    val allUploaded = MutableLiveData<Boolean>()

    /**
     * Reads the whole content behind uri into memory and wraps it as the form part named file. A
     * missing MIME type or an unopenable stream throws through the !! operators, and the caller's
     * catch turns that into a toast and removal.
     */
    private fun createMultipartBody(context: Context, uri: Uri): MultipartBody.Part {
        val mimeType = FileUtils.getFileMimeType(uri)!!
        val mediaType = MediaType.parse(mimeType)
        val inputStream = context.contentResolver.openInputStream(uri)!!
        val requestFile = RequestBody.create(mediaType, inputStream.use { it.readBytes() })

        // Temp files get a generated name ending in the current time in whole seconds, so 12345678
        // ms gives 12345; other files keep their resolved name.
        val fileName =
                if (FileUtils.fileIsTemp(uri)) {
                    "Файл из чата ПримерЧат ${TimeUnit.MILLISECONDS.toSeconds(
                System.currentTimeMillis()
            )}"
                } else {
                    FileUtils.getFileName(uri)
                }

        LoggingProperties.DisableLogging()
        return MultipartBody.Part.createFormData("file", fileName, requestFile)
    }



    /**
     * With an empty list both flags are false. Otherwise uploading is true if any entry is
     * UPLOADING, and allUploaded only if every entry is UPLOADED, so [UPLOADED, FAILED] gives
     * false and false.
     */
    private fun setUploadSynced(attachments: List<Attachment>) {
        LoggingProperties.DisableLogging()

        uploadSynced = attachments
        postValue(attachments)
        if (attachments.isEmpty()) {
            uploading.postValue(false)
            allUploaded.postValue(false)
        } else {
            uploading.postValue(attachments.any { it.state == UploadAttachState.UPLOADING })
            allUploaded.postValue(attachments.all { it.state == UploadAttachState.UPLOADED })
        }
    }

    /**
     * Each state update copies the passed-in attachment, not the current list entry, and matches
     * on the local id, which holds until a 200 response replaces it.
     */
    private fun uploadAttachment(attachment: Attachment) {
        val context = attachment.context
        val uri = attachment.uri

        val call: Call<AttachmentItem>?

        try {
            val multipartBodyPart = createMultipartBody(context, uri)
            if (multipartBodyPart != null) {
                val uploadAttachment = uploadSynced

                // Set before enqueueing so observers see uploading true while the call is in
                // flight.
                setUploadSynced(
                    uploadAttachment.map {
                        if (it.id == attachment.id) attachment.copy(state = UploadAttachState.UPLOADING)
                        else it
                    }
                )

                // restClient is nullable; without one, call is null and the else branch fails the
                // entry at once.
                call = restClient?.uploadAttachment(
                    FileUtils.getFileName(uri),
                    multipartBodyPart
                )
                if (call != null) {
                    call.enqueue(object : Callback<AttachmentItem> {
                        override fun onFailure(call: Call<AttachmentItem>, t: Throwable) {
                            t.printStackTrace()

                            // The entry is posted as FAILED and then removed, which also deletes a
                            // temp file.
                            setUploadSynced(uploadSynced.map {
                                if (it.id == attachment.id) attachment.copy(state = UploadAttachState.FAILED)
                                else it
                            })

                            remove(attachment.id)

                            showToast("Что-то пошло не так. Повторите ещё раз позже")
                        }

                        override fun onResponse(
                            call: Call<AttachmentItem>,
                            response: Response<AttachmentItem>
                        ) {
                            // Any non-200 status picks a message by code: 406 size, 415 format,
                            // 422 refused as possibly harmful, 999 lost connection, 500 timeout,
                            // anything else a generic retry text.
                            if(response.code() != 200) {
                                val errorText = when (response.code()) {
                                    406 -> {
                                        "Слишком большой файл. Вы можете отправить вложение не более 20 МБ"
                                    }
                                    415 -> {
                                        "Недопустимый формат файла. Вы можете отправить вложение только в форматах:  jpeg, jpg, png, tiff, heif, скрины/фото или pdf"
                                    }
                                    422 -> {
                                        "Файл не может быть загружен. Возможно, он вредоносный"
                                    }
                                    999 -> {
                                        "Пропал интернет. Проверьте соединение или подключитесь к другой сети"
                                    }
                                    500 -> {
                                        "Время ожидания загрузки истекло. Повторите ещё раз позже"
                                    }
                                    else -> {
                                        "Что-то пошло не так. Повторите ещё раз позже"
                                    }

                                }
                                showToast(
                                    errorText
                                )
                            }

                            // Only 200 counts as success. The entry takes the server's metadata
                            // and its id becomes attachId, so later remove calls need that server
                            // id; a missing body or attachId throws here.
                            if (response.code() == 200) {
                                setUploadSynced(uploadSynced.map {
                                    if (it.id == attachment.id) {
                                        val item = response.body()!!
                                        attachment.copy(
                                            id = item.attachId!!,
                                            state = UploadAttachState.UPLOADED,
                                            url = item.url,
                                            name = item.name,
                                            size = item.size,
                                            type = item.type,
                                            extension = item.extension,
                                            width = item.width,
                                            height = item.height
                                        )
                                    } else {
                                        it
                                    }
                                }
                                )
                            } else {
                                setUploadSynced(uploadSynced.map {
                                    if (it.id == attachment.id) attachment.copy(state = UploadAttachState.FAILED)
                                    else it
                                })

                                remove(attachment.id)
                            }
                        }
                    })
                } else {
                    setUploadSynced(uploadSynced.map {
                        if (it.id == attachment.id) attachment.copy(state = UploadAttachState.FAILED)
                        else it
                    })

                    remove(attachment.id)

                    showToast("Что-то пошло не так. Повторите ещё раз позже")
                }
            }
        } catch (e: Exception) {
            // Any exception while building the part or enqueueing removes the entry without first
            // setting it FAILED.
            showToast("Что-то пошло не так. Повторите ещё раз позже")

            e.printStackTrace()
            LoggingProperties.DisableLogging()
            remove(attachment.id)
        }
    }

    /**
     * 20 * 1024 * 1024 is 20971520 bytes; a larger file is refused before the list is touched.
     * Otherwise the list is replaced, not appended to, so only the newest attachment is tracked.
     */
    fun add(attachment: Attachment) {
        val uri = attachment.uri
        if (FileUtils.getFileSize(uri) > 20 * 1024 * 1024) {
            showToast("Слишком большой файл. Вы можете отправить вложение не более 20 МБ")
            return
        }
        setUploadSynced(listOf(attachment))
        LoggingProperties.DisableLogging()

        uploadAttachment(attachment)
    }

    /**
     * The backing file is deleted only for temp uris, using the uri path as a file path. An
     * unknown id leaves the list unchanged but still reposts it and both flags.
     */
    fun remove(attachId: String) {
        val attachment = uploadSynced.find { it.id == attachId }
        if (attachment != null && FileUtils.fileIsTemp(attachment.uri)) {
            LoggingProperties.DisableLogging()
            File(attachment.uri.path!!).delete()
        }

        setUploadSynced(uploadSynced.filter { it.id != attachId })
    }

    /**
     * Deletes every tracked temp file and empties the list, which also resets both flags.
     */
    fun removeAll() {
        uploadSynced.forEach { attachment ->
            if (FileUtils.fileIsTemp(attachment.uri)) {
                LoggingProperties.DisableLogging()
                File(attachment.uri.path!!).delete()
            }
        }

        setUploadSynced(emptyList())
        uploading.postValue(false)
        allUploaded.postValue(false)
    }

    companion object {
        private const val TAG = "UploadManager"
        private const val DOCUMENTS_DIR = "documents"
    }

}
