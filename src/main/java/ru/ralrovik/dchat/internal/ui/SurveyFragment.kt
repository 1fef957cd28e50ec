/*
 * Presents a survey one block at a time in a bottom sheet, driven by a SurveyViewModel scoped to
 * the activity. Once the view exists, the sheet binds the header and buttons and subscribes to the
 * view model's message, state and sending-enabled streams. onStart then assigns the message, and
 * the setter swaps a child input fragment into block_area according to the block type. A send
 * click disables the current input and asks the view model to respond. New messages rebuild the
 * block, CLOSING shows a farewell screen, ENDED dismisses the sheet, and dismissal clears the view
 * model's message and mock.
 */
package ru.ralrovik.dchat.internal.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.zenbeno.uikit_2_0.button.Button
import ru.zenbeno.uikit_2_0.button.ButtonClose
import ru.zenbeno.uikit_2_0.label.Label
import ru.ralrovik.dchat.R
import ru.ralrovik.dchat.internal.models.survey.BlockSurveyType
import ru.ralrovik.dchat.internal.models.survey.ScaleType
import ru.ralrovik.dchat.internal.models.survey.SurveyResponse
import ru.ralrovik.dchat.internal.models.ui.Attachment
import ru.ralrovik.dchat.internal.ui.SurveyInputFragments.ISurveyInput
import ru.ralrovik.dchat.internal.ui.SurveyInputFragments.SurveyFarewellFragment
import ru.ralrovik.dchat.internal.ui.SurveyInputFragments.SurveyFreeFragment
import ru.ralrovik.dchat.internal.ui.SurveyInputFragments.SurveyNotificationFragment
import ru.ralrovik.dchat.internal.ui.SurveyInputFragments.SurveyScaleSelectionFragment
import ru.ralrovik.dchat.internal.ui.SurveyInputFragments.SurveyScaleSliderFragment
import ru.ralrovik.dchat.internal.ui.SurveyInputFragments.SurveySelectionFragment
import ru.ralrovik.dchat.internal.ui.SurveyInputFragments.SurveySelectionsFragment
import ru.ralrovik.dchat.internal.ui.viewModel.SurveyViewModel

class SurveyFragment(_surveyMessage: SurveyResponse? = null) : BottomSheetDialogFragment() {
    private var state: State = State.ANSWER_BLOCK

    private lateinit var header: Label
    private lateinit var closeBtn: ButtonClose
    private lateinit var sendButton: Button

    /**
     * Holds the last shown fragment that implements ISurveyInput. showFragment leaves it unchanged
     * for other fragments, so loadDisableInput acts on that last input.
     */
    private var currentInputFragment: ISurveyInput? = null

    /**
     * The constructor value is stored without this setter, so the first screen is built in
     * onStart. A sheet that the system rebuilds has none and takes the view model's message there.
     * Later assignments rebuild it at once, which needs header to be bound, or the
     * lateinit access throws.
     */
    var surveyMessage: SurveyResponse? = _surveyMessage
        set(message) {
            field = message
            onSurveyBlockChange()
        }

    private lateinit var surveyViewModel: SurveyViewModel
    /**
     * Must run after setupViews, because the callbacks touch sendButton. The observers are tied to
     * viewLifecycleOwner, so they stop when the sheet's view is destroyed.
     */
    private fun bindObservables() {
        surveyViewModel.getSendingEnabledObservable().observe(viewLifecycleOwner) { setupButtonText() }
        // Every emission stops the progress spinner, but only a non-null message is assigned and
        // rebuilds the block. The null set in onDismiss therefore leaves the screen as it is.
        surveyViewModel.getSurveyMessageObservable().observe(viewLifecycleOwner) { message ->
            sendButton.hideProgress()
            message?.let { message ->
                surveyMessage = message
            }
        }
        surveyViewModel.getState().observe(viewLifecycleOwner) { state ->
            when (state) {
                SurveyViewModel.State.ENDED -> {
                    dismiss()
                }
                SurveyViewModel.State.CLOSING -> {
                    setupFarewellScreen()
                }
                SurveyViewModel.State.ACTIVE -> sendButton.hideProgress()
                SurveyViewModel.State.SENDING -> loadDisableInput()
                else -> Unit
            }
        }
    }

    private fun loadDisableInput() {
        currentInputFragment?.disableWhileLoadingNext()
        sendButton.showProgress()
    }

