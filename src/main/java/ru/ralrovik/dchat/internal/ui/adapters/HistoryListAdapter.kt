/*
 * Turns a chronological list of MessageItem into timeline rows and renders them. submitRawList
 * puts a date divider before each new day, sets avatar, name and spacing flags, and picks a body
 * layout type and a sender view type. It then passes the TimelineItem list to ListAdapter for
 * diffing. onCreateViewHolder maps the view type ordinal to a layout and a holder class, and
 * onBindViewHolder passes each payload to its holder. Message holders share BaseViewHolder, which
 * rebuilds the body on every bind and drives document downloads through the view model's download
 * manager. The file-level downloadForActionQueue tells runState what to do once a download is
 * DONE.
 */
package ru.ralrovik.dchat.internal.ui.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.os.SystemClock
import android.support.annotation.LoggingProperties
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.ralrovik.dchat.R
import ru.ralrovik.dchat.internal.models.AttachType
import ru.ralrovik.dchat.internal.models.AttachmentItem
import ru.ralrovik.dchat.internal.models.MessageItem
import ru.ralrovik.dchat.internal.models.Sender
import ru.ralrovik.dchat.internal.ui.MainFragment
import ru.ralrovik.dchat.internal.ui.PhotoViewerFragment
import ru.ralrovik.dchat.internal.ui.viewModel.DownloadState
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import ru.ralrovik.dchat.internal.utils.DiffHistoryUtil
import ru.ralrovik.dchat.internal.utils.FileUtils
import ru.ralrovik.dchat.internal.utils.HtmlFormatter
import ru.ralrovik.dchat.internal.utils.isSameDay
import ru.ralrovik.dchat.internal.utils.prettyFileSize
import ru.ralrovik.dchat.internal.utils.showToast
import ru.ralrovik.dchat.internal.utils.toDP
import ru.ralrovik.dchat.internal.utils.toDate
import ru.ralrovik.dchat.internal.utils.toServerFormat
import ru.ralrovik.dchat.internal.utils.toStringHumanDate
import ru.ralrovik.dchat.internal.utils.toStringTime
import ru.ralrovik.dchat.internal.utils.views.LoaderImageView

/**
 * Maps attachId to a pending "save" or "share" chosen from an attachment's menu. While an entry
 * exists, further menu actions for that attachment are ignored. runState removes the entry on
 * DONE, FAILED, FAILED_NETWORK or CANCEL. The map is shared by every holder and adapter instance.
 * A DONE with no entry means the file is simply opened.
 */
internal val downloadForActionQueue = mutableMapOf<String, String>()

/**
 * Rows come from submitRawList and are diffed with DiffHistoryUtil as the list changes.
 */
