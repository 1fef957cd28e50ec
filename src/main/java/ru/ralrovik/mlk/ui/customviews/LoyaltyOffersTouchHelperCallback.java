/*
 * Handles left swipes on RecyclerView items. A drag stops at maxSwipeDistance, and behind the item
 * a red circular broken-heart icon grows and fades in. Releasing past the threshold starts an
 * animated swipe-out toward the screen edge. A ValueAnimator can also move an item with no touch:
 * a demo show, a demo hide, or that swipe-out. It stores the offset in autoSwipeDx and the item in
 * autoSwipeViewHolder, and invalidates the list on each frame. performAutoSwipe then draws that
 * offset through onChildDraw and fires the finish listener at the target. setSwipeListener must be
 * called before any drawing or swipe, because onChildDraw and onSwiped call the listener directly.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.ralrovik.mlk.R;

public class LoyaltyOffersTouchHelperCallback extends ItemTouchHelper.SimpleCallback {

    private static final int ALPHA_MAX = 255;
    private static final int ANIM_DURATION_SWIPE_OUT = 200;
    private static final int ANIM_DURATION_IMMEDIATE = 0;
    private static final int ANIM_DURATION_SWIPE_DEMO = 150;

    private final Context context;
    private final Drawable icon;
    private final int iconWidth;
    private final int iconHeight;
    /**
     * Furthest distance, in pixels, that a drag may move the item left: the icon width plus the
     * dislike margin plus iconMarginRight.
     */
    private final int maxSwipeDistance;
    /**
     * Gap between the item's right edge and the icon, equal to the dislike margin minus the
     * screen's horizontal padding; for example, 24 - 16 = 8 px.
     */
    private final int iconMarginRight;
    private final Paint clearPaint;
    /**
     * Captured on the first onChildDraw and stays null until then; onSwiped animates against this
     * list.
     */
    private RecyclerView recyclerView;
    /**
     * Fraction of the item width that counts as a swipe. It starts at 1 (the full width) and the
     * first draw replaces it; for example, 72 px over a 1080 px item gives about 0.067.
     */
    private float swipeThreshold = 1f;
    private SwipeListener swipeListener;
    /**
     * setActive(false) stops onSwiped from starting the swipe-out; onChildDraw sets it back to
     * true whenever dX is 0.
     */
    private boolean isActive = true;

    /**
     * NONE means no programmatic animation owns an item; onSwiped does nothing under any other
     * mode.
     */
    private AutoSwipeMode autoSwipeMode = AutoSwipeMode.NONE;
    private KitEventListener autoSwipeFinishedListener;
    private ValueAnimator autoAnimator;
    private RecyclerView.ViewHolder autoSwipeViewHolder;
    /**
     * Target offset of the current animation; performAutoSwipe tests autoSwipeDx against it with
     * exact equality.
     */
    private float autoSwipeFinalValue;
    /**
     * Latest animated offset; demoSwipeHide starts from it, so a hide continues from wherever a
     * show stopped.
     */
    private float autoSwipeDx;

    public LoyaltyOffersTouchHelperCallback(Context context) {
        // No drag directions, so items cannot be reordered; only left swipes are enabled.
        super(0, ItemTouchHelper.LEFT);
        this.context = context;

        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));//вырезание ластиком

        icon = createDrawable();
        iconWidth = icon.getIntrinsicWidth();
        iconHeight = icon.getIntrinsicHeight();

        Resources resources = context.getResources();
        iconMarginRight = resources.getDimensionPixelSize(R.dimen.loyalty_offer_dislike_margin) - resources.getDimensionPixelSize(R.dimen.uikit_screen_padding_hrz);
        // With a 40 px icon, a 24 px margin and an 8 px right gap, this gives 72 px.
        maxSwipeDistance = iconWidth
            + resources.getDimensionPixelSize(R.dimen.loyalty_offer_dislike_margin)
            + iconMarginRight;
    }

    /**
     * Drops the animator reference without cancelling it; cancelAutoSwipe cancels first and then
     * calls this.
     */
    private void clearAutoSwipe() {
        autoAnimator = null;
        autoSwipeMode = AutoSwipeMode.NONE;
        autoSwipeViewHolder = null;
        autoSwipeFinishedListener = null;
        autoSwipeFinalValue = 0;
        autoSwipeDx = 0;
    }

    /**
     * For a negative dX, the rectangle spans the strip between the item's shifted right edge and
     * its resting right edge.
     */
    private void clearCanvas(Canvas canvas, View itemView, float dX) {
        float left = itemView.getRight() + dX;
        float right = itemView.getRight();
        float top = itemView.getTop();
        float bottom = itemView.getBottom();
        canvas.drawRect(left, top, right, bottom, clearPaint);
    }

    /**
     * Mode, item, listener and target are stored before start(), so performAutoSwipe sees them
     * from the first frame.
     */
    private void createAutoSwipeAnimation(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, AutoSwipeMode autoSwipeMode, float dXFrom, float dXTo, TimeInterpolator interpolator, int duration, KitEventListener finishedListener) {

        // Equal endpoints would leave nothing to animate, so a zero duration makes the animator
        // jump straight to its end.
        if (dXFrom == dXTo) {
            duration = ANIM_DURATION_IMMEDIATE;
        }

        this.autoSwipeMode = autoSwipeMode;
        autoSwipeViewHolder = viewHolder;
        autoSwipeFinishedListener = finishedListener;
        autoSwipeFinalValue = dXTo;
        autoAnimator = ValueAnimator.ofFloat(dXFrom, dXTo);
        autoAnimator.setInterpolator(interpolator);
        autoAnimator.setDuration(duration);
        // Each frame stores the value and invalidates the list, so the next draw passes the new
        // offset through performAutoSwipe.
        autoAnimator.addUpdateListener(animation -> {
            autoSwipeDx = (float) animation.getAnimatedValue();
            recyclerView.invalidate();
        });
        autoAnimator.start();
    }

    /**
     * Builds a red oval with a white broken heart inset by one item spacing on each side; the
     * layer's intrinsic size sets iconWidth and iconHeight.
     */
    private Drawable createDrawable() {
        Drawable brokenHeart = ContextCompat.getDrawable(context, R.drawable.uikit_ic_broken_heart_full_24);
        if (brokenHeart != null) {
            brokenHeart.setTint(KitUtilResources.getColor(R.color.uikit_white, context));
        }

        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(KitUtilResources.getColor(R.color.uikit_fury, context));

        int padding = context.getResources().getDimensionPixelSize(R.dimen.uikit_item_spacing_1x);
        LayerDrawable result = new LayerDrawable(new Drawable[]{background, brokenHeart});
        result.setLayerInset(0, 0, 0, 0, 0);
        result.setLayerInset(1, padding, padding, padding, padding);
        return result;
    }

    /**
     * Cancelling also drops the finish listener, so onAutoFinishEnded is not reported for an
     * interrupted swipe-out.
     */
    public void cancelAutoSwipe() {
        if (autoAnimator != null) {
            autoAnimator.cancel();
        }
        clearAutoSwipe();
    }

    /**
     * Slides the item back to rest from its current offset; clearAutoSwipe runs on completion and
     * returns the mode to NONE.
     */
    public void demoSwipeHide(RecyclerView recyclerView, int adapterPosition) {
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(adapterPosition);
        if (viewHolder == null) {
            return;
        }

        // Stops any running animator, so two animators cannot both write autoSwipeDx.
        if (autoAnimator != null) {
            autoAnimator.cancel();
        }

        createAutoSwipeAnimation(recyclerView, viewHolder, AutoSwipeMode.DEMO_HIDE, autoSwipeDx, 0, new DecelerateInterpolator(), ANIM_DURATION_SWIPE_DEMO, this::clearAutoSwipe);
    }

    /**
     * Slides the item left to the clamp to reveal the icon and leaves it there. It has no finish
     * listener, so the mode stays DEMO_SHOW until a hide or a cancel, and onSwiped ignores swipes
     * meanwhile.
     */
    public void demoSwipeShow(RecyclerView recyclerView, int adapterPosition) {
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(adapterPosition);
        if (viewHolder == null) {
            return;
        }

        // A running swipe-out keeps the item and its finish callback.
        if (autoSwipeMode == AutoSwipeMode.AUTO_FINISH) {
            return;
        }

        if (autoAnimator != null) {
            autoAnimator.cancel();
        }

        createAutoSwipeAnimation(recyclerView, viewHolder, AutoSwipeMode.DEMO_SHOW, 0, -maxSwipeDistance, new DecelerateInterpolator(), ANIM_DURATION_SWIPE_DEMO, null);
    }

    /**
     * Once the first draw has run, a swipe counts when the item has been dragged exactly
     * maxSwipeDistance.
     */
    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return swipeThreshold;
    }

    /**
     * Called by ItemTouchHelper for touch drags and by performAutoSwipe for animated offsets. It
     * paints the icon first, then lets super translate the item over it.
     */
    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {

        View itemView = viewHolder.itemView;
        // A zero dX means the item is at rest.
        boolean isReleasing = dX == 0f;

        // Runs only once, so later changes to the item width do not update the threshold.
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
            swipeThreshold = (float) maxSwipeDistance / itemView.getWidth();
        }

        if (isReleasing) {
            isActive = true;
        }

        // At rest and not touched: erase the strip and draw the item unshifted, without the icon.
        if (isReleasing && !isCurrentlyActive) {
            clearCanvas(c, itemView, dX);
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, false);
            return;
        }

        // Uses dX before clamping, so the ratio can exceed 1 during the swipe-out; the min() calls
        // below cap size and alpha. For example, dX -36 with a 72 px limit gives 0.5.
        float swipeRatio = Math.abs(dX) / maxSwipeDistance;

        // The swipe-out must travel to the negative screen width, so it is not clamped.
        if (autoSwipeMode != AutoSwipeMode.AUTO_FINISH) {
            dX = Math.max(-maxSwipeDistance, dX);
        }

        // During the swipe-out dX goes below the limit, so neither branch reports anything.
        if (dX == -maxSwipeDistance) {
            swipeListener.onSwipeLimitReached(true);
        } else if (dX > -maxSwipeDistance) {
            swipeListener.onSwipeLimitReached(false);
        }

        // The icon is centred vertically in the item, with its right edge iconMarginRight inside
        // the item.
        int top = itemView.getTop() + (itemView.getHeight() - iconHeight) / 2;
        int right = itemView.getRight() - iconMarginRight;
        int left = right - iconWidth;
        int verticalCenter = top + (top + iconHeight - top) / 2;
        int horizontalCenter = left + (right - left) / 2;
        // At a ratio of 0.5, a 40 px icon is drawn 20 px square around its centre with alpha 127.
        int dy = Math.min(iconHeight, (int) (iconHeight * swipeRatio));
        int dx = Math.min(iconWidth, (int) (iconWidth * swipeRatio));

        icon.setAlpha(Math.min(ALPHA_MAX, (int) (ALPHA_MAX * swipeRatio)));
        icon.setBounds(horizontalCenter - dx / 2, verticalCenter - dy / 2, horizontalCenter + dx / 2,
            verticalCenter + dy / 2);
        icon.draw(c);

        // super translates the item by the clamped dX.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (!isActive || autoSwipeMode != AutoSwipeMode.NONE) {
            return;
        }

        swipeListener.onAutoFinishStarted();

        createAutoSwipeAnimation(recyclerView, viewHolder, AutoSwipeMode.AUTO_FINISH, -maxSwipeDistance,
            -KitUtilDisplay.getDisplayWidth(context), new FastOutLinearInInterpolator(),
            ANIM_DURATION_SWIPE_OUT, () -> {
                // The position is read before clearAutoSwipe nulls the holder.
                swipeListener.onAutoFinishEnded(autoSwipeViewHolder.getAbsoluteAdapterPosition());
                clearAutoSwipe();
            });
    }

    /**
     * Returns true while any mode other than NONE is set, after drawing autoSwipeViewHolder at
     * autoSwipeDx as not touched.
     */
    boolean performAutoSwipe(Canvas canvas, RecyclerView recyclerView) {
        boolean isActive = autoSwipeMode != AutoSwipeMode.NONE;
        if (isActive) {
            onChildDraw(canvas, recyclerView, autoSwipeViewHolder, autoSwipeDx, 0, ItemTouchHelper.ACTION_STATE_SWIPE, false);

            // For DEMO_HIDE and AUTO_FINISH the listener calls clearAutoSwipe, so the mode becomes
            // NONE and later draws skip it. DEMO_SHOW has no listener.
            if (autoSwipeDx == autoSwipeFinalValue && autoSwipeFinishedListener != null) {
                autoSwipeFinishedListener.event();
            }
        }
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public LoyaltyOffersTouchHelperCallback setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
        return this;
    }

    public interface SwipeListener {
        void onAutoFinishStarted();

        void onAutoFinishEnded(int adapterPosition);

        void onSwipeLimitReached(boolean isLimitReached);
    }

    public enum AutoSwipeMode {
        DEMO_SHOW, DEMO_HIDE, AUTO_FINISH, NONE
    }
}
