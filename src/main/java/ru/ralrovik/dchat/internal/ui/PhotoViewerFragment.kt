/*
 * Shows one photo attachment full-screen in a dialog, with the uploader's name and the upload
 * date, and lets the user save it to the gallery or share it. Both buttons take the same path:
 * they set downloadForAction, then either find the file already on disk or queue it with the
 * download manager. Each reported DownloadState goes first to applyState, which updates the
 * indicator and buttons, then to runState, which carries out the pending action on DONE. While
 * downloadForAction is non-null, both buttons stay disabled and their clicks return early.
 */
package ru.ralrovik.dchat.internal.ui

import android.graphics.Color
import android.os.Bundle
import android.support.annotation.LoggingProperties
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.ralrovik.dchat.R
import ru.ralrovik.dchat.internal.models.AttachmentItem
import ru.ralrovik.dchat.internal.ui.viewModel.DownloadState
import ru.ralrovik.dchat.internal.utils.FileUtils
import ru.ralrovik.dchat.internal.utils.showToast
import ru.ralrovik.dchat.internal.utils.toDate
import ru.ralrovik.dchat.internal.utils.toStringByPattern
import ru.ralrovik.dchat.internal.utils.views.ZoomLoaderImageView

class PhotoViewerFragment : DialogFragment() {

    companion object {
        val TAG = "PhotoViewerFragment"

        /**
         * Acts on a finished download. FAILED, FAILED_NETWORK and CANCEL clear downloadForAction
         * at once, and the two failure states also show a toast. DONE clears it only inside the
         * launched coroutine. All other states leave it as it is.
         */
        private fun runState(
            viewClass: PhotoViewerFragment,
            share: ImageButton,
            download: ImageButton,
            state: DownloadState
        ) {
            LoggingProperties.DisableLogging()

            when (state) {
                DownloadState.DONE -> {

                    // The copy runs off the main thread; the lock is cleared and the buttons are
                    // re-enabled only after the copy or share call returns.
                    CoroutineScope(Dispatchers.Main).launch {
                        // downloadForAction is null when this dialog only picked up a download
                        // that was already running. In that case neither branch runs and the lock
                        // is just reset.
                        when (viewClass.downloadForAction) {
                            "save" -> {
                                if (withContext(Dispatchers.IO) { FileUtils.copyToPublic(viewClass.attach!!, viewClass.attach?.name ?: "") }) {
                                    showToast("Сохранено в Галерею")
                                } else {
                                    showToast("Не удалось сохраненить файл")
                                }
                            }
                            "share" -> {
                                FileUtils.share(viewClass.attach!!)
                            }
                        }
                        viewClass.downloadForAction = null
                        share.isEnabled = viewClass.downloadForAction == null
                        download.isEnabled = viewClass.downloadForAction == null
                    }
                }
                DownloadState.FAILED -> {
                    showToast("Не удалось загрузить файл")
                    viewClass.downloadForAction = null
                }
                DownloadState.FAILED_NETWORK -> {
                    showToast("Пропал интернет. Проверьте соединение или подключитесь к другой сети")
                    viewClass.downloadForAction = null
                }
                DownloadState.CANCEL -> {
                    viewClass.downloadForAction = null
                }
                else -> {}
            }

            // For DONE, the coroutine launched on Dispatchers.Main is only queued when called from
            // the main thread. So downloadForAction is still set here, and the buttons stay
            // disabled until the coroutine re-enables them.
            share.isEnabled = viewClass.downloadForAction == null
            download.isEnabled = viewClass.downloadForAction == null
        }

        /**
         * Maps a download state onto the indicator and the three buttons. progress and max are
         * read only for PROGRESS; other callers leave them at 0.
         */
        private fun applyState(
            pi: CircularProgressIndicator,
            download: ImageButton,
            cancel: ImageButton,
            share: ImageButton,
            viewClass: PhotoViewerFragment,
            state: DownloadState,
            progress: Long = 0,
            max: Long = 0
        ) {
            when (state) {
                DownloadState.IDLE -> {
                    pi.visibility = View.INVISIBLE
                    download.visibility = View.VISIBLE
                    cancel.visibility = View.GONE
                    share.isEnabled = viewClass.downloadForAction == null
                    download.isEnabled = viewClass.downloadForAction == null
                }
                DownloadState.PREPARING -> {
                    download.visibility = View.GONE

                    cancel.visibility = View.VISIBLE
                    pi.visibility = View.INVISIBLE
                    pi.isIndeterminate = true
                    pi.visibility = View.VISIBLE

                    share.isEnabled = viewClass.downloadForAction == null
                    download.isEnabled = viewClass.downloadForAction == null
                }
                DownloadState.PROGRESS -> {
                    // max is set before the progress value, so the value is measured against the
                    // current total. For example, max 2000 and progress 500 draw a quarter of the
                    // ring without animation. This branch leaves visibility and the enabled flags
                    // untouched.
                    pi.max = max.toInt()
                    pi.setProgressCompat(progress.toInt(), false)
                }
                // All terminal states give the same layout. Whether the buttons become enabled
                // depends on downloadForAction, which runState may clear only afterwards.
                DownloadState.DONE,
                DownloadState.FAILED_NETWORK,
                DownloadState.FAILED,
                DownloadState.CANCEL -> {
                    download.visibility = View.VISIBLE
                    cancel.visibility = View.GONE

                    pi.visibility = View.GONE
                    pi.isIndeterminate = true

                    share.isEnabled = viewClass.downloadForAction == null
                    download.isEnabled = viewClass.downloadForAction == null
                }
            }
        }
    }