class HistoryListAdapter() :
    ListAdapter<TimelineItem, RecyclerView.ViewHolder>(DiffHistoryUtil()) {
    // The ordinal serves as the RecyclerView view type, both in getItemViewType and in
    // onCreateViewHolder, so the two stay in step if constants are reordered. EMPTY, and any
    // ordinal not matched there, gets the empty layout.
    enum class ViewType {
        DATE, CHAT_BOT_MESSAGE, OPERATOR_MESSAGE, CLIENT_MESSAGE, EMPTY
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType.ordinal
    }

    // Selects the body layout in BaseViewHolder.bindViewHolder. Only date rows carry DATE_DIVIDER,
    // and they use DateDividerViewHolder, so that value never reaches the body switch.
    enum class MessageType {
        DATE_DIVIDER, TEXT_ONLY, WITH_DIFFERENT_ATTACHES, WITH_ONLY_PHOTO_ATTACHES
    }

    // Holds one message row. contentContainerView is found once in init. The body layout and the
    // text, date and delivery views are replaced on every bind, so the lateinit views are valid
    // only after bindViewHolder has run. onBindViewHolder sets isAvatarSection and
    // isUserNameSection after binding.
    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var dateView: TextView
        lateinit var textView: TextView
        lateinit var message: MessageItem
        lateinit var deliveryStatusView: ShapeableImageView
        private var contentView: ConstraintLayout? = null
        private val contentContainerView: ConstraintLayout
        var type: MessageType? = null
        var isDateSection = false
        var isUserNameSection = false
        var isAvatarSection = false

        /**
         * Rebuilds the body from scratch: it empties the container and inflates the layout for the
         * type. It then sets the time, link handling, the first photo and one row per document.
         * Subclasses call this first and then adjust text, colors, avatar and delivery icon.
         */
        open fun bindViewHolder(message: MessageItem, type: MessageType) {
            this.message = message
            val layoutId = when (type) {
                MessageType.WITH_DIFFERENT_ATTACHES -> R.layout.message_all_attaches
                MessageType.WITH_ONLY_PHOTO_ATTACHES -> R.layout.message_photo_only_attaches
                else -> R.layout.message_text
            }
            // Holders are recycled, so without this the previous message's body would stay next to
            // the new one.
            contentContainerView.removeAllViews()

            // When a parent is given, View.inflate attaches the layout and returns that parent.
            // contentView therefore refers to the container itself, and findViewById searches the
            // newly inflated body inside it.
            View.inflate(itemView.context, layoutId, contentContainerView).also { contentView = it as ConstraintLayout }

            this.type = type
            textView = contentView!!.findViewById(R.id.message_text)
            dateView = contentView!!.findViewById(R.id.date)
            deliveryStatusView = contentView!!.findViewById(R.id.delivery_status)

            textView.isClickable = true
            textView.movementMethod = BetterLinkMovementMethod.getInstance()
            dateView.text = message.dateTime.toDate().toStringTime()

            // A null attachment list gives two empty lists, so a message without attachments skips
            // both blocks.
            val photoAttaches = message.attachments?.filter {
                it.type == AttachType.PHOTO
            }.orEmpty()
            val docAttaches = message.attachments?.filter {
                it.type != AttachType.PHOTO
            }.orEmpty()

            if (photoAttaches.isNotEmpty()) {
                val container = contentView!!.findViewById<LoaderImageView>(R.id.attach_photo)

                container.apply {
                    visibility = View.VISIBLE
                    // Only the first photo is shown, sized by width over height, and a missing
                    // side counts as 1. For example, 800 by 400 gives 2.0, and width 800 with no
                    // height gives 800.0.
                    aspectRatio = (photoAttaches[0].width ?: 1).toFloat() / (photoAttaches[0].height ?: 1).toFloat()
                    url = photoAttaches[0].url
                }

                // The viewer is kept in the closure for this bind, so a tap while it is visible is
                // ignored instead of opening a second viewer.
                var photoViewer: PhotoViewerFragment? = null

                container.setOnClickListener {
                    if (photoViewer?.isVisible == true) return@setOnClickListener

                    photoViewer = PhotoViewerFragment().also {
                        it.show(MainFragment.getInstance().parentFragmentManager, photoAttaches[0], message.author, message.dateTime)
                    }
                }
            }
            if (docAttaches.isNotEmpty()) {
                val attachesContainer: LinearLayout = contentView!!.findViewById(R.id.attaches_doc)
                attachesContainer.removeAllViews()
                // The download manager comes from MainFragment's view model, so the current
                // fragment instance must exist while documents are bound.
                val downloadAttachmentsManager = MainFragment.getInstance().viewModel.downloadAttachmentsManager
                // Each document gets its own inflated row. Every listener below captures that
                // row's views and its item.
                for (item in docAttaches) {
                    val view = LayoutInflater.from(itemView.context).inflate(R.layout.attach_doc, attachesContainer, false)
                    attachesContainer.addView(view)
                    val filename: TextView = view.findViewById(R.id.filename)
                    val fileInfo: TextView = view.findViewById(R.id.file_info)
                    val clickable: ConstraintLayout = view.findViewById(R.id.clickable)
                    val openBtn:   ImageButton = view.findViewById(R.id.open)
                    val downloadContainer: ConstraintLayout = view.findViewById(R.id.download_container)
                    val downloadBtn:   ImageButton = view.findViewById(R.id.download)
                    val cancelBtn:   ImageButton = view.findViewById(R.id.cancel)
                    val contextMenu: MaterialButton = view.findViewById(R.id.context_menu)
                    val progressBar: CircularProgressIndicator = view.findViewById(R.id.progress)

                    // Gives each inflated row a distinct id.
                    view.id = View.generateViewId()
                    val name = item.name.orEmpty()
                    filename.text = name
                    // The popup is anchored to the menu button at the top end. From LOLLIPOP_MR1
                    // on, the constructor that takes the popup style is used. Older devices get
                    // the default style.
                    contextMenu.setOnClickListener { v: View ->
                        val popup: PopupMenu = (
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                                    PopupMenu(
                                        MainFragment.getInstance().requireContext(),
                                        v,
                                        Gravity.TOP or Gravity.END,
                                        0,
                                        R.style.Theme_DChat_PopupMenu
                                    )
                                } else {
                                    PopupMenu(
                                        MainFragment.getInstance().requireContext(),
                                        v,
                                        Gravity.TOP or Gravity.END
                                    )
                                    }
                        )
                        popup.menuInflater.inflate(R.menu.attach_file_menu, popup.menu)
                        val menu = popup.menu
                        // setOptionalIconsVisible is available only on appcompat's MenuBuilder. It
                        // makes icons appear in the popup, and each icon is then padded by 6 dp on
                        // both sides.
                        if (menu is MenuBuilder) {
                            menu.setOptionalIconsVisible(true)
                            // Inside this loop item is the MenuItem and shadows the attachment.
                            // After the loop, item again means the attachment.
                            for (item in menu.visibleItems) {
                                val iconMarginPx = 6.toDP()
                                if (item.icon != null) {
                                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                                        item.icon = InsetDrawable(item.icon, iconMarginPx, 0, iconMarginPx, 0)
                                    } else {
                                        // Up to LOLLIPOP_MR1, the padded icon reports its width as
                                        // its height plus twice iconMarginPx, which makes it a
                                        // square with both margins added.
                                        item.icon = object : InsetDrawable(item.icon, iconMarginPx, 0, iconMarginPx, 0) {
                                            override fun getIntrinsicWidth(): Int {
                                                return intrinsicHeight + iconMarginPx * 2
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Only save_to_downloads and share map to an action. Any other item does
                        // nothing, yet the click is still reported as handled by returning true.
                        popup.setOnMenuItemClickListener { menuItem: MenuItem ->
                            val action = when (menuItem.itemId) {
                                R.id.save_to_downloads -> "save"
                                R.id.share -> "share"
                                else -> null
                            }
                            // attachId is asserted non-null. If an action is already pending for
                            // this attachment, the tap is a no-op.
                            if (action != null && !downloadForActionQueue.containsKey(item.attachId!!)) {
                                downloadForActionQueue[item.attachId!!] = action
                                // A file already on disk goes straight to runState with DONE.
                                // Otherwise the download is queued, and its callbacks update this
                                // row and then consume the action.
                                if (FileUtils.isExist(item)) {
                                    runState(item, name, DownloadState.DONE)
                                } else {
                                    downloadAttachmentsManager.add(item) { state: DownloadState, progress: Long, total: Long ->
                                        applyState(progressBar, downloadBtn, openBtn, downloadContainer, clickable, cancelBtn, item, fileInfo, state, progress,  total)
                                        runState(item, name, state)
                                    }
                                }
                            }
                            true
                        }
                        popup.show()
                    }
                    // Sets the row's starting state. An existing file shows the open button, and a
                    // download already in progress shows the spinner. Anything else shows the
                    // download button.
                    if (FileUtils.isExist(item)) {
                        applyState(progressBar, downloadBtn, openBtn, downloadContainer, clickable, cancelBtn, item, fileInfo, DownloadState.DONE)
                    } else if (downloadAttachmentsManager.isDownloading(item)) {
                        applyState(progressBar, downloadBtn, openBtn, downloadContainer, clickable, cancelBtn, item, fileInfo, DownloadState.PREPARING)
                        // Attaches progress callbacks for a download started earlier, so a rebound
                        // row keeps following it.
                        downloadAttachmentsManager.progress(item) { state: DownloadState, progress: Long, total: Long ->
                            applyState(progressBar, downloadBtn, openBtn, downloadContainer, clickable, cancelBtn, item, fileInfo, state, progress,  total)
                            runState(item, name, state)
                        }
                    } else {
                        applyState(progressBar, downloadBtn, openBtn, downloadContainer, clickable, cancelBtn, item, fileInfo, DownloadState.IDLE)
                    }
                    // Cancelling comes back through the callbacks as CANCEL, which resets the row
                    // and drops any pending action.
                    cancelBtn.setOnClickListener {
                        downloadAttachmentsManager.cancel(item)
                    }
                    // The open button and the clickable area behave the same way: they open an
                    // existing file or start a download. With no pending action, runState's DONE
                    // branch then opens the file.
                    openBtn.setOnClickListener {
                        if (FileUtils.isExist(item)) {
                            applyState(progressBar, downloadBtn, openBtn, downloadContainer, clickable, cancelBtn, item, fileInfo, DownloadState.DONE)
                            runState(item, name, DownloadState.DONE)
                        } else {
                            downloadAttachmentsManager.add(item) { state: DownloadState, progress: Long, total: Long ->
                                applyState(progressBar, downloadBtn, openBtn, downloadContainer, clickable, cancelBtn, item, fileInfo, state, progress,  total)
                                runState(item, name, state)
                            }
                        }
                    }
                    clickable.setOnClickListener {
                        if (FileUtils.isExist(item)) {
                            applyState(progressBar, downloadBtn, openBtn, downloadContainer, clickable, cancelBtn, item, fileInfo, DownloadState.DONE)
                            runState(item, name, DownloadState.DONE)
                        } else {
                            downloadAttachmentsManager.add(item) { state: DownloadState, progress: Long, total: Long ->
                                applyState(progressBar, downloadBtn, openBtn, downloadContainer, clickable, cancelBtn, item, fileInfo, state, progress,  total)
                                runState(item, name, state)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Sets visibilities for one download state, then writes the size text. progress and total
         * default to 0 for calls that do not come from the download callback. Only states named in
         * the first switch change visibilities. PROGRESS there just hides the clickable overlay,
         * so the bar must already be visible from PREPARING.
         */
        private fun applyState(progressView: CircularProgressIndicator, downloadBtn: ImageButton, openBtn: ImageButton, downloadContainer: ConstraintLayout, clickableFixer: ConstraintLayout, cancelBtn: ImageButton, item: AttachmentItem, fileInfo: TextView, state: DownloadState, progress: Long = 0, total: Long = 0) {
            when(state) {
                DownloadState.IDLE -> {
                    progressView.visibility = View.INVISIBLE
                    downloadContainer.visibility = View.VISIBLE
                    downloadBtn.visibility = View.VISIBLE
                    openBtn.visibility = View.GONE
                    clickableFixer.visibility = View.VISIBLE
                }

                // Shows an indeterminate spinner with the cancel button until PROGRESS reports
                // sizes. The clickable area is hidden, so taps cannot start a second download.
                DownloadState.PREPARING -> {
                    downloadContainer.visibility = View.VISIBLE
                    downloadBtn.visibility = View.GONE
                    openBtn.visibility = View.GONE
                    progressView.apply {
                        visibility = View.INVISIBLE
                        isIndeterminate = true
                        visibility = View.VISIBLE
                    }
                    cancelBtn.visibility = View.VISIBLE
                    clickableFixer.visibility = View.GONE
                }

                DownloadState.PROGRESS -> {
                    clickableFixer.visibility = View.GONE
                }

                // After a failure, open is shown if a file exists on disk anyway, otherwise
                // download again. The spinner is hidden and set back to indeterminate for the next
                // attempt.
                DownloadState.FAILED -> {
                    if (FileUtils.isExist(item)) {
                        downloadContainer.visibility = View.INVISIBLE
                        downloadBtn.visibility = View.GONE
                        openBtn.visibility = View.VISIBLE
                    } else {
                        downloadContainer.visibility = View.VISIBLE
                        downloadBtn.visibility = View.VISIBLE
                        openBtn.visibility = View.GONE
                    }
                    progressView.apply {
                        visibility = View.GONE
                        isIndeterminate = true
                    }
                    cancelBtn.visibility = View.GONE
                    clickableFixer.visibility = View.VISIBLE
                }

                // Does the same visibility work as FAILED for cancel, success and network loss.
                DownloadState.CANCEL, DownloadState.DONE, DownloadState.FAILED_NETWORK -> {
                    if (FileUtils.isExist(item)) {
                        downloadContainer.visibility = View.INVISIBLE
                        downloadBtn.visibility = View.GONE
                        openBtn.visibility = View.VISIBLE
                    } else {
                        downloadContainer.visibility = View.VISIBLE
                        downloadBtn.visibility = View.VISIBLE
                        openBtn.visibility = View.GONE
                    }
                    progressView.apply {
                        visibility = View.GONE
                        isIndeterminate = true
                    }
                    cancelBtn.visibility = View.GONE
                    clickableFixer.visibility = View.VISIBLE
                }

                else -> {}
            }
            when(state) {
                DownloadState.PROGRESS -> {
                    // max is reset on every update from total. With a total of 2000 and progress
                    // 500, the bar shows a quarter. Both values are narrowed to Int.
                    progressView.max = total.toInt()
                    progressView.setProgressCompat(progress.toInt(), false)
                    fileInfo.text = "${progress.prettyFileSize()}/${total.prettyFileSize()}"
                }

                DownloadState.DONE -> {
                    // A DONE from the download callback shows the received byte count. A DONE from
                    // the file-existence checks passes the default 0 and falls back to item.size.
                    fileInfo.text = "${if (progress == 0L) item.size.prettyFileSize() else progress.prettyFileSize()}"
                }

                else -> {
                    fileInfo.text = "${item.size.prettyFileSize()}"
                }
            }


        }

        /**
         * Reacts to a finished download. Failures show a toast and drop any pending action, and
         * cancel drops it silently. DONE saves, shares or opens the file. PREPARING, PROGRESS and
         * IDLE do nothing here.
         */
        private fun runState(item: AttachmentItem, name: String, state: DownloadState) {
            when(state) {
                DownloadState.FAILED -> {
                    showToast("Не удалось загрузить файл")
                    downloadForActionQueue.remove(item.attachId)
                }
                DownloadState.FAILED_NETWORK -> {
                    showToast("Пропал интернет. Проверьте соединение или подключитесь к другой сети")
                    downloadForActionQueue.remove(item.attachId)
                }
                DownloadState.CANCEL -> {
                    downloadForActionQueue.remove(item.attachId)
                }
                DownloadState.DONE -> {
                    // The copy runs on an IO thread, and the follow-up calls run on the main
                    // thread.
                    GlobalScope.launch(Dispatchers.Main.immediate) {
                        // The entry is removed only after the save or share has run, so a new menu
                        // action for the same file is accepted once this one finishes. A stored
                        // action other than save or share is simply removed.
                        if (downloadForActionQueue.containsKey(item.attachId!!)) {
                            if (downloadForActionQueue[item.attachId] == "save") {
                                // The boolean returned by copyToPublic decides which toast is
                                // shown.
                                val ok = withContext(Dispatchers.IO) { FileUtils.copyToPublic(item, name) }
                                if (ok) {
                                    showToast("Сохранено в Загрузки")
                                } else {
                                    showToast("Не удалось сохраненить файл")
                                }
                            } else if (downloadForActionQueue[item.attachId] == "share") {
                                FileUtils.share(item)
                            }
                            downloadForActionQueue.remove(item.attachId)
                        } else {
                            FileUtils.open(item)
                            downloadForActionQueue.remove(item.attachId)
                        }
                    }
                }
                else -> {}
            }
        }

        /**
         * Runs after the property initializers above. The container must be set before any bind,
         * because bindViewHolder empties and refills it.
         */
        init {
            contentContainerView = itemView.findViewById(R.id.backdrop)
        }
    }

    // Client messages: the delivery icon comes from the status, the text is sanitized before HTML
    // conversion, and the time and icon are colored green unless the message is photo-only.
    class UserMessageViewHolder(itemView: View) : BaseViewHolder(itemView) {
        override fun bindViewHolder(message: MessageItem, type: MessageType) {
            super.bindViewHolder(message, type)

            dateView.text = message.dateTime.toDate().toStringTime()

            // DELIVERED and null show the delivered icon, and QUEUE_SENDING and SENDING show the
            // sending icon. Any other status shows the read icon.
            val deliveryStatus = when(message.deliveryStatus) {
                "DELIVERED" -> R.drawable.ic_delivered
                "QUEUE_SENDING", "SENDING" -> R.drawable.ic_sending
                null -> R.drawable.ic_delivered
                else -> R.drawable.ic_read
            }

            deliveryStatusView.setImageResource(deliveryStatus)

            val textMessage = message.textMessage.orEmpty().toString()
            // The text view is hidden only for attachment messages whose text is blank. A
            // TEXT_ONLY message always shows its text view, even when empty.
            if (!(this.type == MessageType.TEXT_ONLY || textMessage.trim().isNotEmpty())) {
                textView.visibility = View.GONE
            } else {
                // The text is sanitized, converted to HTML by HtmlFormatter, then parsed in
                // compact mode into spans for the text view.
                val string = HtmlFormatter.toHTML(HtmlFormatter.sanitizationHTML(textMessage))
                textView.text = HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_COMPACT)
                textView.visibility = View.VISIBLE
            }

            // Photo-only bubbles keep the layout's colors. Every other type gets the green color
            // for both the time and the delivery icon.
            if (this.type != MessageType.WITH_ONLY_PHOTO_ATTACHES) {
                dateView.setTextColor(
                    ContextCompat.getColor(
                        MainFragment.getInstance().requireContext(),
                        R.color.ralrovik_green
                    )
                )

                // mutate gives this drawable its own state, so the tint does not spread to other
                // drawables loaded from the same resource.
                val drawable = DrawableCompat.wrap(deliveryStatusView.drawable.mutate())
                val color = ContextCompat.getColor(MainFragment.getInstance().requireContext(), R.color.ralrovik_green)

                // From LOLLIPOP the tint goes through DrawableCompat.setTint. Earlier devices use
                // an SRC_IN color filter instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    DrawableCompat.setTint(drawable, color)
                } else {
                    drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
                }
            }
        }
    }

    // Operator messages: button messages show buttonLabel, falling back to textMessage. The
    // delivery icon is always hidden. The avatar is visible only when the message is flagged
    // isAvatarSection.
    class OperatorMessageViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val avatar: ShapeableImageView
        override fun bindViewHolder(message: MessageItem, type: MessageType) {
            super.bindViewHolder(message, type)

            dateView.text = message.dateTime.toDate().toStringTime()
            // show btn or txt message
            val messageText = if (message.type == MessageItem.Type.BUTTONS) {
                message.buttonLabel ?: message.textMessage
            } else {
                message.textMessage
            }
            // A null or blank text hides the text view only for types other than TEXT_ONLY. A
            // TEXT_ONLY operator message reaches the else branch, where its text is asserted
            // non-null.
            if (type != MessageType.TEXT_ONLY && messageText?.trim()?.isEmpty() != false) {
                textView.visibility = View.GONE
                // INVISIBLE keeps the avatar's space, so bubbles without an avatar stay aligned
                // with the one that has it.
                avatar.visibility = if (message.isAvatarSection != true) View.INVISIBLE else View.VISIBLE
                deliveryStatusView.visibility = View.GONE
            } else {
                val string = HtmlFormatter.toHTML(HtmlFormatter.sanitizationHTML(messageText!!))
                textView.text = HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_COMPACT)
                textView.visibility = View.VISIBLE
                avatar.visibility = if (message.isAvatarSection != true) View.INVISIBLE else View.VISIBLE
                deliveryStatusView.visibility = View.GONE
            }
        }

        /**
         * The operator avatar image is set once per holder, hidden until a bind flags the message.
         */
        init {
            avatar = itemView.findViewById(R.id.avatar)
            avatar.setImageResource(R.drawable.ic_avatar_operator)
            avatar.visibility = View.INVISIBLE
        }
    }

    // Chat bot messages use the same text and avatar rules as operator messages. A null text
    // becomes empty, and the text is not sanitized; newlines become line breaks before the HTML
    // check.
    class ChatBotMessageViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val avatar: ShapeableImageView
        override fun bindViewHolder(message: MessageItem, type: MessageType) {
            super.bindViewHolder(message, type)

            dateView.text = message.dateTime.toDate().toStringTime()
            // show btn or txt message
            val messageText = if (message.type == MessageItem.Type.BUTTONS) {
                message.buttonLabel ?: message.textMessage
            } else {
                message.textMessage
            }.orEmpty().toString()
            if (type != MessageType.TEXT_ONLY && messageText.trim().isEmpty()) {
                textView.visibility = View.GONE
            } else {
                // HTML parsing collapses plain newlines, so each one becomes a br tag first and
                // multi-line text keeps its breaks.
                val md = messageText.replace("\n", "<br>")
                val html = if (HtmlFormatter.isHTML(md)) md else HtmlFormatter.toHTML(md)
                textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
                textView.visibility = View.VISIBLE
            }

            avatar.visibility = if (message.isAvatarSection != true) View.INVISIBLE else View.VISIBLE
            deliveryStatusView.visibility = View.GONE
        }

        /**
         * The chat bot avatar image is set once per holder, hidden until a bind flags the message.
         */
        init {
            avatar = itemView.findViewById(R.id.avatar)
            avatar.setImageResource(R.drawable.ic_avatar_elena)
            avatar.visibility = View.INVISIBLE
        }
    }

    // Shows a date row's day in a chip, and keeps the bound Date in date.
    class DateDividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var date: Date? = null
        private val dateView: Chip = itemView.findViewById(R.id.text_date)
        fun bindViewHolder(currDate: Date) {
            date = currDate
            dateView.text = currDate.toStringHumanDate()
        }
    }

    // Used for EMPTY and any unmatched view type. Nothing is bound to it.
    class UnknownMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var empty: View = itemView.findViewById(R.id.empty)

    }

    // Message holders get the MessageItem payload and the row's body type, then copy the avatar
    // and name flags. submitRawList sets both flags on every message, and both are asserted
    // non-null. Padding is 16 dp at start and end. Vertically it is 10 dp on a side flagged for
    // extra spacing and 2 dp otherwise. Date rows bind their Date payload, and empty rows bind
    // nothing.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseViewHolder) {
            val item = getItem(position)
            if (item != null) {
                // The cast holds because submitRawList gives the message view types only to rows
                // with a MessageItem payload.
                val payload = item.payload as MessageItem
                holder.bindViewHolder(payload, item.type)
                // These are set after binding. bindViewHolder reads the avatar flag from the
                // message itself, not from these fields.
                holder.isAvatarSection = payload.isAvatarSection!!
                holder.isUserNameSection = payload.isUserNameSection!!
                holder.itemView.setPaddingRelative(
                    16.toDP(),
                    if (item.topExtendOffset) 10.toDP() else 2.toDP(),
                    16.toDP(),
                    if (item.bottomExtendOffset) 10.toDP() else 2.toDP()
                )
            }
        }
        if (holder is DateDividerViewHolder) {
            val item = getItem(position)
            if (item != null) {
                holder.bindViewHolder(item.payload as Date)
            }
        }
    }

    // Rows are inflated with an inflater cloned onto a Theme_DChat wrapper, so they get that theme
    // whatever theme the host uses. Operator and chat bot rows share the left container and client
    // rows use the right one. Both the layout and the holder class are chosen by ordinal.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context: Context = ContextThemeWrapper(parent.context, R.style.Theme_DChat)
        val itemView: View
        val layoutId = when (viewType) {
            ViewType.CLIENT_MESSAGE.ordinal -> {
                R.layout.timeline_item_message_right_container
            }
            ViewType.OPERATOR_MESSAGE.ordinal -> {
                R.layout.timeline_item_message_left_container
            }
            ViewType.CHAT_BOT_MESSAGE.ordinal -> {
                R.layout.timeline_item_message_left_container
            }
            ViewType.DATE.ordinal -> {
                R.layout.timeline_item_date_divider
            }
            else -> {
                R.layout.timeline_item_empty
            }
        }
        itemView = LayoutInflater.from(parent.context).cloneInContext(context).inflate(layoutId, parent, false)
        return when (viewType) {
            ViewType.CLIENT_MESSAGE.ordinal -> {
                UserMessageViewHolder(itemView)
            }
            ViewType.OPERATOR_MESSAGE.ordinal -> {
                OperatorMessageViewHolder(itemView)
            }
            ViewType.CHAT_BOT_MESSAGE.ordinal -> {
                ChatBotMessageViewHolder(itemView)
            }
            ViewType.DATE.ordinal -> {
                DateDividerViewHolder(itemView)
            }
            else -> {
                UnknownMessageViewHolder(itemView)
            }
        }
    }

    // Builds all rows in one pass over the messages, in the given order, and mutates each
    // MessageItem to carry its avatar and name flags. Divider ids start with d- and message ids
    // with m-, so the two kinds cannot share an id.
    fun submitRawList(list: List<MessageItem>) {
        var date: Date? = null

        val start = SystemClock.uptimeMillis()
        val result: MutableList<TimelineItem> = list.foldIndexed(mutableListOf()) { index, acc, current ->
            val next: MessageItem? = if (index == list.size - 1) null else list[index + 1]
            val prev: MessageItem? = if (index == 0) null else list[index - 1]
            // A divider is added whenever a message's day differs from the last divider's day, and
            // it holds that first message's Date. Messages on days 1, 1 and 2 give divider,
            // message, message, divider, message.
            if (date == null || !current.dateTime.toDate().isSameDay(date!!)) {
                date = current.dateTime.toDate()

                acc.add(TimelineItem(
                    "d-${date!!.toServerFormat()}",
                    MessageType.DATE_DIVIDER,
                    ViewType.DATE,
                    date!!
                    ))
            }

            // The avatar goes on the last message of a run: the next message has a different
            // author or a different day string. The last message always qualifies, because its day
            // is compared with null. Authors are compared as strings, so a null author matches a
            // missing neighbour.
            val isAvatarSection = "${current.author}" != "${next?.author}" ||
                    current.dateTime.toDate().toStringHumanDate() != next?.dateTime?.toDate()?.toStringHumanDate()

            current.isAvatarSection = isAvatarSection
            // The name goes on the first message of a run, where the author differs from the
            // previous message's author. Under the same string comparison, a first message with a
            // null author is not flagged.
            current.isUserNameSection = "${current.author}" != "${prev?.author}"

            val bottomExtendOffset: Boolean
            val topExtendOffset: Boolean

            // Extra spacing goes on one side only, depending on position. In the first half, a
            // sender change at the next message adds bottom space. In the second half, a change
            // from the previous message adds top space. The middle index gets neither. With 5
            // messages half is 2: indexes 0 and 1 look ahead, 3 and 4 look back, and 2 gets none.
            // Date rows are not counted.
            val half = list.size / 2
            if (index < half && next != null) {
                bottomExtendOffset = next.sender != current.sender
                topExtendOffset = false
            } else if (index > half && prev != null) {
                topExtendOffset = prev.sender != current.sender
                bottomExtendOffset = false
            } else {
                bottomExtendOffset = false
                topExtendOffset = false
            }

            val photoAttaches = current.attachments?.filter { it.type == AttachType.PHOTO }.orEmpty()
            val docAttaches = current.attachments?.filter { it.type != AttachType.PHOTO }.orEmpty()

            // Any document gives the mixed layout, even alongside photos. Photos alone give the
            // photo-only layout, and no attachments give text only.
            val messageType = when {
                photoAttaches.isNotEmpty() && docAttaches.isEmpty() -> MessageType.WITH_ONLY_PHOTO_ATTACHES
                docAttaches.isNotEmpty() -> MessageType.WITH_DIFFERENT_ATTACHES
                else -> MessageType.TEXT_ONLY
            }

            // A sender other than the three known ones gets EMPTY and renders as the empty row.
            val viewType = when {
                current.sender == Sender.CLIENT -> ViewType.CLIENT_MESSAGE
                current.sender == Sender.CHAT_BOT -> ViewType.CHAT_BOT_MESSAGE
                current.sender == Sender.OPERATOR -> ViewType.OPERATOR_MESSAGE
                else -> ViewType.EMPTY
            }

            acc.add(TimelineItem(
                "m-${current.id}",
                messageType,
                viewType,
                current,
                topExtendOffset,
                bottomExtendOffset
            ))
            acc
        }

        val end = SystemClock.uptimeMillis()

        val timing = "submitRawList ${end - start} ms"
        LoggingProperties.DisableLogging()

        // Replaces the whole list. ListAdapter computes the diff against the current list on a
        // background thread before applying it.
        super.submitList(result)
    }
}
