/*
 * Drives a collapsing-toolbar effect on an AppBarLayout as the content under it scrolls. As the
 * scroll offset moves from zero toward a computed end point, the bar's white background, status
 * bar backdrop and small title become more opaque, its elevation rises, and each registered icon's
 * tint moves from its start color toward its end color. Setup goes through the chained setters,
 * and the geometry is measured once on the first nested scroll. After that, each scroll event
 * recomputes the look and reports the navbar height and fade value to an optional listener.
 */
package ru.quararo.services.ui.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

import ru.quararo.components.ui.customview.OverscrollBehavior;
import ru.zenbeno.uikit_2_0.common.tools.KitStatusBarHelper;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;

public class ServicesOfferInfoBehavior extends OverscrollBehavior<AppBarLayout> {

    /**
     * Full 8-bit channel value, used both for the white RGB channels and to scale the alpha and
     * fade values.
     */
    private static final int COLOR_VALUE_MAX = 0xFF;
    /**
     * Elevation at full visibility; the scale multiplies it, so a scale of 1 gives 5.
     */
    private static final int ELEVATION_VALUE_MAX = 5;

    /**
     * Initial minus final navbar height, captured on the first nested scroll.
     */
    private int navbarHeightDiff = 0;
    /**
     * Zero means the geometry has not been measured yet; onStartNestedScroll fills it in, and
     * update() does nothing until then.
     */
    private int displayHeight = 0;
    /**
     * Scroll offset at which the transition completes; see countAnimationEndScrollY.
     */
    private float animationEndScrollY;

    private final ArrayList<ToolbarIcon> barIcons = new ArrayList<>();
    private boolean appBarFadeEnabled = false;
    /**
     * Cached result of animationEnabled(ViewGroup); while it is false, nested scrolls leave the
     * bar's look unchanged.
     */
    private boolean animationEnabled = false;

    /**
     * Extra height added to the scrolling content when deciding whether it is tall enough to
     * animate.
     */
    private int externalOffset;
    private int initialNavBarHeight;
    private int finalNavBarHeight;
    private int statusBarHeight;

    private OnNavbarChangedListener listener;
    private View statusBarBg;
    private View title;
    private View titleSmall;

