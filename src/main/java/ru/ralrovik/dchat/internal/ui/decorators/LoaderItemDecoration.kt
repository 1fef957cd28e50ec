/*
 * On each draw it checks whether the first visible child is the loader row. If so, it sets that
 * row's state from the view model's history loading, history end and connectivity values.
 */
package ru.ralrovik.dchat.internal.ui.decorators

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import ru.ralrovik.dchat.internal.networking.RestService
import ru.ralrovik.dchat.internal.repos.History
import ru.ralrovik.dchat.internal.ui.adapters.HeaderAdapter
import ru.ralrovik.dchat.internal.ui.viewModel.DchatViewModel
import ru.ralrovik.dchat.internal.utils.InternetConnectionState

internal class LoaderItemDecoration(private val viewModel: DchatViewModel) : RecyclerView.ItemDecoration() {
    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.onDraw(c, parent, state)
        // If there is no first child, or it is not a LoaderHolder, nothing is done.
        val holder = parent.getChildViewHolder(parent.getChildAt(0) ?: return) as? HeaderAdapter.LoaderHolder
            ?: return

        // Order sets precedence. A pending load shows the spinner even when offline. Being offline
        // hides the row before a FAILED state is checked, so a failure while offline shows
        // nothing.
        when {
            viewModel.historyPendingState.value ==  RestService.HistoryPendingState.PENDING -> {
                holder.loading()
            }
            viewModel.historyPendingState.value ==  RestService.HistoryPendingState.DONE
                    && viewModel.historyState.value == History.HistoryState.END -> {
                holder.startOfChat()
            }
            viewModel.internetConnection.value == InternetConnectionState.OFFLINE -> {
                holder.hide()
            }
            viewModel.historyPendingState.value == RestService.HistoryPendingState.FAILED -> {
                holder.failed()
            }
            else -> {
                holder.hide()
            }
        }
    }
}
