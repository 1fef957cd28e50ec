/*
 * Binds seven text fields, one per address part. Each field sends its text to the shared
 * AddressViewModel after every edit. The view model's manual-saving flag is mirrored onto the save
 * button's enabled state.
 */
package ru.ralrovik.dchat.internal.dadata_fetching.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.ralrovik.dchat.databinding.LocationEnterFragmentBinding

/**
 * Form for typing an address by parts into the activity's AddressViewModel; onSave runs when the
 * save button, enabled once the address is valid, is pressed. A form that the system rebuilds has
 * no onSave.
 */
class LocationManualFragment(private val onSave: () -> Unit = {}) : Fragment() {

    // Inflates without attaching to the container; the fragment manager adds the returned root
    // itself.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LocationEnterFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds again to the created view instead of keeping a binding field, so no view reference
        // outlives the view.
        val binding = LocationEnterFragmentBinding.bind(view)
        // Scoped to the activity, so this form shares one view model with the activity's other
        // fragments, and entered values outlive the fragment.
        val viewModel = ViewModelProvider(requireActivity())[AddressViewModel::class.java]

        // Each edit sends the whole field text again, not the change, so the view model always
        // holds the latest full value.
        binding.regionInputField.doAfterTextChanged { viewModel.setManualRegion(it.toString()) }
        binding.areaInputField.doAfterTextChanged { viewModel.setManualArea(it.toString()) }
        binding.settlementInputField.doAfterTextChanged { viewModel.setManualSettlement(it.toString()) }
        binding.streetInputField.doAfterTextChanged { viewModel.setManualStreet(it.toString()) }
        binding.houseInputField.doAfterTextChanged { viewModel.setManualHouse(it.toString()) }
        binding.blockInputField.doAfterTextChanged { viewModel.setManualBlock(it.toString()) }
        binding.flatInputField.doAfterTextChanged { viewModel.setManualFlat(it.toString()) }

        // Observed with viewLifecycleOwner so the observer stops when the view is destroyed, not
        // when the fragment is.
        viewModel.isManualSavingEnabled().observe(viewLifecycleOwner) { enabled ->
            binding.saveAreaBtn.isEnabled = enabled
        }
        // The button only calls onSave. The typed values are already in the view model from the
        // text listeners.
        binding.saveAreaBtn.setOnClickListener { onSave() }
    }
}
