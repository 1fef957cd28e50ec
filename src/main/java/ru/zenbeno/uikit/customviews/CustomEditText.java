/*
 * Extends the AppCompat edit text so that several click, editor-action and focus listeners can
 * coexist. init registers one platform listener of each kind that calls every entry of a list; the
 * public setters insert at the front of that list and the Last variants append. The left and right
 * compound drawables are kept in fields so onTouchEvent can turn touches near them into click
 * callbacks, and setPwdMode builds a show/hide password toggle on the right drawable. Autofill
 * stays off until autofill() is called, and helper methods build input-filter arrays for length
 * and character rules.
 */
package ru.zenbeno.uikit.customviews;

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

import androidx.appcompat.widget.AppCompatEditText;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.ITextChangedValue;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilKeyboard;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;

public class CustomEditText extends AppCompatEditText {
    private static final String TAG = "CustomEditText";

    /**
     * While false, the view reports no autofill type, returns no autofill value and ignores
     * incoming autofill data.
     */
    private boolean autofill;
    private Drawable drawableLeft;
    private Drawable drawableRight;
    /**
     * Set in init to 10 dp in pixels; onTouchEvent uses it both as the minimum padding and as an
     * extra margin around a drawable.
     */
    private int drawableExtraTapArea;
    private IClickListener drawableLeftClickListener;
    private IClickListener drawableRightClickListener;

    /**
     * This list has no initializer; init and setOnClickListener both create it when null, so a
     * call that arrives before this class's field initializers have run still finds a list that is
     * not overwritten afterwards.
     */
    private List<View.OnClickListener> onClickListeners;
    private List<TextView.OnEditorActionListener> onEditorActionListeners = new ArrayList<>();
    private List<View.OnFocusChangeListener> onFocusChangeListeners = new ArrayList<>();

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

    private void setPwdMode(boolean visible, Drawable drawable) {
        setDrawableRight(drawable);

        // The selection is read before setInputType and restored after it, so the caret keeps its
        // place when the mode flips; both modes turn off suggestions and differ only in the
        // visible or hidden password variation.
        int selectionStart = getSelectionStart();
        int selectionEnd = getSelectionEnd();

        int type = InputType.TYPE_CLASS_TEXT;
        type |= visible
                ? InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        setInputType(type);

        setSelection(selectionStart, selectionEnd);
    }

    public void autofill() {
        this.autofill = true;
    }

    @Override
    public void autofill(SparseArray<AutofillValue> values) {
        if (autofill) {
            super.autofill(values);
        }
    }

    @Override
    public void autofill(AutofillValue value) {
        if (autofill) {
            super.autofill(value);
        }
    }

    public void cleanClickListeners(List<View.OnClickListener> listeners) {
        if (listeners != null) {
            // removeAll drops every occurrence of each given listener, including any that were
            // added twice.
            onClickListeners.removeAll(listeners);
        }
    }

    public void cleanFocusListeners() {
        onFocusChangeListeners.clear();
    }

    public void clear() {
        // A null text leaves the field empty and still fires the text-change callbacks, which
        // CodeEditText uses to reset its widths and error state.
        setText(null);
    }

    public void clearFilters() {
        // Removes every filter, including any length limit set earlier.
        setFilters(new InputFilter[]{});
    }

    @Override
    public int getAutofillType() {
        return autofill ? super.getAutofillType() : AUTOFILL_TYPE_NONE;
    }

    @Override
    public AutofillValue getAutofillValue() {
        return autofill ? super.getAutofillValue() : null;
    }

    public String getValue() {
        // Never returns null; absent text reads as the empty string, which isEmpty relies on.
        return getText() != null ? getText().toString() : "";
    }

    protected void init(AttributeSet attrs) {
        drawableExtraTapArea = KitUtilDisplay.dpToPx(getContext(), 10);

        if (onClickListeners == null) {
            onClickListeners = new ArrayList<>();
        }
        // The platform holds only this listener, which walks the list in order: listeners set with
        // setOnClickListener run newest first, and setOnClickListenerLast entries run at the end.
        super.setOnClickListener(view -> {
            for (OnClickListener l : onClickListeners) {
                l.onClick(view);
            }
        });

        super.setOnEditorActionListener((v, actionId, event) -> {
            // Done always clears focus first, whatever the listeners return.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                clearFocus();
            }

            // With no listeners the action is reported as unhandled, so the platform applies its
            // default behaviour.
            if (onEditorActionListeners.isEmpty()) {
                return false;
            }

            boolean result = false;

            // Every listener is called even after one returns true; the result is true if any of
            // them handled the action.
            for (TextView.OnEditorActionListener l : onEditorActionListeners) {
                if (l.onEditorAction(v, actionId, event)) {
                    result = true;
                }
            }

            return result;

        });

