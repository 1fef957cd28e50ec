/*
 * Shows a value as text in a menu row and turns it into an inline edit field when tapped; each
 * subclass supplies that field through createEdit. A tap on the value hides it, shows the field
 * with the cursor at the end, and opens the keyboard. When the field loses focus, the value view
 * comes back with the new text and style, and the field's value goes to the done listener. An
 * empty value shows placeholder text in a placeholder color. While the placeholder shows, the
 * value view's id switches to a locator id.
 */
package ru.quararo.components.ui.blocks.menu;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.quararo.components.R;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.customviews.CustomEditText;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilKeyboard;

public abstract class BlockMenuItemEditable extends BlockMenuItemBase {

    /**
     * idView goes to the root view; idEmptyValue goes to the value view only while it shows the
     * empty text.
     */
    public static class Locators {
        final int idView;
        final int idEmptyValue;

        public Locators(int idView, int idEmptyValue) {
            this.idView = idView;
            this.idEmptyValue = idEmptyValue;
        }
    }

    /**
     * Default placeholder color and text, read in init; setEmptyColor and setEmptyText can replace
     * them.
     */
    private static final int ID_EMPTY_COLOR = R.color.uikit_old_green;
    private static final int ID_EMPTY_TEXT = R.string.components_menu_add;

    private TextView tvValue;
    private CustomEditText editText;
    private Locators locators;
    private IValueListener<String> listener;

    private Style valueStyle = null;
    private Integer emptyTextColor = null;
    private String emptyText;

