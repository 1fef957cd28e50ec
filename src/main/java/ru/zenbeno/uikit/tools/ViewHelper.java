/*
 * Static helpers that change Android views in place: background tint and gradient corner radius,
 * enabled state across a view tree, padding, screen bounds, and layout params for plain, margin,
 * linear, relative and frame parents. The padding setters read the current padding into an Offsets
 * value, change one or two sides, and write all four back, so the other sides keep their values.
 * The layout-param setters edit the attached params object and request layout when one exists, and
 * otherwise install new params. Several methods cast the params to the type of a specific parent
 * layout. Offsets is a mutable value whose setters return the same instance for chaining.
 */
package ru.zenbeno.uikit.tools;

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
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import ru.zenbeno.uikit.utils.log.UtilLog;

public class ViewHelper {

    private static final String TAG = "ViewHelper";

    /**
     * Wraps one color in a ColorStateList, so every view state gets the same tint; ViewCompat
     * applies it on each API level.
     */
    public static void setBackgroundTintList(@NonNull final View view, @ColorInt final int color) {
        ViewCompat.setBackgroundTintList(
                view,
                ColorStateList.valueOf(color)
        );
    }

    /**
     * Passes radius 0, which gives square corners, and returns the same drawable that
     * setBackgroundGradientCorners returns.
     */
    public static Drawable resetBackgroundGradientCorners(@NonNull final View view) {
        return setBackgroundGradientCorners(view, 0);
    }

    /**
     * mutate() stops the new radius from reaching other views that share this drawable's constant
     * state, and getCurrent() picks the active child of container drawables such as state lists. A
     * null background or one that is not a GradientDrawable throws inside the try, so the error is
     * logged and nothing changes. The returned value is the background as read before the change.
     */
    public static Drawable setBackgroundGradientCorners(@NonNull final View view, final float radius) {
        final Drawable background = view.getBackground();
        try {
            ((GradientDrawable) background.mutate().getCurrent()).setCornerRadius(radius);
        } catch (Exception e) {
            UtilLog.e(TAG, e);
        }
        return background;
    }

