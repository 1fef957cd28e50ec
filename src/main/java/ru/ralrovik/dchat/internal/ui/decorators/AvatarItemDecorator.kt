/*
 * Draws avatar icons to the left of incoming operator and chat-bot messages in a RecyclerView, and
 * reserves the space they need. getItemOffsets widens the left inset of operator messages,
 * chat-bot messages and horizontal button rows. onDrawOver then draws the matching avatar into
 * that space, only for message holders whose isAvatarSection flag is set. All sizes are dp values
 * converted with toDP and used as pixel offsets on the canvas.
 */
package ru.ralrovik.dchat.internal.ui.decorators

import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.ralrovik.dchat.R
import ru.ralrovik.dchat.internal.ui.adapters.ButtonsAdapter
import ru.ralrovik.dchat.internal.ui.adapters.HistoryListAdapter
import ru.ralrovik.dchat.internal.utils.toDP

class AvatarItemDecorator : RecyclerView.ItemDecoration() {
    /**
     * The avatar is a square of this side. The two horizontal margins sit to its right and left
     * inside the reserved inset.
     */
    private val avatarSize = 40.toDP()
    private val avatarRightMargin = 8.toDP()
    private val avatarLeftMargin = 16.toDP()
    private val avatarBottomMargin = 4.toDP()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // With no items in the adapter, no extra offset is added.
        if (state.itemCount <= 0) return

        // Leave room on the left for the avatar next to incoming messages and their buttons
        when (val holder = parent.getChildViewHolder(view)) {
            is HistoryListAdapter.OperatorMessageViewHolder -> {
                // Reserved width is 40 + 8 + 16 = 64 dp. The avatar fills the 40 dp nearest the
                // bubble less its 8 dp gap, and the outer 16 dp is left margin.
                outRect.left += avatarSize + avatarRightMargin + avatarLeftMargin
            }
            is HistoryListAdapter.ChatBotMessageViewHolder -> {
                outRect.left += avatarSize + avatarRightMargin + avatarLeftMargin
            }
            is ButtonsAdapter.HorizontalButtonsHolder -> {
                outRect.left += avatarSize + avatarRightMargin + avatarLeftMargin
            }
        }
    }

    /**
     * A single Point is reused for every avatar drawn, so no object is allocated per child per
     * frame.
     */
    private val avatarPosition = Point()
    private fun drawAvatar(@DrawableRes resId: Int, child: View, c: Canvas) {
        // The right edge of the avatar lands 8 dp left of the child, and its bottom edge 4 dp
        // above the child's bottom.
        val tmpX = child.left - avatarSize - avatarRightMargin
        val tmpY = child.bottom - avatarBottomMargin
        avatarPosition.set(tmpX, tmpY)
        // If the drawable cannot be resolved, this child simply gets no avatar.
        val drawable = ContextCompat.getDrawable(child.context, resId) ?: return
        drawable.setBounds(avatarPosition.x, avatarPosition.y - avatarSize, avatarPosition.x + avatarSize, avatarPosition.y)
        drawable.draw(c)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val count = state.itemCount
        if (count <= 0) return

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The first child without an adapter position ends the loop, so children after it get
            // no avatar this frame.
            if (parent.getChildAdapterPosition(child) == RecyclerView.NO_POSITION) break

            val holder = parent.getChildViewHolder(child)

            // Button rows get the inset but no avatar; only message holders flagged as avatar
            // sections are drawn.
            if (holder is HistoryListAdapter.OperatorMessageViewHolder) {
                if (holder.isAvatarSection) {
                    val resId = R.drawable.ic_avatar_operator
                    drawAvatar(resId, child, c)
                }
            }

            if (holder is HistoryListAdapter.ChatBotMessageViewHolder) {
                if (holder.isAvatarSection) {
                    val resId = R.drawable.ic_avatar_elena
                    drawAvatar(resId, child, c)
                }
            }
        }
    }
}
