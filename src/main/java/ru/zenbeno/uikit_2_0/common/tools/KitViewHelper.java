/*
 * Static helpers for building and adjusting views: layout params, margins, paddings, background
 * corners and tint, gravity and enabled state. Offsets is a mutable four-sided value with
 * chainable setters. setLpMargin uses it for margins, and the padding setters use it to read the
 * current paddings, change one side and write all four back. Some methods cast the view's layout
 * params to FrameLayout, LinearLayout or RelativeLayout params, so the view must already carry
 * params of that type. Others create plain ViewGroup.LayoutParams when none are set, and the
 * margin methods do nothing when the params lack margins.
 */
package ru.zenbeno.uikit_2_0.common.tools;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;

@SuppressWarnings({"ConstantConditions", "unused"})
public class KitViewHelper {
    // Log tag used when a background corner change fails.
    private static final String TAG = KitViewHelper.class.getSimpleName();

    // The package-private fields are read directly by setLpMargin and setPaddings. Setters change
    // this instance and return it, so calls can be chained; the static factories start from all
    // zeros.
    public static class Offsets {
        int left;
        int right;
        int top;
        int bottom;

        public Offsets() {
            this.top = 0;
            this.bottom = 0;
            this.left = 0;
            this.right = 0;
        }

        /**
         * hrz sets left and right, and vrt sets top and bottom. For example, Offsets(8, 4) gives
         * left 8, right 8, top 4, bottom 4.
         */
        public Offsets(int hrz, int vrt) {
            this(hrz, hrz, vrt, vrt);
        }

        /**
         * The argument order is left, right, top, bottom, which differs from View.setPadding;
         * setPaddings reorders the values.
         */
        public Offsets(int left, int right, int top, int bottom) {
            this.left = left;
            this.right = right;
            this.top = top;
            this.bottom = bottom;
        }

        /**
         * Each factory leaves unnamed sides at 0; for example, Offsets.bottom(10) gives 0, 0, 0,
         * 10.
         */
        public static Offsets all(int value) {
            return new Offsets().setAll(value);
        }

        public static Offsets bottom(int value) {
            return new Offsets().setBottom(value);
        }

        public static Offsets hrz(int value) {
            return new Offsets().setHrz(value);
        }

        public static Offsets left(int value) {
            return new Offsets().setLeft(value);
        }

        public static Offsets leftRight(int left, int right) {
            return new Offsets().setLeftRight(left, right);
        }

        public static Offsets right(int value) {
            return new Offsets().setRight(value);
        }

        @SuppressWarnings("UnusedReturnValue")
        public static Offsets top(int value) {
            return new Offsets().setTop(value);
        }

        public static Offsets topBottom(int top, int bottom) {
            return new Offsets().setTopBottom(top, bottom);
        }

        public static Offsets vrt(int value) {
            return new Offsets().setVrt(value);
        }

        @SuppressWarnings("UnusedReturnValue")
        public Offsets setAll(int value) {
            setVrt(value);
            setHrz(value);
            return this;
        }

        public Offsets setBottom(int bottom) {
            this.bottom = bottom;
            return this;
        }

        public Offsets setHrz(int value) {
            setLeft(value);
            setRight(value);
            return this;
        }

        public Offsets setLeft(int left) {
            this.left = left;
            return this;
        }

        public Offsets setLeftRight(int left, int right) {
            setLeft(left);
            setRight(right);
            return this;
        }

        public Offsets setRight(int right) {
            this.right = right;
            return this;
        }

        public Offsets setTop(int top) {
            this.top = top;
            return this;
        }

        public Offsets setTopBottom(int top, int bottom) {
            setTop(top);
            setBottom(bottom);
            return this;
        }

        public Offsets setVrt(int value) {
            setTop(value);
            setBottom(value);
            return this;
        }
    }

