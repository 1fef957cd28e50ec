/*
 * ItemTouchHelper that lets its callback draw an automatic swipe first; the default drawing runs
 * only when performAutoSwipe reports false.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class LoyaltyOffersTouchHelper extends ItemTouchHelper {

    /**
     * Kept with its own type so onDraw can call performAutoSwipe on it.
     */
    private final LoyaltyOffersTouchHelperCallback callback;

    public LoyaltyOffersTouchHelper(LoyaltyOffersTouchHelperCallback callback) {
        super(callback);
        this.callback = callback;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!callback.performAutoSwipe(c, parent)) {
            super.onDraw(c, parent, state);
        }
    }
}
