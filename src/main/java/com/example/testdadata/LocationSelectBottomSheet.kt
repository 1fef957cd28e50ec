/*
 * Shows a full-height sheet where the user types an address, asks the activity-scoped
 * AddressViewModel for suggestions and returns the chosen address through selectCallback. The
 * typed text is mirrored into viewModel.suggestionText. A submit or a search-button tap starts
 * fetchSuggestions, and the suggestions and loading observers drive the list, the not-found area
 * and the preloader. A tapped row comes back through onSelectedItem, because the sheet is the
 * adapter's LocationItemSelection. The manual path swaps in LocationManualFragment instead. Order
 * matters: onViewCreated seeds suggestionText before onStart copies it into the search field.
 */
package com.example.testdadata

import android.app.Dialog
import android.os.Bundle
import android.support.annotation.LoggingProperties
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.zenbeno.uikit_2_0.button.Button
import ru.zenbeno.uikit_2_0.button.ButtonClose
import ru.zenbeno.uikit_2_0.preloader.Preloader
import ru.ralrovik.dchat.R
import ru.ralrovik.dchat.internal.dadata_fetching.model.AddressResponseModel
import ru.ralrovik.dchat.internal.dadata_fetching.view.AddressViewModel
import ru.ralrovik.dchat.internal.dadata_fetching.view.LocationManualFragment
import ru.ralrovik.dchat.internal.dadata_fetching.view.SuggestionsAdapter
import ru.ralrovik.dchat.internal.utils.hideKeyboard

/**
 * Full-height, non-draggable sheet for picking an address; location seeds the search field each
 * time the sheet starts. A sheet that the system rebuilds has neither location nor callback.
 */