    public ServicesOfferInfoBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        statusBarHeight = KitStatusBarHelper.getHeight(context);
    }

    private boolean animationEnabled(ViewGroup view) {
        // The animation is on only when the content can scroll farther than the transition needs.
        // Example: content 2000 plus offset 0 minus display 1800 gives 200 of scroll; with banner
        // 400, title bottom 150 and final navbar 56 the transition needs 494, so the animation
        // stays off.
        boolean shouldAnimate = view.getChildAt(0).getHeight() + externalOffset - displayHeight > banner.getHeight() + title.getBottom() - finalNavBarHeight;
        animationEnabled = shouldAnimate;
        return animationEnabled;
    }

    private void calculateAnimationParams(View view, int y) {
        // Both scales come from the same superclass function over 0..animationEndScrollY with the
        // same arguments, so they are always equal.
        float navbarVisibilityScale = transitionFunction(0, animationEndScrollY, y, appBarFadeEnabled);
        float navbarHeightScale = transitionFunction(0, animationEndScrollY, y, appBarFadeEnabled);

        // Inverse of the visibility, scaled to 0..255: a scale of 0.5 gives 127.
        int navbarBackFadePercent = (int) (COLOR_VALUE_MAX * (1 - navbarVisibilityScale));

        for (ToolbarIcon icon : barIcons) {
            // blendARGB at ratio 0 yields colorFrom and at ratio 1 yields colorTo.
            icon.view.setColorFilter(ColorUtils.blendARGB(icon.colorFrom, icon.colorTo, navbarVisibilityScale));
        }

        // Interpolates the navbar height from initial toward final: initial 120 and final 56 (diff
        // 64) with scale 0.5 give 120 - 32 = 88.
        int currentNavbarHeightDiff = (int) (initialNavBarHeight - navbarHeightDiff * navbarHeightScale);
        // True only when an initial height was set and the height has not moved off it, i.e. at
        // scale 0 or with no height difference.
        boolean navbarHiding = (initialNavBarHeight > 0 && currentNavbarHeightDiff == initialNavBarHeight);

        ViewCompat.setElevation(view, ELEVATION_VALUE_MAX * navbarVisibilityScale);
        titleSmall.setAlpha(navbarVisibilityScale);
        // White background whose alpha follows the scale, so at scale 0 the bar is fully
        // transparent.
        view.setBackgroundColor(Color.argb((int) (COLOR_VALUE_MAX * navbarVisibilityScale), COLOR_VALUE_MAX, COLOR_VALUE_MAX, COLOR_VALUE_MAX));
        statusBarBg.setAlpha(navbarVisibilityScale);

        if (listener != null) {
            // -2 is passed instead of a height while the navbar keeps its initial height
            listener.onChanged(navbarHiding ? -2 : currentNavbarHeightDiff, navbarBackFadePercent);
        }
    }

    private void countAnimationEndScrollY() {
        // Example: banner 400, title bottom 150, final navbar 56 and status bar 24 put the end of
        // the transition at 470 px of scroll.
        animationEndScrollY = banner.getHeight() + title.getBottom() - (finalNavBarHeight + statusBarHeight);
    }

    private static class ToolbarIcon {

        private final ImageView view;
        private final int colorFrom;
        private final int colorTo;

        /**
         * Colors arrive as resource ids and are resolved once here, against the icon's context.
         */
        private ToolbarIcon(ImageView view, int colorFrom, int colorTo) {
            this.view = view;
            this.colorFrom = KitUtilResources.getColor(colorFrom, view.getContext());
            this.colorTo = KitUtilResources.getColor(colorTo, view.getContext());
        }
    }

    /**
     * Icons can be added at any time; every animation step recolors each of them.
     */
    public ServicesOfferInfoBehavior addToolbarIcon(ImageView bardIcon, int colorFrom, int colorTo) {
        barIcons.add(new ToolbarIcon(bardIcon, colorFrom, colorTo));
        return this;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // The content's own scrollY drives the look rather than the consumed delta, so the result
        // depends only on scroll position.
        if (animationEnabled) {
            calculateAnimationParams(child, target.getScrollY());
        }

        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target, int axes, int type) {
        // Runs once, on the first nested scroll. The navbar heights must already be set, because
        // their difference is captured here. The target is cast to ViewGroup, and its first child
        // is measured as the content.
        if (displayHeight == 0) {
            navbarHeightDiff = initialNavBarHeight - finalNavBarHeight;
            displayHeight = KitUtilDisplay.getDisplayHeight(target.getContext());

            animationEnabled(((ViewGroup) target));
            countAnimationEndScrollY();
        }

        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }

    public ServicesOfferInfoBehavior setAppBarFadeEnabled(boolean enabled) {
        appBarFadeEnabled = enabled;
        return this;
    }

    public ServicesOfferInfoBehavior setExternalOffset(int offset) {
        externalOffset = offset;
        return this;
    }

    public ServicesOfferInfoBehavior setNavBarChangedListener(OnNavbarChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public ServicesOfferInfoBehavior setNavBarHeights(int initialHeight, int finalHeight) {
        initialNavBarHeight = initialHeight;
        finalNavBarHeight = finalHeight;
        return this;
    }

    public ServicesOfferInfoBehavior setTitle(View title, View titleSmall) {
        this.title = title;
        this.titleSmall = titleSmall;
        return this;
    }

    public ServicesOfferInfoBehavior setViews(View statusBarBg, View banner) {
        this.statusBarBg = statusBarBg;
        setBanner(banner);
        return this;
    }

    public interface OnNavbarChangedListener {
        void onChanged(int navbarHeight, int navbarBackFadeAlpha);
    }

    /**
     * Re-syncs the bar after the content changes; it has no effect until a nested scroll has
     * measured the display.
     */
    public void update(AppBarLayout view, ViewGroup scrollingContent) {
        if (displayHeight == 0) {
            return;
        }

        // The layout is requested first and the rest is posted, so the measurements run later on
        // the view's queue and can see the new sizes.
        scrollingContent.requestLayout();
        scrollingContent.post(() -> {
            countAnimationEndScrollY();
            int y = 0;
            // If the content has become too short to animate, y stays 0 and the bar returns to its
            // starting look.
            if (animationEnabled(scrollingContent)) {
                y = scrollingContent.getScrollY();
            }
            calculateAnimationParams(view, y);
        });
    }
}