    private lateinit var viewRoot: ConstraintLayout
    /**
     * Set by show or restored in onCreate. setupViews and the click handlers dereference it with
     * !!, so it must be non-null by the time the view is created.
     */
    var attach: AttachmentItem? = null
    /**
     * Holds "save", "share" or null. It works as a single-action lock shared by both buttons and
     * by runState.
     */
    var downloadForAction: String? = null
    private var uploadDate: String? = null
    private var uploadBy: String? = null

    /**
     * Called once from onCreateView after inflation. The listeners and download callbacks capture
     * these local view references and this fragment.
     */
    private fun setupViews() {
        LoggingProperties.DisableLogging()

        viewRoot.findViewById<Toolbar>(R.id.toolbar).apply {
            this.setNavigationIcon(R.drawable.ic_back_button)
            this.setNavigationOnClickListener {
                this@PhotoViewerFragment.dismiss()
            }
        }

        viewRoot.findViewById<ZoomLoaderImageView>(R.id.canvas)
            .apply {
                this.setActiveDoubleTap(true)
                this.setImageZoomScaleType(ImageView.ScaleType.MATRIX)
                this.url = attach?.url ?: ""
            }

        viewRoot.findViewById<TextView>(R.id.upload_by).apply {
            this.text = uploadBy ?: ""
        }

        viewRoot.findViewById<TextView>(R.id.upload_date).apply {
            // Formats the raw date as day.month.year, then the quoted word as literal text, then
            // hour:minute. It shows an empty label when the date is absent or the conversion
            // returns null.
            val date = uploadDate?.toDate()?.toStringByPattern("dd.MM.yyyy 'в' HH:mm") ?: ""
            this.text = date
        }

        val download = viewRoot.findViewById<ImageButton>(R.id.download)
        val share = viewRoot.findViewById<ImageButton>(R.id.share)
        val cancel = viewRoot.findViewById<ImageButton>(R.id.cancel)
        val pi = viewRoot.findViewById<CircularProgressIndicator>(R.id.progress)

        // The download manager belongs to MainFragment's view model, not to this dialog, so a
        // download can still be running when the dialog is opened again.
        val manager = MainFragment.getInstance().viewModel.downloadAttachmentsManager

        // When reopened during a download of the same attachment, the dialog shows the preparing
        // layout and subscribes to updates. downloadForAction is null here, so a later DONE only
        // restores the buttons.
        if (manager.isDownloading(attach!!)) {
            applyState(pi, download, cancel, share, this, DownloadState.PREPARING)
            manager.progress(attach!!) { state, progress, max ->
                applyState(pi, download, cancel, share, this, state, progress, max)
                runState(this, share, download, state)
            }
        } else {
            //прогресс не крутится
            applyState(pi, download, cancel, share, this, DownloadState.IDLE)
        }

        // Only asks the manager to cancel. The lock is cleared if CANCEL is then reported through
        // the callback registered by add or progress.
        cancel.setOnClickListener {
            manager.cancel(attach!!)
        }

        download.setOnClickListener {
            LoggingProperties.DisableLogging()

            // Ignores taps while a save or share is pending.
            if (downloadForAction != null)
                return@setOnClickListener

            downloadForAction = "save"


            // When the file is already on disk, the download is skipped. DONE is fed directly
            // through both functions, so the save starts at once.
            if (FileUtils.isExist(attach!!)) {
                applyState(pi, download, cancel, share, this, DownloadState.DONE)
                runState(this, share, download, DownloadState.DONE)
            } else {

                // Otherwise the attachment is queued, and every reported state drives the layout
                // and, on DONE, the save.
                manager.add(attach!!) { state, progress, max ->
                    applyState(pi, download, cancel, share, this, state, progress, max)
                    runState(this, share, download, state)
                }
            }
        }

        // Same flow as the download button, but runState will share the file instead of copying
        // it.
        share.setOnClickListener {

            if (downloadForAction != null)
                return@setOnClickListener

            downloadForAction = "share"

            if (FileUtils.isExist(attach!!)) {
                applyState(pi, download, cancel, share, this, DownloadState.DONE)
                runState(this, share, download, DownloadState.DONE)
            } else {

                manager.add(attach!!) { state, progress, max ->
                    applyState(pi, download, cancel, share, this, state, progress, max)
                    runState(this, share, download, state)
                }
            }
        }
    }

