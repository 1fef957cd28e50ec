package ru.quararo.components.ui.blocks.menu;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import ru.quararo.components.R;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

/**
 * Menu row with a value text, a badge and a right-side arrow or icon. Arrow and value style set on
 * the item before it is added take precedence over the menu's options.
 */
public class BlockMenuItem extends BlockMenuItemBase {

    protected ImageView arrow;

    private TextView tvValue;
    private TextView tvBadge;

    private Style valueStyle = null;

    private boolean showArrow = false;

    // Название пустого состояния
    private String emptyText;
    private int emptyTextColor;

    private Locators locators;

    /**
     * View ids assigned to the row and to the value text while it shows the empty placeholder.
     */
    public static class Locators {
        final int idView;
        final int idEmptyValue;

        public Locators(int idView, int idEmptyValue) {
            this.idView = idView;
            this.idEmptyValue = idEmptyValue;
        }
    }

    public BlockMenuItem(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, R.layout.components_block_menu_item, tracker);
        init();
    }

    @Override
    protected void applyMenuParams(BlockMenu.Options options) {
        super.applyMenuParams(options);

        // A menu-wide hideArrows does not hide an arrow the item has shown explicitly, for example
        // through setIconRight.
        if (options.hideArrows() && !showArrow) {
            hideArrow();
        }
        if (options.hasValueStyle()) {
            setValueStyle(options.getValueStyle());
        }
    }

    public BlockMenuItem setValue(int text) {
        return setValue(getResString(text));
    }

    /**
     * Установка значения. Если через setNotEmptyValue задан текст пустого состояния,
     * то пустое значение заменяется им.
     *
     * @param text - значение
     */
    public BlockMenuItem setValue(String text) {
        // setNotEmptyValue has to be called before setValue for the empty text to be used.
        // Otherwise the plain text is set through setTextOrGone.
        if (!TextUtils.isEmpty(emptyText)) {
            setEmptyValue(text);
        } else KitTextViewHelper.setTextOrGone(tvValue, text);

        // Locator ids are applied only here, so setLocators has to come before setValue.
        if (locators != null) {
            initLocators();
        }

        return this;
    }

    public BlockMenuItem setValue(String text, @ColorRes int color) {
        setValue(text);
        tvValue.setTextColor(getResColor(color));
        return this;
    }

    /**
     * The first style set wins. Later calls are ignored once one is set, including the menu's
     * value style passed in through applyMenuParams.
     */
    public BlockMenuItem setValueStyle(BlockMenuItemBase.Style style) {
        if (valueStyle == null) {
            valueStyle = style;
            setTextStyle(tvValue, style);

        }

        return this;
    }

    /**
     * Установка пустой строки на случай, если setValue придет с пустым или null полем.
     *
     * @param value int - id строки дефолтного значения
     * @param color int - цвет текста
     * @return BlockMenuItem
     */
    public BlockMenuItem setNotEmptyValue(int value, int color) {
        return setNotEmptyValue(getResString(value), color);
    }

    /**
     * Установка пустой строки на случай, если setValue придет с пустым или null полем.
     *
     * @param value String - дефолтное значение
     * @param color int - цвет текста
     * @return BlockMenuItem
     */
    public BlockMenuItem setNotEmptyValue(String value, int color) {
        this.emptyText = value;
        this.emptyTextColor = getResColor(color);
        return this;
    }

    public BlockMenuItem setLocators(Locators locators) {
        this.locators = locators;
        return this;
    }

    public BlockMenuItem hideArrow() {
        return showArrow(false);
    }

    public BlockMenuItem showArrow(boolean show) {
        this.showArrow = show;
        visible(arrow, show);
        return this;
    }

    public BlockMenuItem setIconRight(int icon) {
        return setIconRight(icon, null);
    }

    public BlockMenuItem setIconRight(int icon, IClickListener click) {
        arrow.setImageResource(icon);
        if (click != null) arrow.setOnClickListener(v -> click.click());
        showArrow(true);
        return this;
    }

    public BlockMenuItem setBadge(String text) {
        KitTextViewHelper.setTextOrGone(tvBadge, text);
        return this;
    }

    public BlockMenuItem setBadgeNew(boolean show) {
        return setBadge(show ? getResString(R.string.components_settings_menu_new_badge) : null);
    }

    private void init() {
        tvValue = findView(R.id.value);
        tvBadge = findView(R.id.badge);
        arrow = findView(R.id.arrow);
    }

    private void initLocators() {
        getView().setId(locators.idView);

        // The empty-value id is set only while the placeholder text is shown. A real value gets
        // the value id back.
        if (tvValue.getText().toString().equals(emptyText)) {
            tvValue.setId(locators.idEmptyValue);
        } else {
            tvValue.setId(R.id.value);
        }
    }

    private void setEmptyValue(String value) {
        if (TextUtils.isEmpty(value)) {
            tvValue.setText(emptyText);
            tvValue.setTextColor(emptyTextColor);
        } else {
            tvValue.setText(value);
            // A real value resets the color to the value style color, or to the default light
            // black when no value style color is set. This undoes the placeholder color.
            tvValue.setTextColor(getResColor(valueStyle == null || valueStyle.getColor() == null ? R.color.uikit_old_text_black_light : valueStyle.getColor()));
        }
    }
}