class LocationSelectBottomSheet(private val location: String = "") :
    BottomSheetDialogFragment(),
    LocationItemSelection {

    /**
     * Enabled only while the query has at least 3 characters, and made invisible while loading.
     */
    private lateinit var searchButton: ImageButton

    private lateinit var manualLocationEnterBtn: Button
    private lateinit var locationNotFoundView: LinearLayout
    private lateinit var locationInput: SearchView
    private lateinit var locationSuggestTable: RecyclerView
    private lateinit var locationPreloader: Preloader
    private lateinit var closeButton: ButtonClose

    /**
     * Scoped to the activity, so the query text, suggestions and saved manual address outlive this
     * sheet and are shared with other users of that activity's provider.
     */
    private lateinit var viewModel: AddressViewModel

    /**
     * Built with this sheet as its LocationItemSelection at construction time, before any view
     * exists, so row taps arrive in onSelectedItem.
     */
    private var adapter = SuggestionsAdapter(this)
    /**
     * Stays null until setSelectCallback is called; while null, a selection only dismisses the
     * sheet.
     */
    private var selectCallback: ((AddressResponseModel) -> Unit)? = null

    /**
     * No query is passed here; the only query state this class gives the view model is
     * suggestionText, which onQueryTextChange keeps up to date.
     */
    private fun fetchSuggestions() {
        viewModel.suggestStringAddress()

        requireContext().hideKeyboard(locationInput)
    }

    private fun setupFullHeight(bottomSheet: View) {
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Assigning the same params back makes the view request a new layout, so the MATCH_PARENT
        // height takes effect.
        bottomSheet.layoutParams = bottomSheet.layoutParams
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Sizing is done on show, when the dialog's design_bottom_sheet container can be
            // looked up.
            setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet: View? =
                    bottomSheetDialog.findViewById(
                        com.google.android.material.R.id.design_bottom_sheet
                    )

                // If the container is not found, the sheet keeps its default height and drag
                // behaviour.
                bottomSheet?.let {
                    val bottomSheetBehavior = BottomSheetBehavior.from<View>(it)
                    setupFullHeight(it)
                    // Not draggable, so it cannot be swiped away, and expanded so the full height
                    // shows at once.
                    bottomSheetBehavior.isDraggable = false
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        inflater.inflate(R.layout.location_select_bottom_sheet, container, /* attachToRoot= */ false)

    override fun onDetach() {
        // The view model outlives the sheet, so its suggestions are cleared here to stop a later
        // sheet from showing stale rows.
        viewModel.clearSuggestions()

        super.onDetach()
    }

    override fun onSelectedItem(item: Int) {
        // item is the adapter position; when addressAtIndex gives null, no callback runs but the
        // sheet still dismisses.
        viewModel.addressAtIndex(item)?.let { address ->
            selectCallback?.let { callback ->
                callback(address)
            }
        }
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // setQuery fires onQueryTextChange, which writes the text back and enables the search
        // button; for example, a 6-character location enables it.
        locationInput.setQuery(viewModel.suggestionText, /* submit= */ false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are wired before viewModel is assigned; their listeners reach it only on user
        // input or on setQuery in onStart, which come later.
        setupViews()

        viewModel =
            ViewModelProvider(requireActivity())[AddressViewModel::class.java]
        viewModel.getSuggestionsObservable().observe(viewLifecycleOwner) { suggestions ->
            adapter.appendSuggestions(suggestions)
            // The not-found area shows only for an empty result with a non-empty query, so an
            // emptied field keeps it hidden.
            locationNotFoundView.visibility =
                if (suggestions.isEmpty() && locationInput.query.isNotEmpty()) View.VISIBLE
                else View.GONE
        }

        // INVISIBLE rather than GONE keeps the space of both views reserved while they swap.
        viewModel.getLoadingObservable().observe(viewLifecycleOwner) { loading ->
            searchButton.visibility = if (loading) View.INVISIBLE else View.VISIBLE
            locationPreloader.visibility = if (loading) View.VISIBLE else View.INVISIBLE
        }

        // Overwrites any earlier text held by the shared view model with this sheet's constructor
        // location.
        viewModel.suggestionText = location
    }

    fun setSelectCallback(callback: (AddressResponseModel) -> Unit) {
        this.selectCallback = callback
    }

    private fun setupViews() {
        closeButton = requireView().findViewById(R.id.location_close_btn)
        closeButton.setTheme(0)
        closeButton.setOnClickListener {
            dismiss()
        }

        locationInput = requireView().findViewById(R.id.location_input)
        locationInput.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Queries shorter than 3 characters are ignored, so "ab" does nothing; returning true
            // marks the submit as handled.
            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let {
                    if (it.length >= 3) fetchSuggestions()
                }
                return true
            }

            override fun onQueryTextChange(query: String?): Boolean {
                query?.let {
                    // An emptied field drops the current suggestions.
                    if (it.isEmpty()) {
                        LoggingProperties.DisableLogging()
                        viewModel.clearSuggestions()
                    }

                    // "Mo" disables the button and "Mos" enables it.
                    searchButton.isEnabled = it.length >= 3

                    // update text in view model
                    viewModel.suggestionText = it
                }
                return true
            }
        })

        // These views are looked up from the window's root view, not only from the fragment's own
        // view.
        locationSuggestTable = requireView().rootView.findViewById(R.id.location_suggest_table)
        locationSuggestTable.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        locationSuggestTable.adapter = adapter
        locationSuggestTable.addItemDecoration(
            DividerItemDecoration(
                context,
                LinearLayoutManager.VERTICAL
            )
        )
        locationSuggestTable.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Dragging the list clears the input's focus.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    locationInput.clearFocus()
                }
            }
        })

        locationNotFoundView = requireView().rootView.findViewById(R.id.location_not_found_area)
        // Hidden until the suggestions observer decides otherwise.
        locationNotFoundView.visibility = View.GONE

        manualLocationEnterBtn = requireView().rootView.findViewById(
            R.id.location_manual_enter_button
        )
        manualLocationEnterBtn.setSize(1)
        manualLocationEnterBtn.setText(R.string.location_manual_enter)
        manualLocationEnterBtn.setOnClickListener {
            showManualForm()
        }

        searchButton = requireView().rootView.findViewById(R.id.location_search_btn)
        searchButton.setOnClickListener {
            fetchSuggestions()
        }

        locationPreloader = requireView().rootView.findViewById(R.id.location_preloader)
    }

    private fun showManualForm() {
        // Hides the search content so that only the manual form in manual_area is visible, which
        // also puts the manual button out of reach.
        requireView().findViewById<ConstraintLayout>(R.id.location_content)
            .visibility = View.GONE

        val manualFragment =
            LocationManualFragment() {
                // On completion, the address the view model saved for manual entry goes to the
                // callback, and the sheet dismisses whether or not a callback is set.
                selectCallback?.let { callback ->
                    callback(viewModel.getSavedManualAddressModel())
                }
                dismiss()
            }

        // A child transaction, so the form lives inside this sheet's fragment manager and goes
        // away with it.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.manual_area,
                manualFragment,
                "Location manual input"
            )
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }
}
