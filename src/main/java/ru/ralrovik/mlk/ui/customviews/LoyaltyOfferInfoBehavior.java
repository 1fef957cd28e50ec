/*
 * Drives a collapsing header on an app bar from the scroll position of a nested scroll view. As
 * content scrolls, toolbar icon tints blend, the small title, status bar background and white app
 * bar background fade in, and elevation rises. A listener is told the navbar height and an inverse
 * alpha. The builder-style setters must supply the title, banner, status bar view and heights
 * before the first nested scroll, because onStartNestedScroll computes the scroll range and the
 * animate-or-not decision once, at that point. update reruns those calculations after content
 * changes, but only after that first scroll.
 */
package ru.ralrovik.mlk.ui.customviews;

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

public class LoyaltyOfferInfoBehavior extends OverscrollBehavior<AppBarLayout> {

    /**
     * Channel maximum used both for alpha values and for the white RGB of the app bar background.
     */
    private static final int COLOR_VALUE_MAX = 255;
    private static final int ELEVATION_VALUE_MAX = 5;

    private View title;
    private View titleSmall;
    private View statusBarBg;

    /**
     * Navbar heights in pixels at the start and at the end of the animation.
     */
    private int initialNavBarHeight;
    private int finalNavBarHeight;
    /**
     * Extra height added to the content height when deciding whether the content scrolls far
     * enough to animate.
     */
    private int externalOffset;

    /**
     * Both stay 0 until the first nested scroll. A zero displayHeight is the "not yet initialized"
     * signal checked by onStartNestedScroll and update.
     */
    private int navbarHeightDiff = 0;
    private int displayHeight = 0;

    private float animationEndScrollY;

    private int statusBarHeight;

    private OnNavbarChangedListener listener;

    private final ArrayList<ToolbarIcon> barIcons = new ArrayList<>();

    public interface OnNavbarChangedListener {
        void onChanged(int height, int alpha);
    }

    private static class ToolbarIcon {
        private final ImageView view;

        private final int colorFrom;
        private final int colorTo;

        private ToolbarIcon(ImageView view, int colorFrom, int colorTo) {
            this.view = view;
            this.colorFrom = KitUtilResources.getColor(colorFrom, view.getContext());
            this.colorTo = KitUtilResources.getColor(colorTo, view.getContext());
        }
    }

    private boolean appBarFadeEnabled = false;
    private boolean animationEnabled = false;



    public LoyaltyOfferInfoBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        statusBarHeight = KitStatusBarHelper.getHeight(context);
    }

    /**
     * The result is cached in the field so onNestedScroll can read it without recomputing. Content
     * that does not overflow the display by enough leaves the header static.
     */
    private boolean animationEnabled(ViewGroup scrollView) {
        animationEnabled = externalOffset + scrollView.getChildAt(0).getHeight() - displayHeight > banner.getHeight() + title.getBottom() - finalNavBarHeight;
        return animationEnabled;
    }

    /**
     * For example, a 600 px banner, a title bottom of 200, a 56 px final navbar and a 24 px status
     * bar give 720 px of scroll to finish the transition.
     */
    private void countAnimationEndScrollY() {
        animationEndScrollY = banner.getHeight() + title.getBottom() - (finalNavBarHeight + statusBarHeight);
    }

    /**
     * Both progress values come from the same call, so icons, fades, elevation and navbar height
     * move together. For example, progress 0.4 gives background alpha 102, listener alpha 153 and
     * elevation 2. With navbar heights 120 to 56, it gives a navbar of 120 - 64*0.4, truncated to
     * 94.
     */
    private void calculateAnimationParams(View abl, int scrollY) {
        float alphaAppBarElements = transitionFunction(0, animationEndScrollY, scrollY, appBarFadeEnabled);
        float navbarProgress = transitionFunction(0, animationEndScrollY, scrollY, appBarFadeEnabled);
        int alphaAppBar = (int) ((1 - alphaAppBarElements) * COLOR_VALUE_MAX);
        // анимация для тулбар кнопок
        for (ToolbarIcon icon : barIcons) {
            icon.view.setColorFilter(ColorUtils.blendARGB(icon.colorFrom, icon.colorTo, alphaAppBarElements));
        }

        // анимация для navbar
        int navBarHeight = (int) (initialNavBarHeight - navbarHeightDiff * navbarProgress);

        // While the navbar still has its non-zero initial height, the listener receives
        // WRAP_CONTENT instead of a pixel height.
        boolean statusBarRemove = initialNavBarHeight > 0 && navBarHeight == initialNavBarHeight;
        ViewCompat.setElevation(abl, ELEVATION_VALUE_MAX * alphaAppBarElements);

        // анимация для alpha текущей toolbar
        titleSmall.setAlpha(alphaAppBarElements);

        // анимация для alpha transparent toolbar
        int alphaBg = (int) (COLOR_VALUE_MAX * alphaAppBarElements);
        abl.setBackgroundColor(Color.argb(alphaBg, COLOR_VALUE_MAX, COLOR_VALUE_MAX, COLOR_VALUE_MAX));

        // анимация для статусбара
        statusBarBg.setAlpha(alphaAppBarElements);

        // событие анимации
        if (listener != null) {
            listener.onChanged(statusBarRemove ? ViewGroup.LayoutParams.WRAP_CONTENT : navBarHeight, alphaAppBar);
        }
    }

    /**
     * Color resource ids are resolved immediately against the icon's context.
     */
    public LoyaltyOfferInfoBehavior addToolbarIcon(ImageView icon, int idColorFrom, int idColorTo) {
        barIcons.add(new ToolbarIcon(icon, idColorFrom, idColorTo));
        return this;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // The cached flag from the last size check gates the animation; the base overscroll
        // handling runs either way.
        if (animationEnabled) {
            calculateAnimationParams(child, target.getScrollY());
        }
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target, int axes, int type) {
        // One-time setup on the first nested scroll. The scroll target's first child is the
        // content whose height is measured, so the target must be a ViewGroup.
        if (displayHeight == 0) {
            navbarHeightDiff = initialNavBarHeight - finalNavBarHeight;
            displayHeight = KitUtilDisplay.getDisplayHeight(target.getContext());
            animationEnabled((ViewGroup) target);
            countAnimationEndScrollY();
        }

        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }

    public LoyaltyOfferInfoBehavior setAppBarFadeEnabled(boolean enabled) {
        appBarFadeEnabled = enabled;
        return this;
    }

    public LoyaltyOfferInfoBehavior setExternalOffset(int externalOffset) {
        this.externalOffset = externalOffset;
        return this;
    }

    public LoyaltyOfferInfoBehavior setNavBarChangedListener(OnNavbarChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public LoyaltyOfferInfoBehavior setNavBarHeights(int from, int to) {
        this.initialNavBarHeight = from;
        this.finalNavBarHeight = to;
        return this;
    }

    public LoyaltyOfferInfoBehavior setTitle(View title, View titleSmall) {
        this.title = title;
        this.titleSmall = titleSmall;
        return this;
    }

    public LoyaltyOfferInfoBehavior setViews(View statusBarBg, View banner) {
        this.statusBarBg = statusBarBg;
        setBanner(banner);
        return this;
    }

    /**
     * Does nothing before the first nested scroll. Otherwise it requests a new layout and then, in
     * a task posted to the scroll view for a later UI-thread turn, recomputes the end distance and
     * the overflow check. It then reapplies the header state for the current scroll position, or
     * for position 0 when animation is now off.
     */
    public void update(AppBarLayout abl, ViewGroup scrollView) {
        if (displayHeight == 0) {
            return;
        }
        scrollView.requestLayout();
        scrollView.post(() -> {
            countAnimationEndScrollY();
            calculateAnimationParams(abl, animationEnabled(scrollView) ? scrollView.getScrollY() : 0);
        });
    }
}