    // bgAttr goes to setBackgroundResource, so it must hold a resource id. The layout params are
    // LinearLayout params with full width and wrapped height.
    public static LinearLayout createLinearVrtMatchWidth(Activity activity, @Nullable Integer bgAttr) {
        LinearLayout layout = new LinearLayout(activity);
        if (bgAttr != null) layout.setBackgroundResource(bgAttr);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    // Captures the current paddings in the constructor's left, right, top, bottom order, ready for
    // a read-modify-write.
    public static Offsets getViewPaddings(View view) {
        return new Offsets(
                view.getPaddingLeft(),
                view.getPaddingRight(),
                view.getPaddingTop(),
                view.getPaddingBottom()
        );
    }

    // Returns the view's bounds in screen coordinates. A null view gives an empty rect at 0.
    // Example: a view at screen position (100, 200) sized 50x20 gives (100, 200, 150, 220). Before
    // layout, width and height are 0.
    public static Rect getViewRect(View view) {
        Rect rect = new Rect();
        int[] location = new int[2];

        if (view == null) return rect;

        view.getLocationOnScreen(location);

        rect.left = location[0];
        rect.top = location[1];
        rect.right = rect.left + view.getWidth();
        rect.bottom = rect.top + view.getHeight();

        return rect;
    }

    public static void removePaddings(View view) {
        view.setPadding(0, 0, 0, 0);
    }

    // A radius of 0 gives square corners.
    public static Drawable resetBackgroundGradientCorners(View view) {
        return setBackgroundGradientCorners(view, 0f);
    }

    // mutate() separates this background's state from other drawables that share it, and
    // getCurrent() takes the child currently shown, for example in a state list. A null background
    // or one that is not a GradientDrawable throws inside the try, which is logged and ignored.
    // The original background is returned in every case.
    public static Drawable setBackgroundGradientCorners(View view, float radius) {
        Drawable background = view.getBackground();

        try {
            GradientDrawable bgGradient = (GradientDrawable) background.mutate().getCurrent();
            bgGradient.setCornerRadius(radius);
        } catch (Exception e) {
            KitUtilLog.e(TAG, e);
        }

        return background;
    }

    public static void setBackgroundTintList(View view, @ColorInt int color) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
    }

    // Runs later on the view's UI thread. Paddings are read when the posted task runs, saved, and
    // restored after the background changes, because setBackgroundResource can replace them with
    // the drawable's own padding.
    public static void setBackgroundWithPadding(View view, @DrawableRes int backgroundResId) {
        view.post(() -> {
            int pLeft = view.getPaddingLeft();
            int pTop = view.getPaddingTop();
            int pRight = view.getPaddingRight();
            int pBottom = view.getPaddingBottom();

            view.setBackgroundResource(backgroundResId);

            view.setPadding(pLeft, pTop, pRight, pBottom);
        });
    }

    // Only the bottom margin changes. The call does nothing when the params do not support
    // margins.
    public static void setBottomMargin(View view, Integer value) {
        setLpMargin(view, null, null, null, value);
    }

    // The cast needs FrameLayout.LayoutParams on this view. Gravity is replaced, not combined,
    // here and in the two methods below.
    public static void setGravityBottom(FrameLayout view) {
        ViewGroup.MarginLayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        ((FrameLayout.LayoutParams) lp).gravity = Gravity.BOTTOM;
        view.setLayoutParams(lp);
    }

    public static void setGravityCenter(FrameLayout view) {
        ViewGroup.MarginLayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER;
        view.setLayoutParams(lp);
    }

    public static void setGravityTop(FrameLayout view) {
        ViewGroup.MarginLayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        ((FrameLayout.LayoutParams) lp).gravity = Gravity.TOP;
        view.setLayoutParams(lp);
    }

    // The view must carry LinearLayout.LayoutParams, or the cast throws.
    public static void setLinearGravity(View iconView, int gravity) {
        LinearLayout.LayoutParams indicatorLP = (LinearLayout.LayoutParams) iconView.getLayoutParams();
        indicatorLP.gravity = gravity;
        iconView.setLayoutParams(indicatorLP);
    }

