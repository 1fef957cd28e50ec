/*
 * Extends AppCompatEditText so that clicks, editor actions and focus changes can each have several
 * listeners, and adds tappable side icons, input filter helpers and a password visibility toggle.
 * init installs one dispatcher in each of the view's single listener slots, and the overridden
 * setters only add to the lists those dispatchers walk. Autofill stays off until autofill() is
 * called. The left and right drawables are tracked in fields so that onTouchEvent can hit-test
 * them against their optional click listeners. setPwdMode builds on setDrawableRight and a text
 * watcher, which share a one-element state array.
 */
package ru.zenbeno.uikit_2_0.fields.edits;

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
import android.view.autofill.AutofillValue;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilKeyboard;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.uikit_2_0.fields.helpers.UiKitITextChangedValue;

public class CustomEditText extends AppCompatEditText {

    private static final String TAG = CustomEditText.class.getSimpleName();

    /**
     * False until autofill() sets it, and nothing here resets it; while false the field reports
     * AUTOFILL_TYPE_NONE and ignores incoming autofill values.
     */
    private boolean autofill;

    /**
     * Has no initializer, because field initializers run only after the super constructor returns;
     * init and setOnClickListener create the list if it is still null.
     */
    private List<OnClickListener> onClickListeners;
    private List<OnEditorActionListener> onEditorActionListeners = new ArrayList<>();
    private List<OnFocusChangeListener> onFocusChangeListeners = new ArrayList<>();

    private Drawable drawableLeft;
    private Drawable drawableRight;

    private KitClickListener drawableLeftClickListener;
    private KitClickListener drawableRightClickListener;
    /**
     * Set in init to 10dp in pixels. onTouchEvent adds it to each drawable's hit band as extra
     * tolerance.
     */
    private int drawableExtraTapArea;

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