    /**
     * The base constructor finds the icon, title and caption first. This init then calls the
     * abstract createEdit during construction, so a subclass's own field initializers have not run
     * yet when it is called.
     */
    BlockMenuItemEditable(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, R.layout.components_block_menu_item_editable, tracker);
        init();
    }

    private void init() {
        tvValue = findView(R.id.value_text);
        emptyTextColor = getResColor(ID_EMPTY_COLOR);
        emptyText = getResString(ID_EMPTY_TEXT);

        initEdit();
    }

    /**
     * The field is built in code, styled, hidden and wired up before it is added to
     * container_edit. It stays hidden until the value is tapped.
     */
    private void initEdit() {
        editText = createEdit();
        editText.setTextAppearance(activity, R.style.ComponentsMenuFieldText);

        editText.setId(R.id.edit);
        KitTextViewHelper.setTextSizePx(editText, getResDimenPixels(R.dimen.uikit_old_text_caption));
        editText.setBackgroundColor(getResColor(R.color.uikit_old_transparent));
        KitViewHelper.setPaddingBottom(editText, getResDimenPixels(R.dimen.uikit_old_item_spacing_2x));
        editText.setMaxLines(1);

        editText.setGravity(Gravity.END);

        gone(editText);

        initFocusChange();
        initEditClick();
        initEditDone();

        FrameLayout container = findView(R.id.container_edit);
        container.addView(editText);
    }

    private void initFocusChange() {
        // When the field loses focus, it is hidden, its text is copied to the value view with the
        // matching style, the value view is shown, and the keyboard is hidden.
        editText.setOnFocusChangeListenerLast((v, hasFocus) -> {
            if (!hasFocus) {
                gone(editText);

                setTextValueAndStyle(editText.getText());

                visible(tvValue);
                KitUtilKeyboard.hide(activity, editText);
            }
        });
    }

    private void initEditClick() {
        tvValue.setOnClickListener(v -> {
            // A value view showing exactly emptyText opens an empty field. Any other text,
            // including an error set by setValueError, is copied into the field for editing.
            String text = emptyText.equals(tvValue.getText().toString()) ? "" : tvValue.getText().toString();
            editText.setText(text);

            Editable editable = editText.getText();
            if (editable != null)
                editText.setSelection(editable.toString().length());

            gone(tvValue);
            visible(editText);
            editText.requestFocus();

            // The keyboard call is posted so it runs after the visibility and focus changes above.
            editText.post(() -> KitUtilKeyboard.show(activity, editText));
            trackClick();
        });
    }

    /**
     * The Done action and focus loss both end editing; on focus loss the done listener gets the
     * field's value.
     */
    private void initEditDone() {
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) notifyListener();
        });
    }

    private void notifyListener() {
        if (listener != null) listener.value(editText.getValue());
    }

    /**
     * Reports the current value when the field has focus and returns true. Focus is not cleared
     * here, so a later focus loss notifies the listener again.
     */
    public boolean checkFocusLost() {
        if (editText.hasFocus()) {
            notifyListener();
            return true;
        }
        return false;
    }

    /**
     * Text that is null or has zero length shows emptyText with the button appearance, then
     * valueStyle, then emptyTextColor, so the placeholder color overrides a style color. Other
     * text gets the value appearance, then the style, and the style's color is applied again.
     * Locators are refreshed last because initLocators compares the new text.
     */
    private void setTextValueAndStyle(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            tvValue.setTextAppearance(activity, R.style.ComponentsMenuFieldButton);

            if (valueStyle != null) setTextStyle(tvValue, valueStyle);
            if (emptyTextColor != null) tvValue.setTextColor(emptyTextColor);

            tvValue.setText(emptyText);
        } else {
            tvValue.setTextAppearance(activity, R.style.ComponentsMenuFieldValue);

            if (valueStyle != null) {
                setTextStyle(tvValue, valueStyle);
                if (valueStyle.getColor() != null) tvValue.setTextColor(getResColor(valueStyle.getColor()));
            }

            tvValue.setText(text);
        }

        if (locators != null) initLocators();
    }

    /**
     * The value view id depends on the text now shown: emptyText gives idEmptyValue, and anything
     * else puts back R.id.value_text.
     */
    private void initLocators() {
        getView().setId(locators.idView);
        if (tvValue.getText().toString().equals(emptyText))
            tvValue.setId(locators.idEmptyValue);
        else
            tvValue.setId(R.id.value_text);
    }

    /**
     * Only stored here; the ids are applied on the next setTextValueAndStyle call, such as from
     * setValue.
     */
    public BlockMenuItemEditable setLocators(Locators locators) {
        this.locators = locators;
        return this;
    }

    public BlockMenuItemEditable setDoneListener(IValueListener<String> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Switches back to display mode even if the field is open.
     */
    public BlockMenuItemEditable setValue(String text) {
        gone(editText);
        visible(tvValue);

        setTextValueAndStyle(text);
        return this;
    }

    public BlockMenuItemEditable setValue(int text) {
        return setValue(getResString(text));
    }

    /**
     * The first style wins. It is applied again on each value change, because setTextAppearance
     * there resets the text's look.
     */
    public BlockMenuItemEditable setValueStyle(Style style) {
        if (valueStyle == null) {
            valueStyle = style;
            setTextStyle(tvValue, style);
        }
        return this;
    }

    /**
     * Sets the text and red color directly, without the placeholder and locator logic; the next
     * setValue or focus loss brings back the normal styling.
     */
    public BlockMenuItemEditable setValueError(String text) {
        tvValue.setText(text);
        tvValue.setTextColor(Color.RED);

        gone(editText);
        visible(tvValue);
        return this;
    }

    /**
     * Applies only to later updates; the value view keeps its current text until the next one.
     */
    public BlockMenuItemEditable setEmptyText(String text) {
        emptyText = text;
        return this;
    }

    public BlockMenuItemEditable setEmptyText(int text) {
        return setEmptyText(getResString(text));
    }

    public BlockMenuItemEditable setEmptyColor(int color) {
        emptyTextColor = getResColor(color);
        return this;
    }

    /**
     * Called from the constructor chain, before the subclass's own fields are set.
     */
    abstract CustomEditText createEdit();

    @Override
    protected void applyMenuParams(BlockMenu.Options item) {
        super.applyMenuParams(item);
        if (item.hasValueStyle()) setValueStyle(item.getValueStyle());
    }
}
