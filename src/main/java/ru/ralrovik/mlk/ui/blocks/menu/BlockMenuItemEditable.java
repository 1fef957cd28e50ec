/*
 * A menu row that shows a value as text and swaps it for an edit field that the subclass builds in
 * createEdit. Tapping the value copies it into the field, with the placeholder becoming an empty
 * string, then shows and focuses the field and opens the keyboard. Pressing Done or losing focus
 * sends the field's value to the done listener. Losing focus also hides the field and writes the
 * text back through setTextValueAndStyle. That method shows the placeholder when the text is
 * empty, reapplies the styles and refreshes the locator ids.
 */
package ru.ralrovik.mlk.ui.blocks.menu;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.customviews.CustomEditText;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.ralrovik.mlk.R;

public abstract class BlockMenuItemEditable extends BlockMenuItemBase {

    /**
     * Default placeholder colour and text, loaded in init; setEmptyColor and setEmptyText replace
     * them.
     */
    private static final int ID_EMPTY_COLOR = R.color.green;
    private static final int ID_EMPTY_TEXT = R.string.profile_add;

    private BlockMenuItemEditable.Locators locators;
    private CustomEditText editText;
    /**
     * Shown when the value is empty, and compared with the displayed text to tell the placeholder
     * from a real value. A real value equal to it is therefore opened for editing as an empty
     * string.
     */
    private String emptyText;
    private IValueListener<String> listener;
    private TextView tvValue;
    private Integer emptyTextColor = null;

    /**
     * First style wins. It is reapplied in setTextValueAndStyle because each setTextAppearance
     * call resets the view's text look.
     */
    private Style valueStyle = null;

    BlockMenuItemEditable(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group, R.layout.block_menu_item_editable, trackerApi);

