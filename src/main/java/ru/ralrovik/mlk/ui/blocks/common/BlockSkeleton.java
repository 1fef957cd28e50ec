/*
 * A shimmering placeholder skeleton. At construction it gathers every ShimmerFrameLayout beneath
 * its view and starts hidden. show() makes it visible and starts those shimmers after a short
 * posted delay, which stopShimmers() cancels by setting stopped. An optional error view is hidden
 * on show() and revealed by stopShimmersVisible().
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.animations.AnimationShimmer;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.tools.Animations;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockSkeleton extends Block {

    /**
     * How long flash() keeps the skeleton up before it runs the callback and hides, in
     * milliseconds.
     */
    public static final int TIME_SKELETON_FLASH = 800;
    /**
     * The delay in milliseconds before show(true) makes the skeleton visible.
     */
    public static final int DELAY_SHOW = 10;

    private List<ShimmerFrameLayout> shimmers = new ArrayList<>();
    /**
     * Set by stopShimmers and checked by the delayed show task, so a stop made within the delay
     * wins.
     */
    private boolean stopped;
    private View errorView;

    public BlockSkeleton(Activity activity, View view, Group group) {
        super(activity, view, group);
        init(true);
    }

    public BlockSkeleton(Activity activity, View view, Group group, boolean show) {
        super(activity, view, group);
        init(show);
    }

    @Override
    protected int getRootViewId() {
        return R.id.skeleton;
    }

    public void hide() {
        stopShimmers();
        gone();
    }

    public void fadeOut() {
        stopShimmers();
        Animations.alphaHide(view);
    }

    /**
     * Leaves the skeleton on screen with its shimmers frozen and reveals the error view if one is
     * set.
     */
    public void stopShimmersVisible() {
        if (errorView != null) {
            visible(errorView);
        }
        stopShimmers();
        visible();
    }

    public void flash() {
        flash(null);
    }

    public void flash(IEventListener callback) {
        show(false);
        // After 800 ms the callback runs first, and then hide() stops the shimmers and removes the
        // skeleton.
        view.postDelayed(() -> {
            if (callback != null) {
                callback.event();
            }
            hide();
        }, TIME_SKELETON_FLASH);
    }

    public void show() {
        show(true);
    }

    /**
     * Even with no delay the work is posted to the view, so visibility changes on a later message
     * rather than during this call.
     */
    public void show(boolean withDelayed) {
        stopped = false;
        if (errorView != null) {
            gone(errorView);
        }

        // Shimmers are started only here; calling show() again starts them again.
        view.postDelayed(() -> {
            if (stopped) {
                return;
            }

            visible();

            for (ShimmerFrameLayout shimmer : shimmers) {
                AnimationShimmer.start(shimmer);
            }
        }, withDelayed ? DELAY_SHOW : 0);
    }

    public void stopShimmers() {
        stopped = true;
        for (ShimmerFrameLayout shimmer : shimmers) {
            AnimationShimmer.stop(shimmer);
        }
    }

    public BlockSkeleton setErrorViewId(int errorViewId) {
        errorView = findView(errorViewId);
        return this;
    }

    /**
     * Recursion stops at each ShimmerFrameLayout, so shimmers nested inside another shimmer are
     * not collected.
     */
    private void findShimmers(ViewGroup view) {
        int childrenCount = view.getChildCount();
        for (int i = 0; i < childrenCount; i++) {
            View v = view.getChildAt(i);
            if (v instanceof ShimmerFrameLayout) {
                shimmers.add((ShimmerFrameLayout) v);
            } else if (v instanceof ViewGroup) {
                findShimmers((ViewGroup) v);
            }
        }
    }

    private void init(boolean show) {
        // Starts gone so that a show(), which is posted, is what makes it visible.
        gone();

        if (view instanceof ViewGroup) {
            // Only shimmers present at construction are collected; views added later are never
            // animated.
            findShimmers((ViewGroup) view);
        }

        if (show) {
            show();
        }
    }
}
