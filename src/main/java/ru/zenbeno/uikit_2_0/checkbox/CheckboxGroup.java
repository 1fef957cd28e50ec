/*
 * A vertical container that builds Checkbox children through the addItem overloads and validates
 * them as a group. Each child is tagged with either its text or its boxed string resource id, and
 * the tag-based lookups depend on that tag. Boxes added as not optional are also kept in
 * requiredBoxes. After a toggle the group may fire allRequiredCheckListener. Once colorizeOnError
 * is switched on, validation marks unchecked boxes with error state 2 and checking a box clears
 * the mark.
 */
package ru.zenbeno.uikit_2_0.checkbox;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;

public final class CheckboxGroup extends LinearLayout {
    /**
     * Holds only boxes added with isOptional false. An empty list counts as all checked.
     */
    private List<Checkbox> requiredBoxes = new ArrayList<>();
    /**
     * This starts off and can only be switched on. While it is on, validation first resets every
     * box to state 0 and then sets each failing box to 2.
     */
    private boolean colorizeOnError = false;
    @Nullable
    private KitEventListener allRequiredCheckListener;

    public CheckboxGroup(Context context) {
        this(context, null);
        init();
    }

    public CheckboxGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    public CheckboxGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * The public overloads only fill in defaults and all funnel into the private addItem: state 0,
     * text size 0, unchecked, optional. For example, addItem(id, listener) becomes addItem(id,
     * false, true, listener), then addItem(id, 0, 0, false, true, listener).
     */
    @NonNull
    public CheckboxGroup addItem(@StringRes final int textId,
                                 int state,
                                 int textSize,
                                 @Nullable OnCheckedChangeListener changeListener) {
        return addItem(textId, state, textSize, false, true, changeListener);
    }

    @NonNull
    public CheckboxGroup addItem(@StringRes final int textId,
                                 int state,
                                 int textSize,
                                 boolean isDefaultChecked,
                                 boolean isOptional,
                                 @Nullable OnCheckedChangeListener changeListener) {
        addItem(textId, null, state, textSize, isDefaultChecked, isOptional, changeListener);
        return this;
    }

    @NonNull
    public CheckboxGroup addItem(@StringRes final int textId,
                                 int state,
                                 @Nullable OnCheckedChangeListener changeListener) {
        return addItem(textId, state, false, true, changeListener);
    }

    @NonNull
    public CheckboxGroup addItem(@StringRes final int textId,
                                 int state,
                                 boolean isDefaultChecked,
                                 boolean isOptional,
                                 @Nullable OnCheckedChangeListener changeListener) {
        return addItem(textId, state, 0, isDefaultChecked, isOptional, changeListener);
    }

    @NonNull
    public CheckboxGroup addItem(@StringRes final int textId,
                                 @Nullable OnCheckedChangeListener changeListener) {
        return addItem(textId, false, true, changeListener);
    }

    @NonNull
    public CheckboxGroup addItem(@StringRes final int textId,
                                 boolean isDefaultChecked,
                                 @Nullable OnCheckedChangeListener changeListener) {
        return addItem(textId, isDefaultChecked, true, changeListener);
    }

    @NonNull
    public CheckboxGroup addItem(@StringRes final int textId,
                                 boolean isDefaultChecked,
                                 boolean isOptional,
                                 @Nullable OnCheckedChangeListener changeListener) {
        return addItem(textId, 0, 0, isDefaultChecked, isOptional, changeListener);
    }

    /**
     * Spannable overloads pass a null resource id, so the private addItem always shows and tags
     * the span itself, even when it is empty; an empty span hides the label.
     */
    @NonNull
    public CheckboxGroup addItem(final Spannable text,
                                 int state,
                                 int textSize,
                                 @Nullable OnCheckedChangeListener changeListener) {
        return addItem(text, state, textSize, false, true, changeListener);
    }

    @NonNull
    public CheckboxGroup addItem(final Spannable text,
                                 int state,
                                 int textSize,
                                 boolean isDefaultChecked,
                                 boolean isOptional,
                                 @Nullable OnCheckedChangeListener changeListener) {
        addItem(null, text, state, textSize, isDefaultChecked, isOptional, changeListener);
        return this;
    }

    @NonNull
    public CheckboxGroup addItem(final Spannable text,
                                 int state,
                                 @Nullable OnCheckedChangeListener changeListener) {
        return addItem(text, state, false, true, changeListener);
    }

    @NonNull
    public CheckboxGroup addItem(final Spannable text,
                                 int state,
                                 boolean isDefaultChecked,
                                 boolean isOptional,
                                 @Nullable OnCheckedChangeListener changeListener) {
        return addItem(text, state, 0, isDefaultChecked, isOptional, changeListener);
    }

    @NonNull
    public CheckboxGroup addItem(final Spannable text,
                                 @Nullable OnCheckedChangeListener changeListener) {
        return addItem(text, false, true, changeListener);
    }

    @NonNull
    public CheckboxGroup addItem(final Spannable text,
                                 boolean isDefaultChecked,
                                 @Nullable OnCheckedChangeListener changeListener) {
        return addItem(text, isDefaultChecked, true, changeListener);
    }

    @NonNull
    public CheckboxGroup addItem(final Spannable text,
                                 boolean isDefaultChecked,
                                 boolean isOptional,
                                 @Nullable OnCheckedChangeListener changeListener) {
        return addItem(text, 0, 0, isDefaultChecked, isOptional, changeListener);
    }

