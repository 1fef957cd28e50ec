/*
 * Shows a form of fields from an activity-scoped WidgetViewModel in a bottom-sheet dialog and
 * switches between three panels: filling, close confirmation and a farewell after sending. One
 * state property controls which panel is visible and the header title, and assigning it calls
 * setupState. For that reason views must be bound in setupViews before the first assignment.
 * onViewCreated gets the view model, binds views and the field list, ties the confirm button to
 * isInputCompleted, and then sets FILLING. onStart expands the sheet and blocks dragging and
 * cancelling, so the user can leave only through the buttons.
 */
package ru.ralrovik.dchat.internal.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.zenbeno.uikit_2_0.button.Button
import ru.zenbeno.uikit_2_0.button.ButtonClose
import ru.ralrovik.dchat.R
import ru.ralrovik.dchat.internal.ui.adapters.FieldsAdapter
import ru.ralrovik.dchat.internal.ui.viewModel.WidgetViewModel
import ru.ralrovik.dchat.internal.utils.hideKeyboard

class WidgetFragment : BottomSheetDialogFragment() {

    /**
     * Each value matches exactly one of the three layouts.
     */
    private enum class State { FILLING, CLOSING, SENDING }

    private lateinit var contentLayout: ConstraintLayout
    private lateinit var confirmLayout: ConstraintLayout
    private lateinit var farewellLayout: ConstraintLayout
    private lateinit var header: TextView
    private lateinit var closeBtn: ButtonClose

    private lateinit var confirmButton: Button
    private lateinit var confirmCloseButton: Button
    private lateinit var complyButton : Button
    private lateinit var backButton: Button
    private lateinit var fieldsTable: RecyclerView

    private lateinit var widgetViewModel: WidgetViewModel
    private lateinit var adapter: FieldsAdapter

    private var onSendingCompletion: (() -> Unit)? = null
    /**
     * The setter re-renders on every assignment, even of the same value. The initial FILLING does
     * not run it, so onViewCreated has to assign the state explicitly.
     */
    private var state = State.FILLING
        set(value) { field = value; setupState() }

    /**
     * Only the layout for the current state is visible. The header text comes from the matching
     * string resource.
     */
    private fun setupState(){
        farewellLayout.isVisible = state == State.SENDING
        confirmLayout.isVisible = state == State.CLOSING
        contentLayout.isVisible = (state == State.FILLING)

        var title = when (state) {
                        State.FILLING -> resources.getString(R.string.widget_filling)
                        State.SENDING -> resources.getString(R.string.widget_sending)
                        State.CLOSING -> resources.getString(R.string.widget_closing)
                    }
        header.setText(title)
    }

    private fun setupTable() {
        fieldsTable.layoutManager = LinearLayoutManager(context, 
                                                        LinearLayoutManager.VERTICAL,
                                                        false)
        adapter = FieldsAdapter(parentFragmentManager, widgetViewModel)
        fieldsTable.adapter = adapter
        // The observer is tied to viewLifecycleOwner, so it stops with the view. A null list is
        // skipped and leaves the previous fields on screen.
        widgetViewModel.getFields().observe(viewLifecycleOwner) {
            it?.let { adapter.setFields(it) }
        }
    }

    private fun setupViews(){
        // Lookups go through rootView, so these ids are searched in the whole window hierarchy,
        // not only in this fragment's view.
        farewellLayout = requireView().rootView.findViewById(R.id.farwell_area)
        confirmLayout = requireView().rootView.findViewById(R.id.confirm_area)
        contentLayout = requireView().rootView.findViewById(R.id.content_area)
        header = requireView().rootView.findViewById(R.id.widget_header_title)

        closeBtn = requireView().rootView.findViewById(R.id.close_btn)
        closeBtn.setTheme(0)
        // In FILLING the first tap hides the keyboard and asks for confirmation instead of
        // closing. In the other two states it dismisses at once.
        closeBtn.setOnClickListener {
            if (state == State.FILLING) {
                hideKeyboard(requireContext(), contentLayout)
                state = State.CLOSING } else dismiss()
        }

        confirmButton = requireView().rootView.findViewById(R.id.confirm_btn)
        confirmButton.setText(R.string.send_widget_form)
        confirmButton.setSize(1)
        // The completion callback runs right after the responseWidget call, before the panel
        // switches to the farewell.
        confirmButton.setOnClickListener { 
            widgetViewModel.responseWidget()
            onSendingCompletion?.invoke()
            state = State.SENDING
        }

        complyButton = requireView().rootView.findViewById(R.id.comply_btn)
        complyButton.setText(R.string.return_to_chat)
        complyButton.setSize(1)
        complyButton.setOnClickListener {
            dismiss()
        }

        backButton = requireView().rootView.findViewById(R.id.return_btn)
        backButton.setText(R.string.return_to_widget)
        backButton.setSize(1)
        backButton.setFullWidth(true)
        // Only the state changes, so the table and adapter stay as they were.
        backButton.setOnClickListener { state = State.FILLING }

        confirmCloseButton = requireView().rootView.findViewById(R.id.confirm_close_btn)
        confirmCloseButton.setText(R.string.close)
        confirmCloseButton.setSize(1)
        confirmCloseButton.setType(1)
        confirmCloseButton.setFullWidth(true)
        confirmCloseButton.setOnClickListener { dismiss() }

        fieldsTable = requireView().rootView.findViewById(R.id.fields_table)
        // Comes last because setupTable uses fieldsTable, which is bound just above.
        setupTable()
    }

    override fun getTheme() = R.style.ThemeOverlay_DChat_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.widget_fragment, container, false)

    override fun onStart(){
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, and then the sheet setup is
        // skipped.
        dialog?.let {
            // The cast assumes the Material sheet container is a FrameLayout; any other type
            // throws ClassCastException.
            val bottomSheet = it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
            isHideable = true
            skipCollapsed = true
        }
        // With cancelling off, the back press and outside taps no longer dismiss the sheet.
        isCancelable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the same instance is shared with other components of that
        // activity and outlives this dialog.
        widgetViewModel = ViewModelProvider(requireActivity()).get(WidgetViewModel::class.java)
        setupViews()
        // The send button stays disabled until the model reports all input complete.
        widgetViewModel.isInputCompleted.observe(viewLifecycleOwner) {
            confirmButton.isEnabled = it
        }
        state = State.FILLING
    }

    /**
     * Only one callback is kept; a later call replaces the earlier one.
     */
    fun setSuccessCompletion(completion: () -> Unit){
        onSendingCompletion = completion
    }

    companion object { val TAG = "WidgetFragment" }
}
