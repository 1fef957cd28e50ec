/*
 * Draws a copy of the current section's header over the top of the list after the children, so it
 * stays put while rows scroll under it. The list's own scroll listener recomputes the header on
 * each scroll. It finds the nearest header at or above the first visible row and builds and lays
 * out a view for it. When the next header reaches it, it sets a negative offset that pushes it up.
 * An outside scroll listener set through setOnScrollListener is kept and called first.
 */
package ru.ralrovik.mlk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list whose section headers (the items of the view types the adapter names pinned) stay at its top while
 * the items of their section scroll under them; the next header pushes the pinned one up.
 */
public class PinnedSectionListView extends ListView {

    /** An adapter that tells which view types are section headers. */
    public interface PinnedSectionListAdapter extends ListAdapter {

        /**
         * Gets the view type, not the position; every item of a pinned type counts as a header.
         */
        boolean isItemViewTypePinned(int viewType);
    }

    private View mPinnedView;
    private int mPinnedPosition = -1;
    private int mPinnedOffset;
    /**
     * The caller's listener; the list keeps its own listener registered so pinning keeps working.
     */
    private OnScrollListener mDelegateScrollListener;

    private final OnScrollListener mScrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (mDelegateScrollListener != null) {
                mDelegateScrollListener.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (mDelegateScrollListener != null) {
                mDelegateScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            updatePinned(firstVisibleItem, visibleItemCount);
        }
    };

    public PinnedSectionListView(Context context) {
        super(context);
        // Goes to super directly because the override only stores a delegate.
        super.setOnScrollListener(mScrollListener);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(mScrollListener);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(mScrollListener);
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        // Stores the listener instead of replacing the internal one, which forwards each event to
        // it.
        mDelegateScrollListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Drops the old header view, which came from the previous adapter.
        mPinnedView = null;
        mPinnedPosition = -1;
        super.setAdapter(adapter);
    }

    private boolean isPinned(ListAdapter adapter, int position) {
        // Out-of-range positions and adapters without the interface count as not pinned, so the
        // search in updatePinned can step past 0 safely.
        return adapter instanceof PinnedSectionListAdapter && position >= 0 && position < adapter.getCount()
                && ((PinnedSectionListAdapter) adapter).isItemViewTypePinned(adapter.getItemViewType(position));
    }

    private void updatePinned(int firstVisibleItem, int visibleItemCount) {
        ListAdapter adapter = getAdapter();
        // With no adapter or no visible rows there is nothing to pin under.
        if (adapter == null || visibleItemCount == 0) {
            mPinnedView = null;
            return;
        }
        int section = firstVisibleItem;
        // Walks back from the first visible row to the header of its section; it reaches -1 when
        // no header is above.
        while (section >= 0 && !isPinned(adapter, section)) {
            section--;
        }
        View first = getChildAt(0);
        // No overlay when there is no header above, or when the header is itself the first row and
        // not yet scrolled under the top padding, since the list then draws it.
        if (section < 0 || (section == firstVisibleItem && first != null && first.getTop() >= getPaddingTop())) {
            mPinnedView = null;
            mPinnedPosition = -1;
            return;
        }
        if (section != mPinnedPosition || mPinnedView == null) {
            // A null convertView gives a new view, so none of the list's recycled rows is taken
            // for the overlay.
            mPinnedView = adapter.getView(section, null, this);
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            // The width is exact to the padded list width and the height is unspecified, so the
            // header gets its natural height.
            mPinnedView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // Laid out at the origin because dispatchDraw moves the canvas to the padded top-left
            // itself.
            mPinnedView.layout(0, 0, mPinnedView.getMeasuredWidth(), mPinnedView.getMeasuredHeight());
            mPinnedPosition = section;
        }
        mPinnedOffset = 0;
        // Looks only at the first later header on screen; the break stops after it, whether or not
        // it pushes.
        for (int i = 1; i < visibleItemCount; i++) {
            if (isPinned(adapter, firstVisibleItem + i)) {
                View next = getChildAt(i);
                if (next != null && next.getTop() < mPinnedView.getHeight() + getPaddingTop()) {
                    // For example, with top padding 0, a header 40 high and the next header's top
                    // at 25, the offset is 25 - 0 - 40 = -15, so the pinned header draws 15 px
                    // above the top.
                    mPinnedOffset = next.getTop() - getPaddingTop() - mPinnedView.getHeight();
                }
                break;
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after the children puts the header on top of the rows that scroll under it.
        super.dispatchDraw(canvas);
        if (mPinnedView != null) {
            int saved = canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop() + mPinnedOffset);
            // Clipping to the header's size keeps it from drawing over rows below its height.
            canvas.clipRect(0, 0, mPinnedView.getWidth(), mPinnedView.getHeight());
            mPinnedView.draw(canvas);
            canvas.restoreToCount(saved);
        }
    }
}