        init();
    }

    private void init() {
        tvValue = findView(R.id.value_text);
        emptyTextColor = getResColor(ID_EMPTY_COLOR);
        emptyText = getResString(ID_EMPTY_TEXT);

        initEdit();
    }

    private void initEdit() {
        // createEdit runs during this constructor, before a subclass's own constructor body, so an
        // override can rely only on state set up by Block and this class.
        editText = createEdit();
        editText.setTextAppearance(activity, R.style.MenuFieldText);
        editText.setId(R.id.edit);
        TextViewHelper.setTextSizePx(editText, getResDimenPixels(R.dimen.text_caption));
        editText.setBackgroundColor(getResColor(R.color.transparent));
        ViewHelper.setPaddingBottom(editText, getResDimenPixels(R.dimen.item_spacing_2x));
        editText.setMaxLines(1);
        editText.setGravity(Gravity.END);

        // The field starts hidden; the value text stays visible until it is tapped.
        gone(editText);

        // initFocusChange registers through the Last variant and initEditDone through the plain
        // setter; both react when focus is lost.
        initFocusChange();
        initEditClick();
        initEditDone();

        ((FrameLayout) findView(R.id.container_edit)).addView(editText);
    }

    private void initEditClick() {
        tvValue.setOnClickListener(v -> {
            String text;

            // Keeps the placeholder text out of the field, so the user starts editing from an
            // empty string.
            if (emptyText.equals(tvValue.getText().toString())) {
                text = "";
            } else {
                text = tvValue.getText().toString();
            }
            editText.setText(text);

            Editable editable = editText.getText();
            if (editable != null) {
                // Puts the cursor after the last character of the copied text.
                editText.setSelection(editable.toString().length());
            }

            gone(tvValue);
            visible(editText);
            editText.requestFocus();
            keyboardShow(editText);

            trackClick();
        });
    }

    private void initEditDone() {
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setOnEditorActionListenerLast((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                notifyListener();
                return true;
            }
            return false;
        });
        // Losing focus also reports the value, so leaving the field without pressing Done still
        // delivers it.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                notifyListener();
            }
        });
    }

    private void initFocusChange() {
        // On focus loss, swaps the text view back in and refreshes it from the field's content.
        editText.setOnFocusChangeListenerLast((v, hasFocus) -> {
            if (!hasFocus) {
                gone(editText);
                setTextValueAndStyle(editText.getText());
                visible(tvValue);
                keyboardHide(editText);
            }
        });
    }

    private void initLocators() {
        view.setId(locators.idView);
        // A placeholder gets its own locator id so the empty state can be told apart; a real value
        // restores the layout id.
        if (tvValue.getText().toString().equals(emptyText)) {
            tvValue.setId(locators.idEmptyValue);
        } else {
            tvValue.setId(R.id.value_text);
        }
    }

    private void notifyListener() {
        if (listener != null) {
            listener.value(editText.getValue());
        }
    }

    private void setTextValueAndStyle(CharSequence value) {
        // When empty, the button appearance and valueStyle are applied first and the empty colour
        // last, so the empty colour overrides the style's colour. Example: setValue(null) passes
        // the isEmpty check and shows the placeholder.
        if (TextUtils.isEmpty(value)) {
            tvValue.setTextAppearance(activity, R.style.MenuFieldButton);
            if (valueStyle != null) {
                setTextStyle(tvValue, valueStyle);
            }
            if (emptyTextColor != null) {
                tvValue.setTextColor(emptyTextColor);
            }
            tvValue.setText(emptyText);
        } else {
            tvValue.setTextAppearance(activity, R.style.MenuFieldValue);
            if (valueStyle != null) {
                setTextStyle(tvValue, valueStyle);
                if (valueStyle.getColor() != null) {
                    tvValue.setTextColor(getResColor(valueStyle.getColor()));
                }
            }
            tvValue.setText(value);
        }
        // Ids are refreshed after every text change, because the row may have moved between the
        // empty and filled states.
        if (locators != null) {
            initLocators();
        }
    }

    @Override
    protected void applyMenuParams(BlockMenu.Options menuOptions) {
        super.applyMenuParams(menuOptions);

        if (menuOptions.hasValueStyle()) {
            setValueStyle(menuOptions.getValueStyle());
        }
    }

    /**
     * Reports the value and returns true only while the field has focus; focus itself is not
     * cleared here.
     */
    public boolean checkFocusLost() {
        if (editText.hasFocus()) {
            notifyListener();
            return true;
        }
        return false;
    }

    abstract CustomEditText createEdit();

    public BlockMenuItemEditable setDoneListener(IValueListener<String> listener) {
        this.listener = listener;

        return this;
    }

    public BlockMenuItemEditable setEmptyColor(int colorRes) {
        emptyTextColor = getResColor(colorRes);

        return this;
    }

    public BlockMenuItemEditable setEmptyText(int textRes) {
        return setEmptyText(getResString(textRes));
    }

    public BlockMenuItemEditable setEmptyText(String text) {
        emptyText = text;

        return this;
    }

    /**
     * An overload rather than an override, since the parameter is this class's Locators. The ids
     * are applied only on the next setTextValueAndStyle call, not immediately.
     */
    public BlockMenuItemEditable setLocators(Locators locators) {
        this.locators = locators;

        return this;
    }

    public BlockMenuItemEditable setValue(int textRes) {
        return setValue(getResString(textRes));
    }

    public BlockMenuItemEditable setValue(String text) {
        gone(editText);
        visible(tvValue);

        setTextValueAndStyle(text);

        return this;
    }

    /**
     * Skips setTextValueAndStyle, so locator ids are not refreshed; the next setValue call
     * restores the normal appearance.
     */
    public BlockMenuItemEditable setValueError(String text) {
        tvValue.setText(text);
        tvValue.setTextColor(Color.RED);

        gone(editText);
        visible(tvValue);

        return this;
    }

    /**
     * First style wins; the style is applied at once and again on every value refresh.
     */
    public BlockMenuItemEditable setValueStyle(Style style) {
        if (valueStyle == null) {
            valueStyle = style;
            setTextStyle(tvValue, style);
        }

        return this;
    }

    public static class Locators {

        /**
         * Id given to the value text while it shows the placeholder.
         */
        final int idEmptyValue;
        final int idView;

        public Locators(int idView, int idEmptyValue) {
            this.idView = idView;
            this.idEmptyValue = idEmptyValue;
        }
    }
}