    public static void setLinearLpMatchWidthNoWeight(View view, int height) {
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height, 0));
    }

    public static void setLinearLpWeightWidth(View view) {
        setLinearLpWeightWidth(view, 1);
    }

    // Width 0 with a weight lets the parent LinearLayout share out the remaining space. New params
    // replace the old ones, so any margins are dropped.
    public static void setLinearLpWeightWidth(View view, float weight) {
        view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weight));
    }

    // Existing params are changed in place, keeping their subclass and margins. requestLayout is
    // needed because editing the fields alone does not trigger a new layout. Without params, plain
    // ViewGroup.LayoutParams are created.
    public static void setLp(View view, int width, int height) {
        if (view.getLayoutParams() != null) {
            view.getLayoutParams().width = width;
            view.getLayoutParams().height = height;
            view.requestLayout();
        } else view.setLayoutParams(new ViewGroup.LayoutParams(width, height));

    }

    public static void setLp(View view, int widthHeight) {
        setLp(view, widthHeight, widthHeight);
    }

    // Returns the previous height. For example, from WRAP_CONTENT, setting 100 returns -2. When no
    // params existed, the new height is returned.
    public static int setLpHeight(View view, int height) {
        int oldHeight;
        if (view.getLayoutParams() != null) {
            oldHeight = view.getLayoutParams().height;
            view.getLayoutParams().height = height;
            view.requestLayout();
        } else {
            oldHeight = height;
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        }
        return oldHeight;
    }

    // Sets the size and, when offsets is given, all four margins; null offsets leave the margins
    // as they are. Existing params that do not support margins leave the view unchanged. Existing
    // margin params keep their subclass, and missing params become plain MarginLayoutParams.
    public static void setLpMargin(View view, int width, int height, Offsets offsets) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();

        ViewGroup.MarginLayoutParams marginLayoutParams = null;

        if (lp != null) {
            if (lp instanceof ViewGroup.MarginLayoutParams)
                marginLayoutParams = (ViewGroup.MarginLayoutParams) lp;
        } else
            marginLayoutParams = new ViewGroup.MarginLayoutParams(width, height);

        if (marginLayoutParams != null) {
            marginLayoutParams.width = width;
            marginLayoutParams.height = height;

            if (offsets != null) {
                marginLayoutParams.topMargin = offsets.top;
                marginLayoutParams.bottomMargin = offsets.bottom;
                marginLayoutParams.leftMargin = offsets.left;
                marginLayoutParams.rightMargin = offsets.right;
            }

            view.setLayoutParams(marginLayoutParams);
        }
    }

    // all is used as both width and height; the margins come from offsets.
    public static void setLpMargin(View view, int all, Offsets offsets) {
        setLpMargin(view, all, all, offsets);
    }

    // Applies the same value to every margin; null leaves all four unchanged.
    public static void setLpMargin(View view, Integer all) {
        setLpMargin(view, all, all, all, all);
    }

    // Each null argument keeps the current margin. For example, (v, null, 8, null, null) changes
    // only the top. The call does nothing when the params do not support margins.
    public static void setLpMargin(View view, Integer left, Integer top, Integer right, Integer bottom) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;

        ViewGroup.MarginLayoutParams lpMarginMatch = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        lpMarginMatch.setMargins(
                left != null ? left : lpMarginMatch.leftMargin,
                top != null ? top : lpMarginMatch.topMargin,
                right != null ? right : lpMarginMatch.rightMargin,
                bottom != null ? bottom : lpMarginMatch.bottomMargin
        );

        view.requestLayout();
    }

    public static void setLpMarginMatch(View view, Offsets offsets) {
        setLpMargin(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, offsets);
    }

    public static void setLpMarginMatchWidth(View view, Offsets offsets) {
        setLpMargin(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, offsets);
    }

    public static void setLpMarginWrap(View view, Offsets offsets) {
        setLpMargin(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, offsets);
    }

    public static void setLpMatch(View view) {
        setLp(view, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    // Width wraps and height matches the parent.
    public static void setLpMatchHeight(View view) {
        setLp(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public static void setLpMatchWidth(View view, int height) {
        setLp(view, ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

    public static void setLpMatchWidth(View view) {
        setLp(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static void setLpMatchWidthMargin(View view) {
        setLpMatchWidthMargin(view, null, null, null);
    }

    // Width is always forced to MATCH_PARENT and height to WRAP_CONTENT. Null margin arguments
    // keep the current values, and marginHrz sets left and right together. Params that do not
    // support margins are ignored.
    public static void setLpMatchWidthMargin(View view, Integer marginTop, Integer marginBottom, Integer marginHrz) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();

        ViewGroup.MarginLayoutParams lpMarginMatch = null;

        if (lp != null) {
            if (lp instanceof ViewGroup.MarginLayoutParams)
                lpMarginMatch = (ViewGroup.MarginLayoutParams) lp;
        } else
            lpMarginMatch = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

        if (lpMarginMatch != null) {
            lpMarginMatch.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lpMarginMatch.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (marginTop != null)
                lpMarginMatch.topMargin = marginTop;
            if (marginBottom != null)
                lpMarginMatch.bottomMargin = marginBottom;
            if (marginHrz != null) {
                lpMarginMatch.leftMargin = marginHrz;
                lpMarginMatch.rightMargin = marginHrz;
            }
            view.setLayoutParams(lpMarginMatch);
        }
    }

    // Adds a rule that takes no anchor, such as centring in the parent. Null params do nothing;
    // params of any type other than RelativeLayout's make the cast throw.
    public static void setLpRule(View view, int value) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (lp != null) {
            lp.addRule(value);
            view.setLayoutParams(lp);
        }
    }

    // Mirrors setLpHeight: it returns the old width, or the new width when no params existed,
    // which are then created with wrapped height.
    public static int setLpWidth(View view, int width) {
        int oldWidth;
        if (view.getLayoutParams() != null) {
            oldWidth = view.getLayoutParams().width;
            view.getLayoutParams().width = width;
            view.requestLayout();
        } else {
            oldWidth = width;
            view.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return oldWidth;
    }

    public static void setLpWrap(View view) {
        setLp(view, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // The padding setters each read all four paddings, change the named sides and write all four
    // back.
    public static void setPaddingBottom(View view, int bottom) {
        setPaddings(view, getViewPaddings(view).setBottom(bottom));
    }

    public static void setPaddingHrz(View view, int all) {
        setPaddings(view, getViewPaddings(view).setHrz(all));
    }

    public static void setPaddingLeft(View view, int left) {
        setPaddings(view, getViewPaddings(view).setLeft(left));
    }

    public static void setPaddingRight(View view, int right) {
        setPaddings(view, getViewPaddings(view).setRight(right));
    }

    public static void setPaddingTop(View view, int top) {
        setPaddings(view, getViewPaddings(view).setTop(top));
    }

    public static void setPaddingVrt(View view, int all) {
        setPaddings(view, getViewPaddings(view).setVrt(all));
    }

    // Reorders the values from Offsets order into setPadding's left, top, right, bottom order.
    public static void setPaddings(View view, Offsets offsets) {
        view.setPadding(offsets.left, offsets.top, offsets.right, offsets.bottom);
    }

    // Only the top margin changes; the call does nothing without margin params.
    public static void setTopMargin(View view, Integer value) {
        setLpMargin(view, null, value, null, null);
    }

    // Recursively enables or disables every descendant, depth first, through setEnabled. The group
    // itself is left unchanged.
    public static void setViewGroupClickable(ViewGroup group, boolean clickable) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View currentChild = group.getChildAt(i);
            currentChild.setEnabled(clickable);

            if (currentChild instanceof ViewGroup)
                setViewGroupClickable((ViewGroup) currentChild, clickable);
        }
    }
}
