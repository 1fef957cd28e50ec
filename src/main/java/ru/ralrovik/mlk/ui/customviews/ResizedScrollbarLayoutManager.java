/*
 * A horizontal LinearLayoutManager whose scrollbar thumb has a fixed pixel width that depends on
 * the item count, instead of one proportional to the visible content. The thumb narrows linearly
 * from a maximum width at 3 or fewer items to a minimum width at 10 or more items. Both widths
 * come from dimension resources. The extent and offset reported to RecyclerView are rescaled so
 * the thumb is drawn at that width and still spans the whole track.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.content.res.Resources;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.ralrovik.mlk.R;

public class ResizedScrollbarLayoutManager extends LinearLayoutManager {

    private static final int thumbWidthMinItemCount = 3;
    private static final int thumbWidthMaxItemCount = 10;

    private int thumbWidthMin;
    private int thumbWidthMax;

    public ResizedScrollbarLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        Resources res = context.getResources();
        thumbWidthMin = res.getDimensionPixelSize(R.dimen.loyalty_partner_offer_promo_scrollbar_thumb_min);
        thumbWidthMax = res.getDimensionPixelSize(R.dimen.loyalty_partner_offer_promo_scrollbar_thumb_max);
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        final int offset = super.computeHorizontalScrollExtent(state);
        // RecyclerView draws the thumb as track × extent / range. Returning range × thumb / width
        // therefore gives a thumb of thumbWidth pixels when the track matches the view width. A
        // base extent of zero is passed through, so no thumb is shown.
        return offset == 0
                ? offset
                : computeHorizontalScrollRange(state) * calculateThumbWidth() / getWidth();
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        int horizontalScrollRange = computeHorizontalScrollRange(state);
        int horizontalScrollOffset = super.computeHorizontalScrollOffset(state);
        int horizontalScrollExtent = computeHorizontalScrollExtent(state);
        // The real offset runs from 0 to range − width, and it is rescaled to 0..range − extent so
        // the thumb reaches the track end exactly at the last item. A range of zero, or a range
        // equal to the width, would divide by zero, so both report 0.
        return horizontalScrollRange == 0 || horizontalScrollRange == getWidth()
                ? 0
                : horizontalScrollOffset * (horizontalScrollRange - horizontalScrollExtent) / (horizontalScrollRange - getWidth());
    }

    private int calculateThumbWidth() {
        if (getItemCount() <= thumbWidthMinItemCount) {
            return thumbWidthMax;
        }
        if (getItemCount() >= thumbWidthMaxItemCount) {
            return thumbWidthMin;
        }
        // With a maximum of 100 px, a minimum of 30 px and 6 items, the result is 100 + 3 × (−70)
        // / 7 = 70 px. Integer division truncates toward zero.
        return thumbWidthMax + (getItemCount() - thumbWidthMinItemCount) * (thumbWidthMin - thumbWidthMax) / (thumbWidthMaxItemCount - thumbWidthMinItemCount);
    }
}
