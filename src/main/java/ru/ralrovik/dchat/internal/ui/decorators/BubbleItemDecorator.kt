/*
 * Picks bubble backgrounds and nickname visibility for each visible chat message while the list
 * draws. For each child it looks at the child that follows on screen. A bubble keeps its "last"
 * background unless the next child continues the same run. The run rules differ: user messages
 * compare view types, while operator and chat-bot messages also count button rows and same-day
 * messages of their own kind. Operator and chat-bot rows also show the author nickname only when
 * their holder is marked as a user-name or date section.
 */
package ru.ralrovik.dchat.internal.ui.decorators

import android.graphics.Canvas
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import ru.ralrovik.dchat.R
import ru.ralrovik.dchat.internal.ui.adapters.ButtonsAdapter
import ru.ralrovik.dchat.internal.ui.adapters.HistoryListAdapter
import ru.ralrovik.dchat.internal.utils.isSameDay
import ru.ralrovik.dchat.internal.utils.toDate

class BubbleItemDecorator : RecyclerView.ItemDecoration() {
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (parent.childCount <= 0) return

        // A do-while is safe here because the check above guarantees at least one child.
        var i = 0
        do {
            val child = parent.getChildAt(i)
            val holder = parent.getChildViewHolder(child)

            if (holder is HistoryListAdapter.BaseViewHolder) {
                // The last bubble of a run keeps the "last" background
                if (holder is HistoryListAdapter.UserMessageViewHolder) {
                    // A user bubble gets the plain background when the next visible child has the
                    // same view type. The last child on screen always keeps the "last" shape, even
                    // if more messages follow off screen.
                    var resId = R.drawable.user_message_last_background

                    if (i != (parent.childCount - 1)) {
                        val nextChild = parent.getChildAt(i + 1)
                        val next = parent.getChildViewHolder(nextChild)
                        if (holder.getItemViewType() == next.getItemViewType()) {
                            resId = R.drawable.user_message_background
                        }
                    }

                    child.findViewById<ConstraintLayout>(R.id.backdrop).setBackgroundResource(resId)
                }

                if (holder is HistoryListAdapter.OperatorMessageViewHolder) {
                    var resId = R.drawable.ralrovik_message_last_background

                    if (i != (parent.childCount - 1)) {
                        val nextChild = parent.getChildAt(i + 1)
                        val next = parent.getChildViewHolder(nextChild)
                        // An operator bubble continues into a following button row of either
                        // orientation, or into another operator message dated the same day. A
                        // message from the next day ends the run even though it has the same type.
                        if (next is ButtonsAdapter.HorizontalButtonsHolder
                                || next is ButtonsAdapter.VerticalButtonsHolder
                                || (next is HistoryListAdapter.OperatorMessageViewHolder
                                        && isSameDay(holder.message.dateTime.toDate(),
                                    next.message.dateTime.toDate()))) {
                            resId = R.drawable.ralrovik_message_background
                        }
                    }

                    child.findViewById<ConstraintLayout>(R.id.backdrop).setBackgroundResource(resId)

                    val username = child.findViewById<MaterialTextView>(R.id.nickname)
                    // The nickname appears on the first message of a name or date section.
                    // Elsewhere it is GONE, so it takes no layout space.
                    if (holder.isUserNameSection || holder.isDateSection) {
                        username.visibility = View.VISIBLE
                        username.text = holder.message?.author
                    } else {
                        username.visibility = View.GONE
                    }
                }

                if (holder is HistoryListAdapter.ChatBotMessageViewHolder) {
                    var resId = R.drawable.ralrovik_message_last_background

                    if (i != (parent.childCount - 1)) {
                        val nextChild = parent.getChildAt(i + 1)
                        val next = parent.getChildViewHolder(nextChild)
                        // These are the same continuation rules as for operator messages, applied
                        // to chat-bot messages.
                        if (next is ButtonsAdapter.HorizontalButtonsHolder
                                || next is ButtonsAdapter.VerticalButtonsHolder
                                || (next is HistoryListAdapter.ChatBotMessageViewHolder
                                && isSameDay(holder.message.dateTime.toDate(),
                                    next.message.dateTime.toDate()))) {
                            resId = R.drawable.ralrovik_message_background
                        }
                    }

                    child.findViewById<ConstraintLayout>(R.id.backdrop).setBackgroundResource(resId)

                    val username = child.findViewById<MaterialTextView>(R.id.nickname)
                    if (holder.isUserNameSection || holder.isDateSection) {
                        username.visibility = View.VISIBLE
                        username.text = holder.message?.author
                    } else {
                        username.visibility = View.GONE
                    }
                }
            }

            i++
        } while (i < parent.childCount)
    }
}