        super.setOnFocusChangeListener((v, hasFocus) -> {
            for (View.OnFocusChangeListener l : onFocusChangeListeners) {
                l.onFocusChange(v, hasFocus);
            }
        });
    }

    public boolean isEmpty() {
        return getValue().isEmpty();
    }

    public CustomEditText keyboardHide() {
        KitUtilKeyboard.hide(getContext(), this);
        return this;
    }

    public CustomEditText keyboardShow() {
        KitUtilKeyboard.show(getContext(), this);
        return this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // DOWN and UP near a drawable that has a callback are consumed, so the text field never
        // sees them, and the callback fires only on UP. Example: a 24 px drawable, 16 px padding
        // and a 30 px tap area give a left zone of x <= 24 + max(16, 30) + 30 = 84.
        int actionMasked = event.getAction();
        if (actionMasked == MotionEvent.ACTION_DOWN || actionMasked == MotionEvent.ACTION_UP) {
            // Left is tested first, so where both zones overlap on a narrow view the left callback
            // wins.
            if (drawableLeft != null && drawableLeftClickListener != null) {
                int drawableWidth = drawableLeft.getBounds().right - drawableLeft.getBounds().left;
                int paddingLeftMin = getPaddingLeft() > drawableExtraTapArea
                        ? getPaddingLeft() : drawableExtraTapArea;
                if (event.getX() <= drawableWidth + paddingLeftMin + drawableExtraTapArea) {
                    if (actionMasked == MotionEvent.ACTION_UP) {
                        drawableLeftClickListener.click();
                    }
                    return true;
                }
            }

            if (drawableRight != null && drawableRightClickListener != null) {
                int drawableWidth = drawableRight.getBounds().right - drawableRight.getBounds().left;
                int paddingRightMin = getPaddingRight() > drawableExtraTapArea
                        ? getPaddingRight() : drawableExtraTapArea;
                // The right zone is measured back from the view's right edge, using the same width
                // formula as the left one.
                if (getWidth() - event.getX() <= drawableWidth + paddingRightMin + drawableExtraTapArea) {
                    if (actionMasked == MotionEvent.ACTION_UP) {
                        drawableRightClickListener.click();
                    }
                    return true;
                }
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * The callbacks are dropped too, so later touches near the edges are no longer intercepted.
     */
    public void removeDrawables() {
        drawableLeft = null;
        drawableLeftClickListener = null;
        drawableRight = null;
        drawableRightClickListener = null;
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    public void removeOnFocusChangeListener(View.OnFocusChangeListener l) {
        if (l != null) {
            onFocusChangeListeners.remove(l);
        }
    }

    public CustomEditText resetBackgroundTint() {
        // mutate keeps the colour filter from reaching other views that share this background's
        // drawable state.
        getBackground().mutate().clearColorFilter();
        return this;
    }

    public CustomEditText setBackgroundTint(int color) {
        getBackground().mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        return this;
    }

    public CustomEditText setCursorDrawable(int resId) {
        // From Q the public API sets the cursor; before that the private TextView field is written
        // by reflection, and a failure is only logged, which leaves the old cursor in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextCursorDrawable(resId);
        } else {
            try {
                @SuppressLint("DiscouragedPrivateApi")
                final Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                f.setAccessible(true);
                f.set(this, resId);
            } catch (Exception ex) {
                KitUtilLog.e(TAG, ex);
            }
        }
        return this;
    }

    public CustomEditText setDrawableLeft(Drawable drawable) {
        // Passing the stored right drawable keeps the other side intact; this overload leaves any
        // existing click callback unchanged.
        drawableLeft = drawable;
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, drawableRight, null);
        return this;
    }

    public CustomEditText setDrawableLeft(Drawable drawable, IClickListener callback) {
        drawableLeft = drawable;

        // A null callback here stops touches on the left drawable from being intercepted.
        drawableLeftClickListener = callback;
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, drawableRight, null);
        return this;
    }

    public CustomEditText setDrawableRight(Drawable drawable) {
        drawableRight = drawable;
        setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawable, null);
        return this;
    }

    public CustomEditText setDrawableRight(Drawable drawable, IClickListener callback) {
        drawableRight = drawable;

        drawableRightClickListener = callback;
        setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawable, null);
        return this;
    }

    @SuppressWarnings("unused")
    public CustomEditText setFilterLatinAllCaps() {
        setFilterRegexp("[A-Za-z]+",
                new InputFilter[]{new InputFilter.AllCaps()});
        return this;
    }

    public CustomEditText setFilterLength(int length) {
        InputFilter.LengthFilter filterLength = new InputFilter.LengthFilter(length);

        // Replaces the first existing LengthFilter in place, keeping every other filter and its
        // position, or appends a new one when there is none.
        InputFilter[] filters = getFilters();
        if (filters != null) {
            boolean lengthFilterAlreadyIn = false;
            for (int i = 0; i < filters.length; i++) {
                if (filters[i] instanceof InputFilter.LengthFilter) {
                    lengthFilterAlreadyIn = true;
                    filters[i] = filterLength;
                    setFilters(filters);
                    break;
                }
            }
            if (!lengthFilterAlreadyIn) {
                InputFilter[] newFilters = new InputFilter[filters.length + 1];
                System.arraycopy(filters, 0, newFilters, 0, filters.length);
                newFilters[filters.length] = filterLength;
                setFilters(newFilters);
            }
        } else {
            setFilters(new InputFilter[]{filterLength});
        }
        return this;
    }

    public CustomEditText setFilterNumbers() {
        setFilterRegexp("[0-9]+");
        return this;
    }

    public CustomEditText setFilterNumbers(int maxlength) {
        setFilterRegexp("[0-9]+",
                new InputFilter[]{new InputFilter.LengthFilter(maxlength)});
        return this;
    }

    public CustomEditText setFilterRegexp(final String regexp) {
        return setFilterRegexp(regexp, null);
    }

    /**
     * The built array replaces all current filters, so a length limit set earlier is lost unless
     * it is passed in filters; the regex filter always goes last.
     */
    public CustomEditText setFilterRegexp(final String regexp, InputFilter[] filters) {
        InputFilter filterRegex = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // Each inserted chunk must match as a whole: null keeps it and "" drops the entire
                // chunk. A deletion has an empty source, which does not match and yields "", so
                // the deletion goes ahead unchanged.
                String value = source.toString();
                return value.matches(regexp) ? null : "";
            }
        };
        InputFilter[] newFilters;
        if (filters == null) {
            newFilters = new InputFilter[]{filterRegex};
        } else {

            newFilters = new InputFilter[filters.length + 1];
            for (int i = 0; i < filters.length; i++) {
                newFilters[i] = filters[i];
            }
            newFilters[newFilters.length - 1] = filterRegex;
        }
        setFilters(newFilters);

        return this;
    }

    public CustomEditText setFilterTextAndNumbers() {
        // A Java unicode escape takes exactly four hex digits, so the text after the last escape
        // is the separate range 0-9.
        setFilterRegexp("[A-Za-z\u0410-\u042f\u0430-\u044f\u0401-\u04510-9]+");
        return this;
    }

    @SuppressWarnings("SpellCheckingInspection")
    public CustomEditText setFilterTextRussian() {
        setFilterRegexp("[\u0410-\u042f\u0430-\u044f\u0401-\u0451]+");
        return this;
    }

    public CustomEditText setMaxLength(int maxlength) {
        setFilterLength(maxlength);
        return this;
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        if (onClickListeners == null) {
            onClickListeners = new ArrayList<>();
        }
        if (l != null) {
            // Inserted at index 0, so the newest listener runs first.
            onClickListeners.add(0, l);
        }
    }

    public void setOnClickListenerLast(View.OnClickListener l) {
        if (l != null) {
            onClickListeners.add(l);
        }
    }

    /**
     * Editor-action and focus listeners are ordered the same way as click listeners, and a null
     * argument is ignored.
     */
    @Override
    public void setOnEditorActionListener(TextView.OnEditorActionListener l) {
        if (l != null) {
            onEditorActionListeners.add(0, l);
        }
    }

    public void setOnEditorActionListenerLast(TextView.OnEditorActionListener l) {
        if (l != null) {
            onEditorActionListeners.add(l);
        }
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
        if (l != null) {
            onFocusChangeListeners.add(0, l);
        }
    }

    public void setOnFocusChangeListenerLast(View.OnFocusChangeListener l) {
        if (l != null) {
            onFocusChangeListeners.add(l);
        }
    }

    public void setPwdMode(int iconVisible, int colorVisible, int iconHidden, int colorHidden) {
        setPwdMode(iconVisible, colorVisible, iconHidden, colorHidden, false);
    }

    public void setPwdMode(int iconVisibleId, int colorVisibleId, int iconHiddenId, int colorHiddenId, boolean visible) {
        final Drawable iconVisible = KitUtilResources.getDrawable(iconVisibleId, getContext());
        final Drawable iconHidden = KitUtilResources.getDrawable(iconHiddenId, getContext());

        // The one-element array holds the visible state shared by the click callback and the text
        // watcher, because a lambda cannot reassign a local; each tap on the right drawable flips
        // it and reapplies the input type and icon.
        final boolean[] visibles = new boolean[]{visible};

        setPwdMode(visible, visible ? iconVisible : iconHidden);
        setDrawableRight(visible ? iconVisible : iconHidden, () -> {
            visibles[0] = !visibles[0];
            setPwdMode(visibles[0], visibles[0] ? iconVisible : iconHidden);
        });

        // Tinting happens only on LOLLIPOP and later. While the text is empty or the password is
        // hidden, both icons take the hidden colour; otherwise both take the visible colour. Until
        // the first text change the icons keep the tints set just above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final int colorVisible = KitUtilResources.getColor(colorVisibleId, getContext());
            iconVisible.setTint(colorVisible);

            final int colorHidden = KitUtilResources.getColor(colorHiddenId, getContext());
            iconHidden.setTint(colorHidden);

            addTextChangedListener((ITextChangedValue) value -> {
                if (TextUtils.isEmpty(value) || !visibles[0]) {
                    iconVisible.setTint(colorHidden);
                    iconHidden.setTint(colorHidden);
                } else {
                    iconVisible.setTint(colorVisible);
                    iconHidden.setTint(colorVisible);
                }
            });
        }
    }

    @Override
    public void setSingleLine() {
        super.setSingleLine();

        // Lines and maxLines are forced to 1 as well.
        super.setLines(1);
        super.setMaxLines(1);
    }
}
