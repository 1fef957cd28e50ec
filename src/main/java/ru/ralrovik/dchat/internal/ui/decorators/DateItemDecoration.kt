/*
 * Keeps a sticky date chip pinned to the top of the chat list. onDraw runs before the children are
 * drawn: it hides a real date divider sitting at position 0 and makes the last divider seen
 * visible again otherwise. onDrawOver then paints over the children. If a real divider is first,
 * it redraws that divider itself. If a message is first, it draws a privately inflated divider
 * showing that message's date, and the next real divider pushes it up. State shared between frames
 * is kept in the three fields.
 */
package ru.ralrovik.dchat.internal.ui.decorators

import android.graphics.Canvas
import android.support.annotation.LoggingProperties
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import ru.ralrovik.dchat.R
import ru.ralrovik.dchat.internal.ui.adapters.HistoryListAdapter
import ru.ralrovik.dchat.internal.utils.toDate
import ru.ralrovik.dchat.internal.utils.toStringHumanDate

class DateItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * topHeader is inflated once and reused. lastRealHeader remembers the last real divider view
     * found. dateHeader holds the raw dateTime shown in the chip, so the chip text is reformatted
     * only when it changes.
     */
    private var topHeader: View? = null
    private var lastRealHeader: View? = null
    private var dateHeader: String? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // With no children there is nothing to pin.
        val firstView = parent.getChildAt(0) ?: return
        when (val holder = parent.getChildViewHolder(firstView)) {
            is HistoryListAdapter.DateDividerViewHolder -> {
                lastRealHeader = firstView
                // This is the view that onDraw made invisible, drawn here directly onto the canvas
                // instead.
                moveHeader(c, firstView, firstView.top)
            }
            is HistoryListAdapter.BaseViewHolder -> {
                // Sticky date header drawn above the first visible message
                if (topHeader == null) {
                    // The theme wrapper lets the chip layout resolve the library theme's
                    // attributes even if the host activity uses another theme.
                    val newContext = ContextThemeWrapper(parent.context, R.style.Theme_DChat)
                    topHeader = LayoutInflater.from(parent.context)
                        .cloneInContext(newContext)
                        .inflate(R.layout.timeline_item_date_divider, parent, false)
                }

                if (dateHeader != holder.message.dateTime) {
                    topHeader!!.findViewById<Chip>(R.id.text_date).apply {
                        // The apply block stores the raw dateTime into dateHeader before it is
                        // converted to a readable date for the chip.
                        text = holder.message.dateTime.apply { dateHeader = this }!!.toDate().toStringHumanDate()
                    }
                }

                var nextHeader: View? = null
                // Since childCount is capped at 2, only the child at index 1 is checked for a
                // following divider. With one child the loop does not run.
                for (i in 1 until parent.childCount.coerceAtMost(2)) {
                    val localFirstView = parent.getChildAt(i)
                    val dateHolder = parent.getChildViewHolder(localFirstView)
                    if (dateHolder is HistoryListAdapter.DateDividerViewHolder) {
                        lastRealHeader = localFirstView
                        nextHeader = lastRealHeader
                        break
                    }
                }

                topHeader?.let {
                    drawHeader(c, parent, it, firstView.top, nextHeader)
                }
            }
        }
    }

    private fun drawHeader(c: Canvas, parent: RecyclerView, headerView: View, childTop: Int, nextHeader: View?) {
        fixLayoutSize(headerView, parent)
        c.save()

        // The next real divider pushes the sticky header up
        if (nextHeader != null && nextHeader.top - headerView.height <= 0) {
            c.translate(0f, (nextHeader.top - headerView.height).toFloat())
        } else {
            // The shift is clamped at 0. Example: childTop 30 with height 50 gives 0, so the
            // header stays at the top.
            val mTopPadding = (childTop - headerView.height).coerceAtLeast(0)
            c.translate(0f, mTopPadding.toFloat())
        }

        headerView.draw(c)
        c.restore()
    }

    private fun moveHeader(c: Canvas, headerView: View, childTop: Int) {
        c.save()
        // This uses the same clamping as drawHeader but no push-up, since the view drawn is itself
        // the real divider.
        val mTopPadding = (childTop - headerView.height).coerceAtLeast(0)
        c.translate(0f, mTopPadding.toFloat())
        headerView.draw(c)
        c.restore()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // Any exception in this lookup is caught, and the frame continues without changing
        // visibility.
        try {
            val firstView = parent.getChildAt(0)
            val holder = parent.getChildViewHolder(firstView)

            if (holder is HistoryListAdapter.DateDividerViewHolder) {
                // The real divider is hidden so that only the copy drawn in onDrawOver is visible
                // at the top.
                firstView.visibility = View.INVISIBLE
            } else {
                lastRealHeader?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            LoggingProperties.DisableLogging()
        }
    }

    /**
     * The inflated header is never added to the parent, so it must be measured and laid out by
     * hand before it can be drawn. Width is exactly the parent's width minus its horizontal
     * padding, height is unconstrained, and the view is placed at 0,0.
     */
    private fun fixLayoutSize(view: View?, parent: ViewGroup) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view?.layoutParams?.width ?: 0)

        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view?.layoutParams?.height ?: 0)

        view?.measure(childWidthSpec, childHeightSpec)
        view?.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
