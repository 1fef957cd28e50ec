/*
 * Runs the chat input bar. It connects the text field, the send button and the attach button to
 * DchatViewModel, and it redraws the attachment previews from that view model's live data.
 * onCreateView takes the view model from MainFragment's instance and inflates the layout under a
 * fixed theme. onViewCreated then installs listeners before it starts observers. Whether the send
 * button is enabled depends on three view-model values and is recalculated whenever the text state
 * or the all-uploaded state changes. The host controls the form through setInputState, blur,
 * forceHideKeyboard and setOnSendMessageListener; all but the last do nothing while the fragment
 * is not added.
 */
package ru.ralrovik.dchat.internal.ui

import android.content.Context
import android.media.ThumbnailUtils
import android.os.Bundle
import android.provider.MediaStore
import android.support.annotation.LoggingProperties
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.ralrovik.dchat.R
import ru.ralrovik.dchat.internal.models.ui.UploadAttachState
import ru.ralrovik.dchat.internal.networking.SocketService
import ru.ralrovik.dchat.internal.ui.viewModel.DchatViewModel
import ru.ralrovik.dchat.internal.utils.FileUtils
import ru.ralrovik.dchat.internal.utils.hideKeyboard
import ru.ralrovik.dchat.internal.utils.toDP
import ru.ralrovik.dchat.utils.timer

/**
 * Views are looked up from the window's root view, not just this fragment's layout. Each
 * lookup runs on every access, so it always finds the views currently on screen.
 */
internal class InputFormFragment : Fragment() {
    private val textInputMessage
        get() = requireView().rootView.findViewById<TextInputEditText>(R.id.text_input_message)

    private val sendMessageButton
        get() = requireView().rootView.findViewById<ImageButton>(R.id.send_message)

    private val addAttachButton
        get() = requireView().rootView.findViewById<MaterialButton>(R.id.attach_button)

    private val inputLayout
        get() = requireView().rootView.findViewById<ConstraintLayout>(R.id.input_message_view)

    private val attachmentsPreviewList
        get() = requireView().rootView.findViewById<LinearLayout>(R.id.attachments_preview)

    /**
     * Holds one listener at a time, because each setOnSendMessageListener call replaces it. It
     * runs only after a send completes and the form has been cleared.
     */
    private var sendMessageCallback: (() -> Unit)? = null

    /**
     * Assigned in onCreateView, so setupViews and the observers can use it from onViewCreated on.
     */
    lateinit var viewModel: DchatViewModel

    private fun observeViewModel() {
        // Send is enabled when there is non-blank text or every attachment has uploaded, and
        // uploading is false. A null uploading value disables the button. For example, empty text
        // with all uploads finished enables it, but any upload in progress disables it.
        viewModel.uploadingAttachmentsManager.allUploaded.observe(viewLifecycleOwner) {
            sendMessageButton?.isEnabled =
                (it || viewModel.textNotEmpty.value == true) && (viewModel.uploadingAttachmentsManager.uploading.value == false)
        }

        // Same rule as the observer above with the operands swapped, so a change to one must be
        // copied to the other.
        viewModel.textNotEmpty.observe(viewLifecycleOwner) {
            sendMessageButton?.isEnabled =
                (it || viewModel.uploadingAttachmentsManager.allUploaded.value == true) && (viewModel.uploadingAttachmentsManager.uploading.value == false)
        }

        viewModel.isForceAllowUploadAttach.observe(viewLifecycleOwner) {
            // A wider right padding leaves room for the attach button while it is shown. When the
            // button is gone, the padding shrinks back.
            if (it) {
                textInputMessage?.setPadding(
                    textInputMessage.paddingLeft,
                    textInputMessage.paddingTop,
                    42.toDP(),
                    textInputMessage.paddingBottom
                )
                addAttachButton?.visibility = View.VISIBLE
            } else {
                textInputMessage?.setPadding(
                    textInputMessage.paddingLeft,
                    textInputMessage.paddingTop,
                    12.toDP(),
                    textInputMessage.paddingBottom
                )
                addAttachButton?.visibility = View.GONE
            }
        }

        viewModel.uploadingAttachmentsManager.observe(viewLifecycleOwner) {
            // Every change rebuilds all the previews from scratch. The attach button is enabled
            // only while the list is empty, so the button can add only one attachment at a time.
            attachmentsPreviewList?.removeAllViews()
            addAttachButton?.isEnabled = it.isEmpty()
            for (attach in it) {
                // Given a non-null root, inflate attaches the new preview to the list and returns
                // the list itself. The lookups below therefore search the whole list.
                val layout = View.inflate(
                    MainFragment.getInstance().context,
                    R.layout.attach_preview,
                    attachmentsPreviewList
                )
                val preview: ImageView = layout.findViewById(R.id.preview)
                val removeButton: ImageView = layout.findViewById(R.id.remove_button)
                val progress: CircularProgressIndicator = layout.findViewById(R.id.progress)
                // Giving the found views fresh ids means that on the next loop pass, the lookups
                // match only the newly inflated preview and not earlier ones.
                preview.id = View.generateViewId()
                removeButton.id = View.generateViewId()
                progress.id = View.generateViewId()
                // The spinner is shown only while this attachment's state is UPLOADING.
                progress.visibility = when (attach.state) {
                    UploadAttachState.UPLOADING -> View.VISIBLE
                    else -> View.GONE
                }
                // Files whose MIME type contains "image" get a bitmap thumbnail. Any other type,
                // or a failure to load the bitmap, falls back to the document drawable.
                if (FileUtils.getFileMimeType(attach.uri)?.contains("image") == true) {
                    try {
                        var bitmap = MediaStore.Images.Media.getBitmap(
                            MainFragment.getInstance().requireContext().contentResolver,
                            attach.uri
                        )
                        // Scales and crops the decoded bitmap to a 120 by 120 thumbnail.
                        bitmap = ThumbnailUtils.extractThumbnail(bitmap, 120, 120)
                        preview.setImageBitmap(bitmap)
                    } catch (_: Exception) {
                        preview.setBackgroundResource(R.drawable.doc_preview)
                    }
                } else {
                    preview.setBackgroundResource(R.drawable.doc_preview)
                }

                removeButton.setOnClickListener { view ->
                    view.startAnimation(buttonClick)
                    // Removes the attachment by id from the manager. The preview list is redrawn
                    // only through the manager's observer.
                    viewModel.uploadingAttachmentsManager.remove(attach.id)
                }
            }
        }
    }