    /**
     * Sets the enabled flag, not the clickable flag, on every descendant, recursing depth-first
     * into nested groups. The group passed in keeps its own state.
     */
    public static void setViewGroupClickable(@NonNull final ViewGroup viewGroup, final boolean isClickable) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            final View view = viewGroup.getChildAt(i);
            view.setEnabled(isClickable);
            if (view instanceof ViewGroup) {
                setViewGroupClickable((ViewGroup) view, isClickable);
            }
        }
    }

    public static void setBackgroundWithPadding(final View view, @DrawableRes final int backgroundRes) {
        // The work is posted to the view's message queue, so the background and padding change
        // after this method returns. Padding is read inside the task, so it reflects the values
        // current when the task runs.
        view.post(() -> {
            // Setting a background resource may reset the padding, so restore it afterwards
            final int oldLeft = view.getPaddingLeft();
            final int oldTop = view.getPaddingTop();
            final int oldRight = view.getPaddingRight();
            final int oldBottom = view.getPaddingBottom();

            view.setBackgroundResource(backgroundRes);

            view.setPadding(oldLeft, oldTop, oldRight, oldBottom);
        });
    }

    @NonNull
    public static Rect getViewRect(final View view) {
        // Bounds are in screen coordinates: the location on screen plus the current size. For
        // example, a location of (40, 200) and a 100x50 view give (40, 200, 140, 250). Before
        // layout, width and height are 0. A null view gives an empty rect at 0,0.
        final Rect rect = new Rect();
        final int[] parentPos = new int[2];

        if (view == null)
            return rect;

        view.getLocationOnScreen(parentPos);

        rect.left = parentPos[0];
        rect.top = parentPos[1];
        rect.right = rect.left + view.getWidth();
        rect.bottom = rect.top + view.getHeight();

        return rect;
    }

    public static void setPaddings(final View view, @NonNull final Offsets offs) {
        view.setPadding(offs.left, offs.top, offs.right, offs.bottom);
    }

    public static void removePaddings(final View view) {
        view.setPadding(0, 0, 0, 0);
    }

    /**
     * Each single-side setter copies the four current paddings, replaces one side, and writes all
     * four back. For example, padding 8,8,8,8 with setPaddingTop(view, 20) becomes left 8, top 20,
     * right 8, bottom 8.
     */
    public static void setPaddingTop(final View view, final int value) {
        setPaddings(view, getViewPaddings(view).setTop(value));
    }

    public static void setPaddingBottom(final View view, final int value) {
        setPaddings(view, getViewPaddings(view).setBottom(value));
    }

    public static void setPaddingLeft(final View view, final int value) {
        setPaddings(view, getViewPaddings(view).setLeft(value));
    }

    public static void setPaddingRight(final View view, final int value) {
        setPaddings(view, getViewPaddings(view).setRight(value));
    }

    /**
     * setVrt replaces top and bottom; setHrz (below) replaces left and right.
     */
    public static void setPaddingVrt(final View view, final int value) {
        setPaddings(view, getViewPaddings(view).setVrt(value));
    }

    public static void setPaddingHrz(final View view, final int value) {
        setPaddings(view, getViewPaddings(view).setHrz(value));
    }

    @NonNull
    public static Offsets getViewPaddings(final View view) {
        // The Offsets constructor takes left, right, top, bottom, which differs from setPadding's
        // left, top, right, bottom order. The arguments here follow the constructor.
        return new Offsets(
                view.getPaddingLeft(),
                view.getPaddingRight(),
                view.getPaddingTop(),
                view.getPaddingBottom()
        );
    }

    public static void setLpMatch(final View view) {
        setLp(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public static void setLpWrap(final View view) {
        setLp(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static void setLpMatchWidth(final View view) {
        setLp(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static void setLpMatchWidth(final View view, final int height) {
        setLp(view, ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

    public static void setLpMatchHeight(final View view) {
        setLp(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    // Returns the previous height when layout params exist, otherwise the new height
    public static int setLpHeight(final View view, final int height) {
        // Changing the attached params in place does not notify the view, so requestLayout is
        // needed for the new height to be measured.
        if (view.getLayoutParams() != null) {
            final int oldHeight = view.getLayoutParams().height;
            view.getLayoutParams().height = height;
            view.requestLayout();
            return oldHeight;
        } else {
            // Without params, the width falls back to WRAP_CONTENT. Plain ViewGroup.LayoutParams
            // carry no margins, gravity or weight.
            view.setLayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            height
                    ));
            return height;
        }
    }

    public static void setLp(final View view, final int sizePx) {
        setLp(view, sizePx, sizePx);
    }

    /**
     * Follows the same pattern as setLpHeight but returns nothing. Width and height take pixel
     * sizes or the MATCH_PARENT / WRAP_CONTENT constants.
     */
    public static void setLp(final View view, final int width, final int height) {
        if (view.getLayoutParams() != null) {
            view.getLayoutParams().width = width;
            view.getLayoutParams().height = height;
            view.requestLayout();
        } else {
            view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        }
    }

    public static void setLinearLpWeightWidth(final View view) {
        setLinearLpWeightWidth(view, 1);
    }

    public static void setLinearLpWeightWidth(@NonNull final View view, final float weight) {
        // Replaces any existing params, so earlier margins and gravity are lost. A width of 0 plus
        // a weight lets a LinearLayout parent share its free horizontal space by weight: children
        // with weights 1 and 2 get one third and two thirds.
        view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weight));
    }

    public static void setLpMarginMatchWidth(final View view, @NonNull final Offsets margins) {
        setLpMargin(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, margins);
    }

    public static void setLpMarginWrap(final View view, @NonNull final Offsets margins) {
        setLpMargin(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, margins);
    }

    public static void setLpMarginMatch(final View view, @NonNull final Offsets margins) {
        setLpMargin(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, margins);
    }

    public static void setLpMargin(final View view, final int sizePx, @NonNull final Offsets margins) {
        setLpMargin(view, sizePx, sizePx, margins);
    }

    /**
     * There are three cases. With no params, new MarginLayoutParams are created. Existing
     * MarginLayoutParams, including subclasses such as LinearLayout's, are edited in place. Any
     * other params type leaves oldLp null and the view unchanged. In the first two cases all four
     * margins are overwritten from the Offsets. Calling setLayoutParams with the same object still
     * triggers a new layout pass.
     */
    public static void setLpMargin(
            final View view,
            final int width,
            final int height,
            @NonNull final Offsets margins) {

        final ViewGroup.MarginLayoutParams oldLp;
        final ViewGroup.MarginLayoutParams newLp;

        if (view.getLayoutParams() != null) {
            if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
                oldLp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            else
                oldLp = null;
        } else {
            oldLp = new ViewGroup.MarginLayoutParams(width, height);
        }

        if (oldLp != null) {
            newLp = oldLp;
            newLp.width = width;
            newLp.height = height;
            newLp.topMargin = margins.top;
            newLp.bottomMargin = margins.bottom;
            newLp.leftMargin = margins.left;
            newLp.rightMargin = margins.right;

            view.setLayoutParams(newLp);
        }
    }

    public static LinearLayout createLinearVrtMatchWidth(
            @NonNull final Activity activity,
            @DrawableRes final Integer backgroundRes) {
        // backgroundRes is a boxed Integer, so null means no background. The params are
        // LinearLayout.LayoutParams, which suit a LinearLayout parent.
        final LinearLayout linear = new LinearLayout(activity);
        if (backgroundRes != null)
            linear.setBackgroundResource(backgroundRes);
        linear.setOrientation(LinearLayout.VERTICAL);
        linear.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return linear;
    }

    public static void setLpRule(final View view, final int rule) {
        // The cast throws ClassCastException unless the params come from a RelativeLayout. Null
        // params pass the cast and are skipped. addRule(rule) sets a verb with no anchor, such as
        // RelativeLayout.ALIGN_PARENT_BOTTOM, and setting the params again makes the view lay out
        // anew.
        final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (lp != null) {
            lp.addRule(rule);
            view.setLayoutParams(lp);
        }
    }

    public static void setGravityBottom(@NonNull final FrameLayout frame) {
        // The frame's params must be FrameLayout.LayoutParams, which means its parent is a
        // FrameLayout. Other params fail the cast, and null params throw on the gravity write.
        // setGravityTop below has the same requirement.
        final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) frame.getLayoutParams();
        lp.gravity = Gravity.BOTTOM;
        frame.setLayoutParams(lp);
    }

    public static void setGravityTop(@NonNull final FrameLayout frame) {
        final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) frame.getLayoutParams();
        lp.gravity = Gravity.TOP;
        frame.setLayoutParams(lp);
    }

    public static void setLinearGravity(@NonNull final View view, final int gravity) {
        // Sets the child's layout gravity inside its LinearLayout parent. gravity takes Gravity
        // flags, and the params must be LinearLayout.LayoutParams and not null.
        final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
        lp.gravity = gravity;
        view.setLayoutParams(lp);
    }

    /**
     * Mutable pixel offsets for four sides, all 0 by default. Each static factory starts from zero
     * and chains setters, so sides it does not name stay 0: Offsets.hrz(16).setTop(8) gives left
     * 16, right 16, top 8, bottom 0. Setters change the instance itself, so an Offsets shared
     * between views changes for every later use.
     */
    public static class Offsets {
        int top = 0;
        int bottom = 0;
        int left = 0;
        int right = 0;

        Offsets() {
        }

        /**
         * The argument order is left, right, top, bottom, not Android's left, top, right, bottom.
         */
        public Offsets(int left, int right, int top, int bottom) {
            this.left = left;
            this.right = right;
            this.top = top;
            this.bottom = bottom;
        }

        /**
         * horizontal fills left and right; vertical fills top and bottom.
         */
        public Offsets(final int horizontal, final int vertical) {
            this(horizontal, horizontal, vertical, vertical);
        }

        @NonNull
        public static Offsets left(final int offset) {
            return new Offsets().setLeft(offset);
        }

        @NonNull
        public Offsets setLeft(final int offset) {
            this.left = offset;
            return this;
        }

        @NonNull
        public static Offsets right(final int offset) {
            return new Offsets().setRight(offset);
        }

        @NonNull
        public Offsets setRight(final int offset) {
            this.right = offset;
            return this;
        }

        @NonNull
        public static Offsets leftRight(final int offsetLft, final int offsetRgt) {
            return new Offsets().setLeftRight(offsetLft, offsetRgt);
        }

        @NonNull
        public Offsets setLeftRight(final int offsetLft, final int offsetRgt) {
            return this.setLeft(offsetLft).setRight(offsetRgt);
        }

        @NonNull
        public static Offsets top(final int offset) {
            return new Offsets().setTop(offset);
        }

        @NonNull
        public Offsets setTop(final int offset) {
            this.top = offset;
            return this;
        }

        @NonNull
        public static Offsets bottom(final int offset) {
            return new Offsets().setBottom(offset);
        }

        @NonNull
        public Offsets setBottom(final int offset) {
            this.bottom = offset;
            return this;
        }

        @NonNull
        public static Offsets topBottom(final int offsetTop, final int offsetBtm) {
            return new Offsets().setTopBottom(offsetTop, offsetBtm);
        }

        @NonNull
        public Offsets setTopBottom(final int offsetTop, final int offsetBtm) {
            return this.setTop(offsetTop).setBottom(offsetBtm);
        }

        @NonNull
        public static Offsets hrz(final int offset) {
            return new Offsets().setHrz(offset);
        }

        @NonNull
        public Offsets setHrz(final int offset) {
            return this.setLeft(offset).setRight(offset);
        }

        @NonNull
        public static Offsets vrt(final int offset) {
            return new Offsets().setVrt(offset);
        }

        @NonNull
        public Offsets setVrt(final int offset) {
            return this.setTop(offset).setBottom(offset);
        }

        @NonNull
        public static Offsets all(final int offset) {
            return new Offsets().setAll(offset);
        }

        @NonNull
        public Offsets setAll(final int offset) {
            return this.setVrt(offset).setHrz(offset);
        }
    }

}
