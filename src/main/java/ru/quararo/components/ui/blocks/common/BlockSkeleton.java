/*
 * Shows a shimmering placeholder while content loads and hides it afterwards. On construction the
 * root is hidden and every ShimmerFrameLayout in its view tree is collected once; showing then
 * happens in a posted runnable, after a short delay. The stopped flag is shared between show() and
 * stopShimmers(), so a stop that lands before the posted show runs cancels it. An optional error
 * view is hidden while the skeleton shows and is revealed by stopShimmersVisible().
 */
package ru.quararo.components.ui.blocks.common;

import ru.quararo.components.api.ui.blocks.common.BlockSkeletonApi;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.R;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.animations.AnimationShimmer;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;

public class BlockSkeleton extends BlockFeature implements BlockSkeletonApi {

    public static final int TIME_SKELETON_FLASH = 800;
    public static final int DELAY_SHOW = 10;

    private List<ShimmerFrameLayout> shimmers = new ArrayList<>();
    private View errorView;
    private boolean stopped;

    public BlockSkeleton(Activity activity, View view, Group group) {
        super(activity, view, group);

        init(true);
    }

    public BlockSkeleton(Activity activity, View view, Group group, boolean show) {
        super(activity, view, group);

        init(show);
    }

    private void findShimmers(ViewGroup viewRoot) {
        final int count = viewRoot.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = viewRoot.getChildAt(i);

            // A shimmer layout is taken as a whole; its children are not searched for nested
            // shimmers.
            if (view instanceof ShimmerFrameLayout) {
                shimmers.add((ShimmerFrameLayout) view);
            } else if (view instanceof ViewGroup) {
                findShimmers((ViewGroup) view);
            }
        }
    }

    private void init(boolean show) {
        gone();

        if (getView() instanceof ViewGroup)
            findShimmers((ViewGroup) getView());

        if (show)
            show();
    }

    public void fadeOut() {
        stopShimmers();
        KitAnimations.alphaHide(getView());
    }

    public void flash() {
        flash(null);
    }

    public void flash(IEventListener callback) {
        show(false);
        // With show(false) the block appears on the next posted run; 800 ms later the callback
        // runs first and then the block is hidden.
        getView().postDelayed(() -> {
            if (callback != null)
                callback.event();
            hide();
        }, TIME_SKELETON_FLASH);
    }

    @Override
    protected int getRootViewId() {
        return R.id.skeleton;
    }

    public void hide() {
        stopShimmers();
        gone();
    }

    public BlockSkeleton setErrorViewId(int errorViewId) {
        this.errorView = findView(errorViewId);
        return this;
    }

    public void show() {
        show(true);
    }

    public void show(boolean delay) {
        stopped = false;
        if (errorView != null) gone(errorView);
        getView().postDelayed(() -> {
            // A stop or hide called after show() but before this runs leaves the block hidden.
            if (stopped) return;

            visible();

            for (ShimmerFrameLayout shimmer : shimmers) {
                AnimationShimmer.start(shimmer);
            }
        }, delay ? DELAY_SHOW : 0);
    }

    public void stopShimmers() {
        stopped = true;
        for (ShimmerFrameLayout shimmer : shimmers) {
            AnimationShimmer.stop(shimmer);
        }
    }

    public void stopShimmersVisible() {
        // Ends the loading state on a visible block, with the error view, if set, shown in place
        // of the animation.
        if (errorView != null) visible(errorView);
        stopShimmers();
        visible();
    }
}
