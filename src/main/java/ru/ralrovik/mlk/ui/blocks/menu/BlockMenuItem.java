/*
 * A menu row inflated from block_menu_item that adds a value text, a badge and a right-side arrow
 * or icon to BlockMenuItemBase. An empty value can fall back to a placeholder with its own color.
 * Optional Locators assign view ids according to whether that placeholder is showing. BlockMenu
 * calls applyMenuParams as the row is added, merging menu-wide Options without overriding an arrow
 * or value style the row already set.
 */
package ru.ralrovik.mlk.ui.blocks.menu;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.ralrovik.mlk.R;

public class BlockMenuItem extends BlockMenuItemBase {

    private TextView tvValue;
    private TextView tvBadge;
    protected ImageView arrow;
    private Locators locators;
    /**
     * Placeholder text and color; while emptyText is empty or null, setValue ignores them.
     */
    private String emptyText;
    private int emptyTextColor;

    private Style valueStyle = null;
    private boolean showArrow = false;

    public BlockMenuItem(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, R.layout.block_menu_item, tracker);

        init();
    }

    public BlockMenuItem setNotEmptyValue(int text, int color) {
        return setNotEmptyValue(getResString(text), color);
    }

    /**
     * Must run before setValue, because setValue checks emptyText when it is called; the color is
     * resolved now from its resource id.
     */
    public BlockMenuItem setNotEmptyValue(String text, int color) {
        emptyText = text;
        emptyTextColor = getResColor(color);
        return this;
    }

    /**
     * Example: with placeholder "None", an empty value shows None in the placeholder color, while
     * "5" shows 5 in the value style color, or in text_black_light if no value style is set.
     */
    private void setEmptyValue(String value) {
        if (TextUtils.isEmpty(value)) {
            tvValue.setText(emptyText);
            tvValue.setTextColor(emptyTextColor);
        } else {
            tvValue.setText(value);
            tvValue.setTextColor(getResColor(valueStyle != null ? valueStyle.getColor() : R.color.text_black_light));
        }
    }

    public BlockMenuItem setValue(int value) {
        return setValue(getResString(value));
    }

    public BlockMenuItem setBadge(String value) {
        TextViewHelper.setTextOrGone(tvBadge, value);
        return this;
    }

    public BlockMenuItem setBadgeNew(boolean isNew) {
        return setBadge(isNew ? getResString(R.string.settings_menu_new_badge) : null);
    }

    /**
     * Locator ids are assigned after the text is set, because initLocators chooses the id by
     * comparing the shown text with the placeholder.
     */
    public BlockMenuItem setValue(String value) {
        if (!TextUtils.isEmpty(emptyText)) {
            setEmptyValue(value);
        } else {
            TextViewHelper.setTextOrGone(tvValue, value);
        }

        if (locators != null) {
            initLocators();
        }
        return this;
    }

    public BlockMenuItem setValue(String value, int color) {
        setValue(value);
        // Overrides the color setValue chose, including the placeholder color.
        tvValue.setTextColor(getResColor(color));
        return this;
    }

    /**
     * The first style wins: later calls, including the menu's valueStyle passed through
     * applyMenuParams, leave an earlier style in place.
     */
    public BlockMenuItem setValueStyle(Style style) {
        if (valueStyle == null) {
            valueStyle = style;
            setTextStyle(tvValue, valueStyle);
        }
        return this;
    }

    public BlockMenuItem setLocators(Locators locators) {
        this.locators = locators;
        return this;
    }

    private void initLocators() {
        view.setId(locators.idView);

        // With no placeholder set, equals(null) is false, so the value view gets R.id.value.
        if (tvValue.getText().toString().equals(emptyText)) {
            tvValue.setId(locators.idEmptyValue);
        } else {
            tvValue.setId(R.id.value);
        }
    }

    private void init() {
        tvValue = (TextView) findView(R.id.value);
        tvBadge = (TextView) findView(R.id.badge);
        arrow = (ImageView) findView(R.id.arrow);
    }

    public BlockMenuItem hideArrow() {
        return showArrow(false);
    }

    public BlockMenuItem setIconRight(int icon) {
        return setIconRight(icon, null);
    }

    /**
     * Replaces the arrow image, makes the icon clickable only when click is non-null, and marks
     * the arrow as explicitly shown.
     */
    public BlockMenuItem setIconRight(int icon, IClickListener click) {
        arrow.setImageResource(icon);
        if (click != null) {
            arrow.setOnClickListener(v -> click.click());
        }
        showArrow(true);

        return this;
    }

    public BlockMenuItem showArrow(boolean show) {
        this.showArrow = show;
        visible(arrow, show);

        return this;
    }

    @Override
    protected void applyMenuParams(BlockMenu.Options options) {
        super.applyMenuParams(options);
        // hideArrows hides only arrows the row has not explicitly shown through showArrow(true) or
        // setIconRight.
        if (options.hideArrows() && !showArrow) {
            hideArrow();
        }
        if (options.hasValueStyle()) {
            setValueStyle(options.getValueStyle());
        }
    }

    public static class Locators {
        final int idView;
        final int idEmptyValue;

        public Locators(int idView, int idEmptyValue) {
            this.idView = idView;
            this.idEmptyValue = idEmptyValue;
        }
    }
}