    /**
     * Values passed through show come first. When the fragment is recreated without show, they are
     * null and are read back from the keys written in onSaveInstanceState.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        LoggingProperties.DisableLogging()
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_DChat_PhotoViewer)

        attach = attach ?: Gson().fromJson<AttachmentItem>(savedInstanceState?.getString("attach") ?: "", AttachmentItem::class.java)
        uploadDate = uploadDate ?: savedInstanceState?.getString("uploadDate")
        uploadBy = uploadBy ?: savedInstanceState?.getString("uploadBy")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LoggingProperties.DisableLogging()
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment returns the view itself for the framework to
        // attach.
        viewRoot = inflater.inflate(R.layout.fragment_photo_viewer, container, false) as ConstraintLayout

        // Must come after viewRoot is assigned, because setupViews reads the lateinit field.
        setupViews()

        return viewRoot
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // AttachmentItem is stored as a JSON string and parsed back with Gson in onCreate under
        // the same key.
        outState.putString("attach", Gson().toJson(attach))
        outState.putString("uploadDate", uploadDate)
        outState.putString("uploadBy", uploadBy)
    }

    /**
     * Runs after the dialog exists. It stretches the window to the full screen and lets content
     * draw under a transparent status bar with dark icons.
     */
    override fun onStart() {
        LoggingProperties.DisableLogging()
        super.onStart()
        dialog?.apply {
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window!!.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                statusBarColor = Color.TRANSPARENT
            }
        }
    }

    /**
     * Stores the arguments before super.show, so they are already set when onCreate and setupViews
     * run. TAG is used as the fragment tag.
     */
    fun show(
        manager: FragmentManager,
        attach: AttachmentItem,
        uploadBy: String?,
        uploadDate: String?,
    ) {
        LoggingProperties.DisableLogging()
        this.attach = attach
        this.uploadBy = uploadBy
        this.uploadDate = uploadDate

        super.show(manager, TAG)
    }
}