    /**
     * The loop does not stop at the first failure, so with colorizeOnError every unchecked
     * required box gets marked. For example, with required A checked and B unchecked, the result
     * is false and B gets state 2.
     */
    public boolean checked() {
        // This also re-enables boxes that lock() set to state 1, because state 0 enables them.
        clearErrors();
        boolean isAllCorrect = true;
        for (Checkbox chb : requiredBoxes) {
            if (!chb.isChecked()) {
                isAllCorrect = false;
                if (colorizeOnError)
                    chb.setState(2);
            }
        }
        return isAllCorrect;
    }

    /**
     * The int is boxed to Integer, so it matches only boxes tagged with a resource id. The result
     * is false when no view carries the tag.
     */
    public boolean checked(final int tag) {
        final View view = findViewWithTag(tag);
        return view instanceof Checkbox && ((Checkbox) view).isChecked();
    }

    /**
     * This checks the listed tags instead of requiredBoxes. A tag with no matching Checkbox counts
     * as correct, and an empty array returns true.
     */
    public boolean checked(final int[] resIdArray) {
        clearErrors();
        boolean isAllCorrect = true;
        for (final int resId : resIdArray) {
            final View view = findViewWithTag(resId);
            if (view instanceof Checkbox && !((Checkbox) view).isChecked()) {
                if (colorizeOnError)
                    ((Checkbox) view).setState(2);
                isAllCorrect = false;
            }
        }
        return isAllCorrect;
    }

    public void colorizeOnError() {
        colorizeOnError = true;
    }

    /**
     * State 1 disables every Checkbox child and overwrites any error state 2.
     */
    public void lock() {
        for (int i = 0; i < getChildCount(); i++)
            if (getChildAt(i) instanceof Checkbox)
                ((Checkbox) getChildAt(i)).setState(1);
    }

    public void setAllRequiredCheckListener(@Nullable KitEventListener listener) {
        allRequiredCheckListener = listener;
    }

    /**
     * A real change runs through the box's change listener, so the caller listener and the
     * all-required check run just as they do for a user toggle.
     */
    public void setChecked(final boolean isChecked, final int tag) {
        final View view = findViewWithTag(tag);
        if (view instanceof Checkbox)
            ((Checkbox) view).setChecked(isChecked);
    }

    /**
     * This is for boxes tagged with their Spannable text; findViewWithTag compares tags with
     * equals.
     */
    public void setChecked(final boolean isChecked, final Object tag) {
        final View view = findViewWithTag(tag);
        if (view instanceof Checkbox)
            ((Checkbox) view).setChecked(isChecked);
    }

    public void unlock() {
        for (int i = 0; i < getChildCount(); i++)
            if (getChildAt(i) instanceof Checkbox)
                ((Checkbox) getChildAt(i)).setState(0);
    }

    private void init() {
        setOrientation(VERTICAL);
    }

    private void addItem(@Nullable final Integer textId,
                         @Nullable final Spannable text,
                         final int state,
                         final int textSize,
                         final boolean isDefaultChecked,
                         final boolean isOptional,
                         final OnCheckedChangeListener changeListener) {
        // The default value is set before the listener below is installed, so the initial check
        // fires neither changeListener nor allRequiredCheckListener.
        final Checkbox chb = new Checkbox(getContext());
        chb.setState(state);
        chb.setTextSize(textSize);
        // Non-empty text, or any text when there is no resource id, wins and becomes the tag;
        // otherwise the resource id is shown and its boxed Integer is the tag used by
        // checked(int) and setChecked(boolean, int).
        if (textId == null || !TextUtils.isEmpty(text)) {
            chb.setText(text);
            chb.setTag(text);
        } else {
            chb.setText(textId.intValue());
            chb.setTag(textId);
        }
        chb.setChecked(isDefaultChecked);
        if (!isOptional) {
            requiredBoxes.add(chb);
        }
        chb.setOnCheckedChangeListener((compoundButton, b) -> {
            if (changeListener != null) {
                changeListener.onCheckedChanged(compoundButton, b);
            }
            // This fires on any toggle that leaves all required boxes checked, including toggles
            // of optional boxes. With no required boxes, it fires on every toggle.
            if (allRequiredCheckListener != null && requiredBoxesChecked()) {
                allRequiredCheckListener.event();
            }
            // Checking a box clears its error mark; unchecking leaves its state alone until the
            // next validation.
            if (colorizeOnError && b) {
                chb.setState(0);
            }
        });
        addView(chb);
    }

    /**
     * This touches only Checkbox children and only while colorizeOnError is on. Otherwise, states
     * set by lock() survive validation.
     */
    private void clearErrors() {
        if (colorizeOnError)
            for (int i = 0; i < getChildCount(); i++)
                if (getChildAt(i) instanceof Checkbox)
                    ((Checkbox) getChildAt(i)).setState(0);
    }

    /**
     * Runs the same test as checked() but without clearing or marking errors, so it can run on
     * every toggle without restyling.
     */
    private boolean requiredBoxesChecked() {
        for (Checkbox chb : requiredBoxes) {
            if (!chb.isChecked()) {
                return false;
            }
        }
        return true;
    }
}
