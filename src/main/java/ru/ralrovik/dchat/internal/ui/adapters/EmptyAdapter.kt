/*
 * Fills a RecyclerView with exactly one placeholder row from timeline_item_empty; there is no data
 * to bind, so onBindViewHolder does nothing.
 */
package ru.ralrovik.dchat.internal.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.ralrovik.dchat.R

class EmptyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.timeline_item_empty
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layout = LayoutInflater.from(parent.context)
            .inflate(R.layout.timeline_item_empty, parent, false)

        return EmptyHolder(layout)
    }

    /**
     * Makes the R.id.empty view visible once, at creation; FieldsAdapter also reuses this holder
     * for SUBMIT_BUTTON fields.
     */
    class EmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var empty : View
        init {
            empty = itemView.findViewById(R.id.empty)
            empty.visibility = View.VISIBLE
        }
    }
}
