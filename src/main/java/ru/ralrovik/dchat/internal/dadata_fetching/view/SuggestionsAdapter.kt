/*
 * RecyclerView adapter over one list of AddressResponseModel. Each row shows the main and
 * secondary labels from representation(). appendSuggestions swaps the whole list and redraws every
 * row. A click hands the row's current adapter position to the LocationItemSelection callback.
 */
package ru.ralrovik.dchat.internal.dadata_fetching.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.testdadata.LocationItemSelection
import ru.ralrovik.dchat.databinding.LocationSuggestItemBinding
import ru.ralrovik.dchat.internal.dadata_fetching.model.AddressResponseModel

/**
 * Rows of address suggestions; a tapped row reports its position to selection.
 */
class SuggestionsAdapter(private val selection: LocationItemSelection) :
    RecyclerView.Adapter<SuggestionsAdapter.SuggestionHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until the first result arrives.
     */
    private var suggestions: List<AddressResponseModel> = listOf()

    class SuggestionHolder(val binding: LocationSuggestItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces the shown rows with the latest result.
     */
    fun appendSuggestions(newSuggestions: List<AddressResponseModel>) {
        suggestions = newSuggestions
        // A full redraw: RecyclerView gets no finer change notice, so rows are not animated.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SuggestionHolder(
        LocationSuggestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: SuggestionHolder, position: Int) {
        // representation() is destructured into two parts: the first goes to the main label, the
        // second to the secondary one.
        val (main, secondary) = suggestions[position].representation()
        holder.binding.suggestLabel.text = main
        holder.binding.secondaryLabel.text = secondary
        holder.binding.root.setOnClickListener {
            // The position is read at click time, not bind time, so it follows later changes. It
            // can be RecyclerView.NO_POSITION while a row is being removed.
            selection.onSelectedItem(holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount() = suggestions.size
}