    /**
     * Each constructor calls this after super. Subclasses that override it, such as the money
     * field, must call super.init first so the dispatchers and lists exist. The dispatchers go
     * through super.set* because this class's overrides only add to the lists.
     */
    protected void init(AttributeSet attrs) {
        this.drawableExtraTapArea = KitUtilDisplay.dpToPx(getContext(), 10);

        if (onClickListeners == null)
            onClickListeners = new ArrayList<>();
        // Runs listeners in list order. setOnClickListener prepends and setOnClickListenerLast
        // appends, so the listener most recently passed to setOnClickListener runs first.
        super.setOnClickListener(v -> {
            for (OnClickListener l : onClickListeners) l.onClick(v);
        });
        // IME_ACTION_DONE clears focus before any listener runs, whatever the listeners return. It
        // returns false when there are no listeners, otherwise the OR of all results; |= does not
        // short-circuit, so every listener is called even after one returns true.
        super.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE)
                clearFocus();
            if (onEditorActionListeners.isEmpty())
                return false;
            boolean actionHandled = false;
            for (OnEditorActionListener l : onEditorActionListeners)
                actionHandled |= l.onEditorAction(v, actionId, event);
            return actionHandled;
        });
        super.setOnFocusChangeListener((v, hasFocus) -> {
            for (OnFocusChangeListener l : onFocusChangeListeners)
                l.onFocusChange(v, hasFocus);
        });
    }

    public void autofill() {
        this.autofill = true;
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

    /**
     * Removes only the given listeners, matched by equals; a null list is ignored and the rest
     * stay registered.
     */
    public void cleanClickListeners(List<OnClickListener> listeners) {
        if (listeners != null)
            onClickListeners.removeAll(listeners);
    }

    public void cleanFocusListeners() {
        onFocusChangeListeners.clear();
    }

    public void clear() {
        setText(null);
    }

    /**
     * Drops every filter, including length limits set by setFilterLength or setMaxLength.
     */
    public void clearFilters() {
        setFilters(new InputFilter[0]);
    }

    @Override
    public int getAutofillType() {
        return autofill ? super.getAutofillType() : AUTOFILL_TYPE_NONE;
    }

    @Override
    public AutofillValue getAutofillValue() {
        return autofill ? super.getAutofillValue() : null;
    }

    /**
     * Never returns null; a null Editable becomes "".
     */
    public String getValue() {
        return (getText() != null ? getText().toString() : "");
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

    /**
     * The hit test is horizontal only, so a touch at any height inside a drawable's band counts.
     * Both DOWN and UP in the band are consumed and never reach the text field, and the listener
     * fires only on UP. The left icon is checked first, so it wins where the two bands overlap on
     * a narrow view; other actions such as MOVE always go to super.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        final float x = event.getX();

        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            if (drawableLeft != null && drawableLeftClickListener != null) {

                // Band width is the drawable width, plus the larger of padding and tolerance, plus
                // the tolerance again. For example, a 24px icon, 16px padding and a 20px tolerance
                // give 24 + 20 + 20 = 64px measured from the left edge.
                int xOffset = drawableLeft.getBounds().right - drawableLeft.getBounds().left;
                xOffset += getPaddingLeft() > drawableExtraTapArea ? getPaddingLeft() : drawableExtraTapArea;
                xOffset += drawableExtraTapArea;

                boolean tappedX = x <= xOffset;

                if (tappedX) {
                    if (action == MotionEvent.ACTION_UP)
                        drawableLeftClickListener.click();
                    return true;
                }
            }

            if (drawableRight != null && drawableRightClickListener != null) {

                int xOffset = drawableRight.getBounds().right - drawableRight.getBounds().left;
                xOffset += getPaddingRight() > drawableExtraTapArea ? getPaddingRight() : drawableExtraTapArea;
                xOffset += drawableExtraTapArea;

                // The right band is measured from the right edge. With a 400px-wide view and a
                // 64px band, x from 336 to 400 counts as a tap.
                boolean tappedX = getWidth() - x <= xOffset;

                if (tappedX) {
                    if (action == MotionEvent.ACTION_UP)
                        drawableRightClickListener.click();
                    return true;
                }
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * Clears the listeners as well as the icons, so an icon set again later has no tap handler
     * until one is passed.
     */
    public void removeDrawables() {
        this.drawableLeft = null;
        this.drawableLeftClickListener = null;
        this.drawableRight = null;
        this.drawableRightClickListener = null;
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    public void removeOnFocusChangeListener(OnFocusChangeListener focusChangeListener) {
        if (focusChangeListener != null)
            onFocusChangeListeners.remove(focusChangeListener);
    }

    public CustomEditText resetBackgroundTint() {
        // mutate() keeps the color filter from reaching other views that share the same background
        // drawable state; the view must have a background.
        getBackground().mutate().clearColorFilter();
        return this;
    }

    public CustomEditText setBackgroundTint(int colorInt) {
        getBackground().mutate().setColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP);
        return this;
    }

    /**
     * From Android Q the public setter is used; earlier versions write TextView's private field by
     * reflection, and any failure is only logged while the method still returns this.
     */
    public CustomEditText setCursorDrawable(int drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextCursorDrawable(drawable);
        } else {
            try {
                Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                f.setAccessible(true);
                f.set(this, drawable);
            } catch (Exception e) {
                KitUtilLog.e(TAG, e);
            }
        }
        return this;
    }

    /**
     * Keeps any tap listener set earlier, so a previous handler still fires for the new icon.
     * setPwdMode relies on this when it swaps icons.
     */
    public CustomEditText setDrawableLeft(Drawable drawableLeft) {
        this.drawableLeft = drawableLeft;
        setCompoundDrawablesWithIntrinsicBounds(this.drawableLeft, null, drawableRight, null);
        return this;
    }

    public CustomEditText setDrawableLeft(Drawable drawableLeft, KitClickListener l) {
        this.drawableLeftClickListener = l;
        this.drawableLeft = drawableLeft;
        setCompoundDrawablesWithIntrinsicBounds(this.drawableLeft, null, drawableRight, null);
        return this;
    }

    public CustomEditText setDrawableRight(Drawable drawableRight) {
        this.drawableRight = drawableRight;
        setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableRight, null);
        return this;
    }

    public CustomEditText setDrawableRight(Drawable drawableRight, KitClickListener l) {
        this.drawableRightClickListener = l;
        this.drawableRight = drawableRight;
        setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableRight, null);
        return this;
    }

    public CustomEditText setFilterLatinAllCaps() {
        // Filters apply in array order, so AllCaps runs first and the Latin-letter check sees the
        // upper-cased text. This replaces all existing filters.
        setFilterRegexp("[A-Za-z]+", new InputFilter[]{new InputFilter.AllCaps()});
        return this;
    }

    /**
     * Replaces the first LengthFilter in place, or else appends one, keeping the other filters.
     * For example, [regex] becomes [regex, Length(5)], and a second call with 8 gives [regex,
     * Length(8)].
     */
    public CustomEditText setFilterLength(int length) {
        InputFilter.LengthFilter filter = new InputFilter.LengthFilter(length);
        InputFilter[] filters = getFilters();
        if (filters != null) {
            for (int i = 0; i < filters.length; i++) {
                if (filters[i] instanceof InputFilter.LengthFilter) {
                    filters[i] = filter;
                    setFilters(filters);
                    return this;
                }
            }
            InputFilter[] newFilters = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, newFilters, 0, filters.length);
            newFilters[filters.length] = filter;
            setFilters(newFilters);
        } else {
            setFilters(new InputFilter[]{filter});
        }
        return this;
    }

    public CustomEditText setFilterNumbers() {
        setFilterRegexp("[0-9]+");
        return this;
    }

    public CustomEditText setFilterNumbers(int maxLen) {
        setFilterRegexp("[0-9]+", new InputFilter[]{new InputFilter.LengthFilter(maxLen)});
        return this;
    }

    public CustomEditText setFilterRegexp(String regex) {
        return setFilterRegexp(regex, null);
    }

    /**
     * Unlike setFilterLength, this discards every filter already set; the result is the given
     * filters followed by the regex filter.
     */
    public CustomEditText setFilterRegexp(String regex, InputFilter[] filters) {
        InputFilter filterRegexp = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                CharSequence charSequence = source.toString();
                if (Pattern.matches(regex, charSequence))
                    return null;
                return "";
            }
        };

        InputFilter[] newFilters;
        if (filters == null) {
            newFilters = new InputFilter[]{filterRegexp};
        } else {
            newFilters = new InputFilter[filters.length + 1];
            for (int i = 0; i < filters.length; i++) {
                newFilters[i] = filters[i];
            }
            newFilters[newFilters.length - 1] = filterRegexp;
        }
        setFilters(newFilters);

        return this;
    }

    public CustomEditText setFilterTextAndNumbers() {
        // Accepts Latin letters, Cyrillic letters including Ё and ё, and digits.
        setFilterRegexp("[A-Za-zА-Яа-яЁё0-9]+");
        return this;
    }

    public CustomEditText setFilterTextRussian() {
        setFilterRegexp("[А-Яа-яЁё]+");
        return this;
    }

    public CustomEditText setMaxLength(int length) {
        setFilterLength(length);
        return this;
    }

    /**
     * Never calls super, so the view's slot keeps the init dispatcher; null is ignored and cannot
     * be used to clear listeners. The null check covers a call made before init has created the
     * list.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        if (onClickListeners == null)
            onClickListeners = new ArrayList<>();
        if (l != null)
            onClickListeners.add(0, l);
    }

    public void setOnClickListenerLast(OnClickListener l) {
        if (l != null)
            onClickListeners.add(l);
    }

    @Override
    public void setOnEditorActionListener(OnEditorActionListener l) {
        if (l != null)
            onEditorActionListeners.add(0, l);
    }

    public void setOnEditorActionListenerLast(OnEditorActionListener l) {
        if (l != null)
            onEditorActionListeners.add(l);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        if (l != null) {
            onFocusChangeListeners.add(0, l);
        }
    }

    public void setOnFocusChangeListenerLast(OnFocusChangeListener l) {
        if (l != null)
            onFocusChangeListeners.add(l);
    }

    public void setPwdMode(int visible, int visibleTint, int hidden, int hiddenTint) {
        setPwdMode(visible, visibleTint, hidden, hiddenTint, false);
    }

    /**
     * The one-element array lets the tap lambda flip the shown or hidden state. Each tap swaps the
     * icon and input type through the private overload. On Lollipop and later the watcher tints
     * both icons with visibleTint only when the text is non-empty and the password is shown;
     * otherwise they get hiddenTint. Each call adds another watcher.
     */
    public void setPwdMode(int visible, int visibleTint, int hidden, int hiddenTint, boolean startVisible) {
        Drawable visibleDraw = KitUtilResources.getDrawable(visible, getContext());
        Drawable hiddenDraw = KitUtilResources.getDrawable(hidden, getContext());

        Drawable currentDraw = startVisible ? visibleDraw : hiddenDraw;
        setPwdMode(startVisible, currentDraw);
        boolean[] currentState = new boolean[]{startVisible};
        // The toggle listener is registered here; the private overload then swaps icons with the
        // one-argument setDrawableRight, which leaves this listener in place.
        setDrawableRight(currentDraw, () -> {
            currentState[0] = !currentState[0];
            setPwdMode(currentState[0], currentState[0] ? visibleDraw : hiddenDraw);
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int visibleInt = KitUtilResources.getColor(visibleTint, getContext());
            int hiddenInt = KitUtilResources.getColor(hiddenTint, getContext());

            visibleDraw.setTint(visibleInt);
            hiddenDraw.setTint(hiddenInt);

            addTextChangedListener((UiKitITextChangedValue) s -> {
                if (TextUtils.isEmpty(s) || !currentState[0]) {
                    visibleDraw.setTint(hiddenInt);
                    hiddenDraw.setTint(hiddenInt);
                } else {
                    visibleDraw.setTint(visibleInt);
                    hiddenDraw.setTint(visibleInt);
                }
            });
        }
    }

    // Переключает видимость пароля, сохраняя выделение
    private void setPwdMode(boolean show, Drawable draw) {
        setDrawableRight(draw);
        // Changing the input type can move the cursor, so the selection is saved here and restored
        // afterward. For example, a cursor at 3 in "abcdef" stays at 3 after toggling.
        int start = getSelectionStart();
        int end = getSelectionEnd();
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | (show ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        setSelection(start, end);
    }

    /**
     * Forces the line count and the maximum line count to 1 as well.
     */
    @Override
    public void setSingleLine() {
        super.setSingleLine();
        super.setLines(1);
        super.setMaxLines(1);
    }
}
