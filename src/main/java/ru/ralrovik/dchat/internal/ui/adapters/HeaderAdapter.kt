/*
 * Shows a single header row with one of three states for loading older history: a dots loader, a
 * start-of-chat message, or a failure block with a retry button. The holder starts in the loading
 * state. Binding does nothing, so any later change comes from callers of failed, hide, loading or
 * startOfChat on the holder. Each of these shows at most one of the three views and hides the
 * rest.
 */
package ru.ralrovik.dchat.internal.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import ru.ralrovik.dchat.R
import ru.ralrovik.dchat.internal.ui.viewModel.DchatViewModel
import ru.ralrovik.dchat.internal.utils.views.DotsLoader

internal class HeaderAdapter(private val viewModel: DchatViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class LoaderHolder(itemView: View, viewModel: DchatViewModel) : RecyclerView.ViewHolder(itemView) {
        private val itemLoading: DotsLoader = itemView.findViewById(R.id.progress_bar)
        private val itemStartMessage: MaterialTextView = itemView.findViewById(R.id.start_of_chat)
        private val itemFailedContainer: ConstraintLayout = itemView.findViewById(R.id.failed_fetch_container)

        /**
         * The click listener is attached once, when the holder is created. A retry click only
         * calls requestAdditionalHistory. The failure block stays visible until a caller switches
         * the holder to another state.
         */
        private val refetchBtn: Button = itemView.findViewById<Button>(R.id.try_refeth_history).apply {
            setOnClickListener {
                viewModel.requestAdditionalHistory()
            }
        }

        init {
            // A new header shows the loader before any state method is called.
            loading()
        }

        fun failed() {
            itemLoading.visibility = View.GONE
            itemStartMessage.visibility = View.GONE
            itemFailedContainer.visibility = View.VISIBLE
        }

        /**
         * Makes all three views GONE, so the row collapses to its empty container.
         */
        fun hide() {
            itemLoading.visibility = View.GONE
            itemStartMessage.visibility = View.GONE
            itemFailedContainer.visibility = View.GONE
        }

        fun loading() {
            itemLoading.visibility = View.VISIBLE
            itemStartMessage.visibility = View.GONE
            itemFailedContainer.visibility = View.GONE
        }

        fun startOfChat() {
            itemLoading.visibility = View.GONE
            itemStartMessage.visibility = View.VISIBLE
            itemFailedContainer.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun getItemViewType(position: Int): Int = R.layout.timeline_item_loading_state

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.timeline_item_loading_state,
                parent, false
            )
        return LoaderHolder(view, viewModel)
    }
}