    private fun setupViews() {
        // Starts disabled; the observers enable it once text or uploads allow it.
        sendMessageButton.isEnabled = false
        sendMessageButton.setOnClickListener {
            // Captures the field before launching, so the same view is cleared after the send
            // suspends.
            val input = textInputMessage
            viewModel.viewModelScope.launch {
                viewModel.sendMessage(
                    input.text.toString(),
                    viewModel.uploadingAttachmentsManager.value?.toMutableList(),
                )
                // The cleanup runs only after sendMessage returns, so the text and attachments
                // stay in place while the send is in flight.
                input.setText("")
                viewModel.uploadingAttachmentsManager.removeAll()
                viewModel.clearActiveChatObject()
                sendMessageCallback?.invoke()
            }
        }
        textInputMessage.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                requireContext().hideKeyboard(textInputMessage)
            }
        }
        textInputMessage.addTextChangedListener(object : TextWatcher {
            private var timer: Job? = null
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // Removes every whitespace character before the emptiness check, so text such
                    // as "  \n" counts as empty and does not enable send.
                    val text = it.replace("\\s".toRegex(), "")
                    viewModel.setTextNotEmpty(text.isNotEmpty())
                    // Every edit reports composing, but only while the socket is CONNECTED.
                    if (viewModel.socketConnectionState.value == SocketService.ConnectState.CONNECTED)
                        viewModel.sendCompose(true)
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Typing indicator is cleared 2 s after the last edit
                timer?.cancel()
                timer = GlobalScope.timer(2000L) {
                    viewModel.sendCompose(false)
                }
            }
        })
        // One sheet instance is reused for every click of the attach button.
        val bottomDialogFragment = AddAttachmentBottomSheet()
        addAttachButton.setOnClickListener {
            // Ignores a click while the sheet is already showing, so it is never shown twice.
            if (bottomDialogFragment.isVisible)
                return@setOnClickListener
            bottomDialogFragment.show(
                requireContext(),
                parentFragmentManager
            ) {
                // Chosen attachments are added inside the view model's scope.
                viewModel.viewModelScope.launch {
                    viewModel.uploadingAttachmentsManager.add(it)
                }
            }
        }
        inputLayout.setOnClickListener {
            textInputMessage.isFocusable = true
        }
    }

    fun blur() {
        // requireContext and requireView throw when the fragment is not added, so the method
        // returns early instead.
        if (!isAdded)
            return
        // Does the same root-view lookup as textInputMessage.
        requireContext().hideKeyboard(requireView().rootView.findViewById<TextInputEditText>(R.id.text_input_message))
    }

    fun forceHideKeyboard() {
        if (!isAdded)
            return
        requireContext().hideKeyboard(textInputMessage)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Must run before onViewCreated, which uses the view model.
        viewModel = MainFragment.getInstance().viewModel
        // The cloned inflater builds the layout under Theme_DChat whatever the host's theme is.
        val contextThemeWrapper: Context = ContextThemeWrapper(context, R.style.Theme_DChat)
        val localInflater =
            inflater.cloneInContext(contextThemeWrapper)
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return localInflater.inflate(R.layout.fragment_input_form, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews disables send and wires the listeners; observeViewModel then recalculates the
        // enabled states.
        setupViews()
        observeViewModel()
    }

    fun setInputState(state: MainFragment.InputState) {
        if (!isAdded)
            return
        LoggingProperties.DisableLogging()
        when (state) {
            MainFragment.InputState.AVAILABLE -> {
                textInputMessage!!.isEnabled = true
            }
            MainFragment.InputState.DISABLED -> {
                textInputMessage!!.isEnabled = false
            }
            // HIDE clears the text and hides the keyboard but leaves the field's enabled state
            // unchanged. Any other state does nothing.
            MainFragment.InputState.HIDE -> {
                textInputMessage!!.setText("")
                requireContext().hideKeyboard(textInputMessage!!)
            }
            else -> {
            }
        }
    }

    fun setOnSendMessageListener(callback: () -> Unit) {
        sendMessageCallback = callback
    }

    companion object {
        private const val TAG = "InputFormFragment"
        /**
         * A single animation instance is shared by every preview's remove button.
         */
        private val buttonClick = AlphaAnimation(1f, 0.8f)
        fun newInstance() = InputFormFragment()
    }
}
