/*
 * Extends AppCompatEditText with listener fan-out, tappable compound drawables, input-filter
 * helpers, a password-visibility toggle and opt-in autofill. init installs one platform click,
 * editor-action and focus listener, and each of them walks an internal list. The overridden
 * setOnXxx methods add to those lists instead of replacing, so several callers can listen at once.
 * onTouchEvent catches taps in a widened zone around a drawable that was given a click listener
 * through setDrawableLeft/Right. The public setPwdMode wires the right drawable to switch the
 * input type between visible and hidden password.
 */
package ru.zenbeno.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.autofill.AutofillValue;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import ru.zenbeno.ui.interfaces.IClickListener;
import ru.zenbeno.ui.interfaces.ITextChangedValue;
import ru.zenbeno.utils.display.UtilDisplay;
import ru.zenbeno.utils.display.UtilKeyboard;
import ru.zenbeno.utils.logs.Log;
import ru.zenbeno.utils.resources.UtilResources;

public class CustomEditText extends AppCompatEditText {

    private static final String TAG = CustomEditText.class.getSimpleName();

    private Drawable drawableLeft;
    private Drawable drawableRight;
    private IClickListener drawableLeftClickListener;
    private IClickListener drawableRightClickListener;
    /**
     * setOnFocusChangeListener inserts at index 0, so the newest listener runs first;
     * setOnFocusChangeListenerLast appends. Dispatch walks the list in order.
     */
    private List<View.OnFocusChangeListener> onFocusChangeListeners = new ArrayList<>();
    /**
     * Ordered the same way as the focus list: setOnEditorActionListener inserts at the front and
     * the Last variant appends.
     */
    private List<TextView.OnEditorActionListener> onEditorActionListeners = new ArrayList<>();
    /**
     * Created lazily, not at declaration, because an overridden setter can run from a superclass
     * constructor before this class's field initializers; init and setOnClickListener both create
     * it when it is null.
     */
    private List<View.OnClickListener> onClickListeners;
    /**
     * Extra tap margin in pixels. It is added on the inner side of a drawable and also serves as
     * the minimum for the outer padding.
     */
    private int drawableExtraTapArea;
    /**
     * Stays false until autofill() is called; no code path sets it back to false.
     */
    private boolean autofill;

    public CustomEditText(Context context) {
        super(context);
        init(null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    protected void init(AttributeSet attrs) {
        // 10dp converted for the current density; at density 3 this is 30px.
        drawableExtraTapArea = UtilDisplay.dpToPx(getContext(), 10);
        if (onClickListeners == null)
            onClickListeners = new ArrayList<>();
        // Calls super so the platform slot holds this dispatcher; calling the override here would
        // only add a listener to the list.
        super.setOnClickListener(v -> {
            for (OnClickListener listener : onClickListeners)
                listener.onClick(v);
        });
        // DONE clears focus before any listener runs. Every listener is called, even after one
        // returns true, and the result is true if any of them returned true.
        super.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE)
                clearFocus();
            if (onEditorActionListeners.isEmpty())
                return false;
            boolean result = false;
            for (OnEditorActionListener listener : onEditorActionListeners)
                if (listener.onEditorAction(v, actionId, event)) result = true;
            return result;
        });
        super.setOnFocusChangeListener((v, hasFocus) -> {
            for (OnFocusChangeListener listener : onFocusChangeListeners)
                listener.onFocusChange(v, hasFocus);
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) { // for extra tap area
        final float x = event.getX();
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
            int extraPadding;
            // The left zone is tested only when both a drawable and its click listener are set, so
            // a plain drawable never swallows touches.
            if (drawableLeft != null && drawableLeftClickListener != null) {
                // Zone width = drawable width + max(paddingLeft, extra) + extra; for example, a
                // 72px drawable, 48px padding and 30px extra give 72+48+30 = 150px from the left
                // edge.
                extraPadding = 0
                        + (drawableLeft.getBounds().right - drawableLeft.getBounds().left)
                        + ((getPaddingLeft() > drawableExtraTapArea) ? getPaddingLeft() : drawableExtraTapArea)
                        + drawableExtraTapArea;
                // ACTION_DOWN inside the zone is consumed too, so the EditText neither moves the
                // caret nor takes focus; the click fires only on ACTION_UP.
                if (x <= extraPadding) {
                    if (event.getAction() == MotionEvent.ACTION_UP)
                        drawableLeftClickListener.click();
                    return true;
                }
            }
            // Measured the same way from the right edge (getWidth() - x). The left zone is checked
            // first, so it wins where the two zones overlap on a narrow view.
            if (drawableRight != null && drawableRightClickListener != null) {
                extraPadding = 0
                        + (drawableRight.getBounds().right - drawableRight.getBounds().left)
                        + ((getPaddingRight() > drawableExtraTapArea) ? getPaddingRight() : drawableExtraTapArea)
                        + drawableExtraTapArea;
                if (getWidth() - x <= extraPadding) {
                    if (event.getAction() == MotionEvent.ACTION_UP)
                        drawableRightClickListener.click();
                    return true;
                }
            }
        }
        // Touches outside both zones, and every action other than DOWN/UP, go to normal EditText
        // handling.
        return super.onTouchEvent(event);
    }

