/*
 * Draws a straight trail line for each pulled game item, from the centre of its starting position
 * to the centre of its view's current position. Callers report each move through pathChanged,
 * which records the item and its view, moves the item to the end of the draw order, raises this
 * view and then the item's view, and requests a redraw. onDraw then rebuilds every item's own Path
 * from the view's current coordinates, so the trail follows the view while it is being dragged.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyGamePullItem;

public class LoyaltyGamePullTrailView extends View {

    private final ArrayList<EntityLoyaltyGamePullItem> pullItems = new ArrayList<>();
    private final HashMap<EntityLoyaltyGamePullItem, View> pullViews = new HashMap<>();

    public LoyaltyGamePullTrailView(Context context) {
        super(context);
    }

    public LoyaltyGamePullTrailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoyaltyGamePullTrailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void pathChanged(View view, EntityLoyaltyGamePullItem item) {
        // The most recently reported item is skipped, so repeated calls for the same item only
        // trigger a redraw and keep the list order unchanged.
        EntityLoyaltyGamePullItem phantom = pullItems.size() > 0 ? pullItems.get(pullItems.size() - 1) : null;
        if (view != null && item != null && item != phantom) {
            pullItems.remove(item);
            pullItems.add(item);

            // Only the first view reported for an item is kept; later views for the same item are
            // ignored.
            if (!pullViews.containsKey(item)) {
                pullViews.put(item, view);
            }

            // This view goes above its siblings first, then the item's view goes above it, so the
            // dragged view sits on top of its own trail.
            bringToFront();
            view.bringToFront();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (EntityLoyaltyGamePullItem pullItem : pullItems) {
            View view = pullViews.get(pullItem);

            // Items whose view is still at its starting coordinates draw nothing.
            if (view == null || (pullItem.getInitialX() == view.getX() && pullItem.getInitialY() == view.getY())) {
                continue;
            }

            // Half the item's size moves both ends to the centre; a 80x60 item starting at (100,
            // 200) gets its line starting at (140, 230).
            int offsetX = pullItem.getWidth() / 2;
            int offsetY = pullItem.getHeight() / 2;

            Path path = pullItem.getTrailPath();
            // The item's Path is cleared and reused on every frame instead of allocating a new
            // one.
            path.rewind();
            path.moveTo(pullItem.getInitialX() + offsetX, pullItem.getInitialY() + offsetY);
            path.lineTo(view.getX() + offsetX, view.getY() + offsetY);
            canvas.drawPath(path, pullItem.getPaint());
        }
    }
}
