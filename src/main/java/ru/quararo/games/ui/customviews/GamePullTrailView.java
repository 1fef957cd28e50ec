/*
 * A transparent overlay view that draws a straight trail from each dragged item's starting
 * position to the current position of its view. pathChanged registers item-view pairs, moves the
 * latest item to the end of pullItems, raises this view and the item's view, and requests a
 * redraw. onDraw walks pullItems in order, so later items paint over earlier ones. It skips any
 * item whose view is back at its initial coordinates.
 */
package ru.quararo.games.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

import ru.quararo.games.logic.entities.EntityGamePullItem;

public class GamePullTrailView extends View {

    private final ArrayList<EntityGamePullItem> pullItems = new ArrayList<>();
    /**
     * Only the first view registered for an item is kept; a later call with a different view for
     * the same item does not replace it.
     */
    private final HashMap<EntityGamePullItem, View> pullViews = new HashMap<>();

    public GamePullTrailView(Context context) {
        super(context);
    }

    public GamePullTrailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GamePullTrailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        EntityGamePullItem pullItem;
        View pullView;

        for (int i = 0; i < pullItems.size(); i++) {

            pullItem = pullItems.get(i);
            pullView = pullViews.get(pullItem);

            // An item still at its initial x and y has no trail to draw.
            if (pullView != null && (pullItem.getInitialX() != pullView.getX() || pullItem.getInitialY() != pullView.getY())) {

                // Offsets move both line ends to the item's centre; for example, width 80 and
                // height 41 give shifts of 40 and 20, because integer division drops the
                // remainder.
                int shiftX = pullItem.getWidth() / 2;
                int shiftY = pullItem.getHeight() / 2;

                Path path = pullItem.getTrailPath();

                // Clears last frame's segment so the item's own Path object can be reused each
                // draw.
                path.rewind();
                path.moveTo(pullItem.getInitialX() + shiftX, pullItem.getInitialY() + shiftY);
                path.lineTo(pullView.getX() + shiftX, pullView.getY() + shiftY);
                canvas.drawPath(path, pullItem.getPaint());
            }
        }
    }

    public void pathChanged(View pullView, EntityGamePullItem pullItem) {

        final EntityGamePullItem lastItem;
        if (pullItems.size() > 0) {
            lastItem = pullItems.get(pullItems.size() - 1);
        } else {
            lastItem = null;
        }

        // Skipping the current last item avoids reordering on every move of the same drag; remove
        // is a no-op when the item is new, so add then puts it at the end.
        if (pullView != null && pullItem != null && pullItem != lastItem) {
            pullItems.remove(pullItem);
            pullItems.add(pullItem);
            if (!pullViews.containsKey(pullItem)) {
                pullViews.put(pullItem, pullView);
            }
            bringToFront();
            pullView.bringToFront();
        }
        // Runs even when nothing was registered, so every call repaints the trails from the views'
        // current positions.
        invalidate();
    }
}