    public boolean isEmpty() {
        // getValue returns "" for null text, so this never throws on an empty field.
        return getValue().isEmpty();
    }

    public CustomEditText keyboardHide() {
        UtilKeyboard.hide(getContext(), this);
        return this;
    }

    public CustomEditText keyboardShow() {
        UtilKeyboard.show(getContext(), this);
        return this;
    }

    public CustomEditText setBackgroundTint(@ColorInt int color) {
        // mutate() keeps the color filter off other views that share the same background drawable
        // state.
        getBackground().mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        return this;
    }

    public CustomEditText resetBackgroundTint() {
        getBackground().mutate().clearColorFilter();
        return this;
    }

    public CustomEditText setCursorDrawable(@DrawableRes int cursorRes) {
        // Android Q added a public API for this. Older versions write the private TextView field
        // by reflection, and any failure there is only logged; the method returns this either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextCursorDrawable(cursorRes);
        } else {
            try {
                Field fCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
                fCursorDrawableRes.setAccessible(true);
                fCursorDrawableRes.set(this, cursorRes);
            } catch (Exception e) {
                Log.e(TAG, e);
            }
        }
        return this;
    }

    public CustomEditText setFilterLatinAllCaps() {
        // AllCaps comes before the regex filter, so lowercase input is uppercased first and then
        // checked against the Latin pattern.
        setFilterRegexp("[A-Za-z]+", new InputFilter[]{new InputFilter.AllCaps()});
        return this;
    }

    /**
     * An existing LengthFilter slot is overwritten in the array returned by getFilters(), which is
     * then installed again.
     * Otherwise a copy with the new filter appended is installed.
     */
    public CustomEditText setFilterLength(int len) {
        InputFilter.LengthFilter fLen = new InputFilter.LengthFilter(len);
        InputFilter[] filters = getFilters();
        if (filters != null) {
            for (int i = 0; i < filters.length; i++) {
                if (filters[i] instanceof InputFilter.LengthFilter) {
                    filters[i] = fLen;
                    setFilters(filters);
                    return this;
                }
            }
            // No LengthFilter was present, so the other filters are kept and the new one is
            // appended; for example, [F] becomes [F, Length].
            InputFilter[] newFilters = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, newFilters, 0, filters.length);
            newFilters[filters.length] = fLen;
            setFilters(newFilters);
        } else {
            // getFilters() returned null, so the length filter is installed alone.
            setFilters(new InputFilter[]{fLen});
        }
        return this;
    }

    public CustomEditText setFilterNumbers() {
        setFilterRegexp("[0-9]+");
        return this;
    }

    public CustomEditText setFilterNumbers(int maxLength) {
        // The length filter runs before the digit check, so it sees each insertion first.
        setFilterRegexp("[0-9]+", new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        return this;
    }

    public CustomEditText setFilterRegexp(String regexp) {
        return setFilterRegexp(regexp, null);
    }

    /**
     * Replaces the whole filter set: any earlier filters, such as a max length, are dropped unless
     * they are passed in filters.
     */
    public CustomEditText setFilterRegexp(String regexp, InputFilter[] filters) {
        InputFilter filterRegNumbers = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning null keeps the inserted text unchanged; returning "" discards the
                // whole insertion.
                CharSequence checkedSource = null;
                // The entire source is matched, not just start..end, and it must fully match.
                // Pasting "12a" under [0-9]+ is rejected as a whole. Deletions pass an empty
                // source, which fails the pattern, but the "" they get back is an empty
                // replacement anyway.
                String valueStr = source.toString();
                if (!Pattern.matches(regexp, valueStr))
                    checkedSource = "";
                return checkedSource;
            }
        };
        InputFilter[] newFilters;
        if (filters == null) {
            newFilters = new InputFilter[]{filterRegNumbers};
        } else {
            int len = filters.length + 1;
            newFilters = new InputFilter[len];
            for (int i = 0; i< filters.length; i++)
                newFilters[i] = filters[i];
            // The regex filter goes last, so it checks text that the earlier filters have already
            // transformed.
            newFilters[len - 1] = filterRegNumbers;
        }
        setFilters(newFilters);
        return this;
    }

    public CustomEditText setFilterTextAndNumbers() {
        // Allows Latin and Cyrillic letters, including Ё/ё, and digits.
        setFilterRegexp("[A-Za-zА-Яа-яЁё0-9]+");
        return this;
    }

    public CustomEditText setFilterTextRussian() {
        setFilterRegexp("[А-Яа-яЁё]+");
        return this;
    }

    public CustomEditText setMaxLength(int len) {
        // Goes through setFilterLength, so the other filters stay in place.
        setFilterLength(len);
        return this;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        // Can run from a superclass constructor, before init has created the list.
        if (onClickListeners == null)
            onClickListeners = new ArrayList<>();
        // Null is ignored rather than clearing the listeners; use cleanClickListeners to remove
        // them.
        if (listener != null)
            onClickListeners.add(0, listener);
    }

    public void setOnClickListenerLast(@Nullable OnClickListener listener) {
        // Appended, so it runs after every listener added by setOnClickListener.
        if (listener != null)
            onClickListeners.add(listener);
    }

    @Override
    public void setOnEditorActionListener(@Nullable TextView.OnEditorActionListener listener) {
        // Never replaces the listener: each non-null listener is kept and put at the front.
        if (listener != null)
            onEditorActionListeners.add(0, listener);
    }

    public void setOnEditorActionListenerLast(@Nullable TextView.OnEditorActionListener listener) {
        if (listener != null)
            onEditorActionListeners.add(listener);
    }

    @Override
    public void setOnFocusChangeListener(@Nullable OnFocusChangeListener listener) {
        if (listener != null)
            onFocusChangeListeners.add(0, listener);
    }

    public void setOnFocusChangeListenerLast(@Nullable OnFocusChangeListener listener) {
        if (listener != null)
            onFocusChangeListeners.add(listener);
    }

    @Override
    public void setSingleLine() {
        // Also forces lines and maxLines to 1 after the platform single-line setup.
        super.setSingleLine();
        super.setLines(1);
        super.setMaxLines(1);
    }

    // ===================
    //    Drawables
    // ===================

    public CustomEditText setDrawableLeft(@Nullable Drawable left) {
        drawableLeft = left;
        // Intrinsic bounds are what onTouchEvent reads as the drawable width. This overload keeps
        // any click listener already set for the left side.
        setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableRight, null);
        return this;
    }

    public CustomEditText setDrawableLeft(@Nullable Drawable left, IClickListener clickListener) {
        drawableLeft = left;
        drawableLeftClickListener = clickListener;
        // Passing a null listener here turns off tap interception for the left side.
        setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableRight, null);
        return this;
    }

    public CustomEditText setDrawableRight(@Nullable Drawable right) {
        drawableRight = right;
        // Keeps any existing right-side click listener.
        setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableRight, null);
        return this;
    }

    public CustomEditText setDrawableRight(@Nullable Drawable right, IClickListener clickListener) {
        drawableRight = right;
        drawableRightClickListener = clickListener;
        setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableRight, null);
        return this;
    }

    // ===================
    //      Password
    // ===================

    /**
     * Set password mode.
     * @param openDrawableRes drawable which will visible
     * @param openDrawableTintRes tint drawable which will visible
     * @param hidedDrawableRes drawable which will invisible
     * @param hidedDrawableTintRes tint drawable which will invisible
     */
    public void setPwdMode(@DrawableRes int openDrawableRes, @ColorRes int openDrawableTintRes,
                           @DrawableRes int hidedDrawableRes, @ColorRes int hidedDrawableTintRes) {
        setPwdMode(openDrawableRes, openDrawableTintRes, hidedDrawableRes, hidedDrawableTintRes, false);
    }

    /**
     * Set password mode.
     * @param openDrawableRes drawable which will visible
     * @param openDrawableTintRes tint drawable which will visible
     * @param hidedDrawableRes drawable which will invisible
     * @param hidedDrawableTintRes tint drawable which will invisible
     */
    public void setPwdMode(@DrawableRes int openDrawableRes, @ColorRes int openDrawableTintRes,
                           @DrawableRes int hidedDrawableRes, @ColorRes int hidedDrawableTintRes,
                           boolean defaultHided) {
        Drawable openDrawable = UtilResources.getDrawable(openDrawableRes, getContext());
        Drawable hidedDrawable = UtilResources.getDrawable(hidedDrawableRes, getContext());
        // defaultHided is passed on as the showPsd flag. True starts with the visible-password
        // variation and the open drawable; false starts with the hidden variation and the other
        // drawable.
        Drawable hidePassDrawable = defaultHided ? openDrawable : hidedDrawable;
        setPwdMode(defaultHided, hidePassDrawable);
        // A one-element array so the toggle lambda and the text watcher share and change the same
        // state.
        boolean [] hidePass = {defaultHided};
        setDrawableRight(hidePassDrawable, () -> {
            // Each drawable tap flips the state and reapplies the input type with the matching
            // drawable.
            hidePass[0] = !hidePass[0];
            setPwdMode(hidePass[0], hidePass[0] ? openDrawable : hidedDrawable);
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The tint rules run only on Lollipop and above; before that, the drawables keep their
            // original colors.
            final int openTint = UtilResources.getColor(openDrawableTintRes, getContext());
            openDrawable.setTint(openTint);
            final int hidedTint = UtilResources.getColor(hidedDrawableTintRes, getContext());
            hidedDrawable.setTint(hidedTint);
            addTextChangedListener((ITextChangedValue) value -> {
                // While the field is empty or the state is false, both drawables use the hidden
                // tint; otherwise both use the open tint. This is applied only on text changes,
                // not at setup.
                if (TextUtils.isEmpty(value) || !hidePass[0]) {
                    openDrawable.setTint(hidedTint);
                    hidedDrawable.setTint(hidedTint);
                } else {
                    openDrawable.setTint(openTint);
                    hidedDrawable.setTint(openTint);
                }
            });
        }
    }

    private void setPwdMode(boolean showPsd, Drawable drawable) {
        // Replacing the right drawable keeps the toggle's click listener, because this overload
        // does not touch it.
        setDrawableRight(drawable);
        // The selection is read before setInputType and restored after it, so the caret stays
        // where the user left it across the toggle.
        int start = getSelectionStart();
        int end = getSelectionEnd();
        // Suggestions are turned off in both modes, and only the password variation changes.
        int inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                | (showPsd ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setInputType(inputType);
        setSelection(start, end);
    }

    // ===================
    //      Listeners
    // ===================

    public void cleanClickListeners(List<View.OnClickListener> listeners) {
        if (listeners != null)
            onClickListeners.removeAll(listeners);
    }

    public void cleanFocusListeners() {
        onFocusChangeListeners.clear();
    }

    public void removeOnFocusChangeListener(OnFocusChangeListener listener) {
        if (listener != null)
            onFocusChangeListeners.remove(listener);
    }

    // ===================
    //     Autofill
    // ===================

    public void autofill() {
        // Turning autofill on cannot be undone, because no method sets the flag back to false.
        autofill = true;
    }

    @Override
    public void autofill(SparseArray<AutofillValue> values) {
        if (autofill)
            super.autofill(values);
    }

    @Override
    public void autofill(AutofillValue value) {
        if (autofill)
            super.autofill(value);
    }

    @Override
    public int getAutofillType() {
        // AUTOFILL_TYPE_NONE keeps the view out of the autofill framework until autofill() has
        // been called.
        return autofill ? super.getAutofillType() : AUTOFILL_TYPE_NONE;
    }

    @Override
    public AutofillValue getAutofillValue() {
        // Null value while autofill is off, in line with the NONE type above.
        return autofill ? super.getAutofillValue() : null;
    }

    // =================
    //    Clean
    // =================

    public void clear() {
        // Null text leaves the field empty, and it fires text watchers like any other change.
        setText(null);
    }

    public void clearFilters() {
        // An empty array removes every filter, including any max length.
        setFilters(new InputFilter[0]);
    }

    public void removeDrawables() {
        // The click listeners are cleared too, so onTouchEvent stops catching touches near the
        // edges.
        drawableLeft = null;
        drawableLeftClickListener = null;
        drawableRight = null;
        drawableRightClickListener = null;
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    // ================
    //    Getters
    // ================

    public String getValue() {
        // Never null: empty text and null text both give "".
        return getText() != null ? getText().toString() : "";
    }
}