    /**
     * Needs a message whose block has a non-null type; otherwise the !! throws a
     * NullPointerException. Each call replaces the child fragment and resets the header to the
     * survey title.
     */
    private fun onSurveyBlockChange() {
        header.text = resources.getString(R.string.survey_title)
        when (surveyMessage?.block?.type!!) {
            BlockSurveyType.FREE -> showFragment(SurveyFreeFragment())
            BlockSurveyType.NOTIFICATION -> {
                if (surveyMessage?.block?.isClosed == true) {
                    // A closed notification goes straight to the farewell screen with the block's
                    // own text. The flag makes its button send a response before ending the
                    // survey.
                    setupFarewellScreen(surveyMessage?.block?.text, true)
                } else {
                    showFragment(SurveyNotificationFragment())
                }
            }
            BlockSurveyType.SELECTION -> showFragment(SurveySelectionFragment())
            BlockSurveyType.SELECTIONS -> showFragment(SurveySelectionsFragment())
            BlockSurveyType.SCALE -> {
                // Only ScaleType.SELECTION gets the selection list; any other value, null
                // included, gets the slider.
                val scaleType = surveyMessage?.block?.questionnaire?.type
                if (scaleType == ScaleType.SELECTION) {
                    showFragment(SurveyScaleSelectionFragment())
                } else {
                    showFragment(SurveyScaleSliderFragment())
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Reads the message from the view model, not from surveyMessage. For example, a required block
     * with sending disabled leaves the button disabled with the next or last label. A non-required
     * block with sending disabled stays enabled and reads skip. A notification block keeps its
     * current enabled state.
     */
    private fun setupButtonText() {
        val sendingEnabled = surveyViewModel.getSendingEnabledObservable().value ?: false
        val isRequiredBlock = surveyViewModel.getSurveyMessage()?.block?.required ?: false
        val isClosed = surveyViewModel.getSurveyMessage()?.block?.isClosed ?: false

        val lastQuestion =
            if (isClosed) R.string.survey_button_last_question else R.string.survey_button_next_question

        val blockType = surveyViewModel.getSurveyMessage()?.block?.type
        if (blockType == BlockSurveyType.NOTIFICATION) {
            sendButton.setText(if (isClosed) R.string.survey_button_excellent else R.string.survey_button_next_question)
        } else if (isRequiredBlock) {
            sendButton.isEnabled = sendingEnabled
            sendButton.setText(lastQuestion)
        } else {
            sendButton.isEnabled = true
            sendButton.setText(if (!sendingEnabled) R.string.survey_button_skip_question else lastQuestion)
        }
    }

    /**
     * Replaces the send listener set in setupViews, so every later click ends the survey instead
     * of answering again. The CLOSING state calls this with the defaults, which means no text and
     * no response.
     */
    private fun setupFarewellScreen(text: String? = null, isResponseToSurvey: Boolean = false) {
        header.text = resources.getString(R.string.survey_farewell_title)
        sendButton.hideProgress()

        showFragment(SurveyFarewellFragment(text))
        sendButton.setText(R.string.survey_button_excellent)
        sendButton.setOnClickListener {
            if (isResponseToSurvey) {
                surveyViewModel.responseToSurvey()
            }
            surveyViewModel.endSurvey()
        }
    }

    private fun setupViews() {
        // The header and close button are looked up from the dialog's root view, while sendButton
        // is looked up inside this fragment's own layout.
        header = requireView().rootView.findViewById(R.id.widget_header_title)
        closeBtn = requireView().rootView.findViewById(R.id.close_btn)
        closeBtn.setTheme(0)
        closeBtn.setOnClickListener {
            // Tells the view model the survey was closed before the sheet is dismissed.
            surveyViewModel.closeSurvey()
            this.dismiss()
        }
        sendButton = requireView().findViewById(R.id.send_button)
        sendButton.setSize(1)
        sendButton.setFullWidth(true)
        sendButton.setOnClickListener {
            loadDisableInput()
            surveyViewModel.responseToSurvey()
        }
    }

    /**
     * Each call adds a back stack entry in the child fragment manager, under the tag "survey".
     */
    private fun showFragment(fragment: Fragment) {
        if (fragment is ISurveyInput) {
            currentInputFragment = fragment
        }
        val beginTransaction = childFragmentManager.beginTransaction()
        beginTransaction
            .replace(R.id.block_area, fragment, "survey")
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack(null)
            .commit()
    }

    override fun getTheme(): Int = R.style.SurveyBottomSheetDialog

    fun show(viewContext: Context, manager: FragmentManager, onAdd: (Attachment) -> Unit) {
        super.show(manager, TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.survey_fragment, container, false)
    }

    /**
     * The view model outlives the sheet because it is scoped to the activity. Clearing it here
     * stops the next sheet from resuming a finished survey.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        surveyViewModel.setMock(null)
        surveyViewModel.setSurveyMessage(null)
    }

    /**
     * Acts only when the current block is closed. The !! throws if the message, block or isClosed
     * is null.
     */
    fun onResponseAnswers(answers: String) {
        when {
            surveyMessage?.block?.isClosed!! -> {
                header.text = resources.getString(R.string.survey_farewell_title)
                showFragment(SurveyFarewellFragment())
            }
        }
    }

    override fun onStart() {
        // Together with the behavior settings below, this stops back presses, outside taps and
        // swipes from closing the sheet. That leaves the close button and the view model's ENDED
        // state to dismiss it.
        isCancelable = false
        isRemoving
        super.onStart()

        dialog?.let {
            // The cast assumes Material's container for design_bottom_sheet is a FrameLayout.
            val bottomSheet = it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            val setBottomSheetDialog = BottomSheetBehavior.from(bottomSheet)
            setBottomSheetDialog.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
                isHideable = false
                skipCollapsed = true
            }
            isCancelable = false
        }

        // Runs after onViewCreated, so header and sendButton are bound; it runs again on every
        // restart. The setter builds the screen; a rebuilt sheet takes the message the view model
        // kept, and closes when it kept none (the process was restarted).
        surveyMessage = surveyMessage ?: surveyViewModel.getSurveyMessage() ?: return dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the activity as the owner, so the same instance is returned to anything that asks
        // the activity for it.
        surveyViewModel = ViewModelProvider(requireActivity()).get(SurveyViewModel::class.java)

        setupViews()
        bindObservables()
        state = State.ANSWER_BLOCK
    }

    /**
     * Options for the private state field, which is set to ANSWER_BLOCK in onViewCreated.
     */
    private enum class State {
        ANSWER_BLOCK,
        FAREWELL,
        CLOSING,
        SENDING
    }

    companion object {
        /**
         * Used as the fragment manager tag by show.
         */
        val TAG = "SurveyFragment"
    }
}
