/*
 * Builds a vertical menu of rows inside a LinearLayout block. Each row can show an optional icon,
 * a one-line title, a secondary text line, a value column, an arrow, a switch or a tap-to-edit
 * field. Callers chain add* methods that append Item objects to a list, and style setters that
 * store block-wide defaults, then call build(), which hands the list and a per-row binder to
 * AdapterLinear. The binder merges each Item with those defaults, preferring per-item colours
 * where an Item has them. Items and style fields stay mutable after build(): update() passes the
 * whole list to the adapter again, while the update*ByTitle methods change the first Item with a
 * matching title and refresh only that row.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FontRes;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.ui.adapters.AdapterLinear;
import ru.zenbeno.ui.interfaces.IClickListener;
import ru.zenbeno.ui.interfaces.IValueListener;
import ru.zenbeno.ui.tools.TextViewHelper;
import ru.zenbeno.ui.tools.ViewHelper;
import ru.zenbeno.ui.views.CustomEditText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockInlineMenuEx extends Block {

    /**
     * The binder looks up every ID below in this row layout except ID_EDIT, which is assigned in
     * code to the editor it creates, so the layout must provide the others.
     */
    private final static int LAYOUT_ITEM = R.layout.item_menu_inline_ex;

    private final static int ID_ICON = R.id.icon;
    private final static int ID_TITLE = R.id.title;
    private final static int ID_TEXT = R.id.text;
    private final static int ID_VALUE = R.id.value;
    private final static int ID_POINTER = R.id.pointer;
    private final static int ID_SWITCHER = R.id.switcher;
    private final static int ID_EDIT = R.id.edit;
    private final static int ID_CONTAINER_VALUE = R.id.container_value;
    private final static int ID_CONTAINER_TITLE = R.id.container_title;

    private AdapterLinear<Item> adapter;
    /**
     * Written by the add* methods and clearItems, read by build(), update() and the title lookups;
     * list order is row order.
     */
    private List<Item> items = new ArrayList<>();

    /**
     * Style fields hold resolved pixel sizes, colour ints and typefaces; null means the row keeps
     * what its layout gave it.
     */
    private Integer titleSize = null;
    private Integer titleColor = null;
    private Typeface titleFont = null;

    private Integer textSize = null;
    private Integer textColor = null;
    private Typeface textFont = null;
    /**
     * Null leaves the layout's top padding on the text line, while 0 (from setTextPaddingTop0)
     * removes it.
     */
    private Integer textPaddingTop = null;

    private Integer valueSize = null;
    private Integer valueColor = null;
    private Typeface valueFont = null;

    /**
     * Block-wide flag, combined with each Item's own arrowHide at bind time.
     */
    private boolean arrowHide = false;
    private boolean trackClickWithTitle = false;

    private static final float ALPHA_CONTENT_TRANSPARENT = 0.5f;

    public BlockInlineMenuEx(Activity activity, View view, Group group) {
        super(activity, view, group);

        // The cast to LinearLayout for the adapter needs this type, so any other root view fails
        // here with a RuntimeException.
        if (!(this.view instanceof LinearLayout))
            throw new RuntimeException("Incompatible view type! Block view must be LinearLayout!");

        adapter = new AdapterLinear<>(activity, (LinearLayout) this.view);
        adapter.setSeparator(getResColor(R.color.separator_line));
    }

    /**
     * Sets up the value of an edit row. The CustomEditText is created only when the value
     * container has no child with ID_EDIT, that is on the row view's first bind; later binds reuse
     * it and just switch back to showing the value view. In both cases the value view's text and
     * colour are then set from the item.
     */
    private void initEditableItem(View itemView, final Item item, final TextView valueView) {
        final FrameLayout container = itemView.findViewById(ID_CONTAINER_VALUE);
        CustomEditText edit = container.findViewById(ID_EDIT);

        // Rebind of a row that already has its editor: make sure the plain value is what shows.
        if (edit != null) {
            gone(edit);
            visible(valueView);
        } else {
            ViewHelper.setLinearLpWeightWidth(container);

            // Called once per row view; the size, background, padding, line count and gravity set
            // next override whatever the creator chose.
            edit = item.editCreator.create();

            edit.setId(ID_EDIT);
            edit.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResDimenPixels(R.dimen.text_caption));
            edit.setBackgroundColor(getResColor(R.color.transparent));
            ViewHelper.setPaddingBottom(edit, getResDimenPixels(R.dimen.item_spacing_2x));
            edit.setMaxLines(1);
            edit.setGravity(Gravity.RIGHT);

            // Hidden until the value view is tapped.
            gone(edit);

            final CustomEditText finalEdit = edit;
            // Captured before any colour change so focus loss can restore the layout's original
            // colour list.
            final ColorStateList layoutValueColors = valueView.getTextColors();
            // On focus loss the typed text goes only into the value view; item.value is not
            // changed, so a later rebind of the row shows item.value again unless the caller
            // stores the text through updateItemByTitle. Clearing the field shows emptyValue in
            // emptyValueColor.
            edit.setOnFocusChangeListenerLast((v, hasFocus) -> {
                if (!hasFocus) {
                    gone(finalEdit);
                    if (finalEdit.getText() != null && !finalEdit.getText().toString().isEmpty()) {
                        valueView.setText(finalEdit.getText().toString());
                        // The item colour wins over the block colour; with neither set, the
                        // layout colour is restored.
                        Integer color = item.valueColor != null ? item.valueColor : valueColor;
                        if (color != null) {
                            valueView.setTextColor(color);
                        } else {
                            valueView.setTextColor(layoutValueColors);
                        }
                    } else {
                        valueView.setTextColor(item.emptyValueColor);
                        valueView.setText(item.emptyValue);
                    }
                    visible(valueView);
                    keyboardHide(finalEdit);
                }
            });

            // Tapping the value swaps it for the editor. A value equal to the placeholder opens an
            // empty field, so the placeholder is never edited as input; the cursor is placed after
            // the last character.
            valueView.setOnClickListener(v -> {
                trackClick(item.title);
                finalEdit.setText(item.emptyValue.equals(valueView.getText().toString()) ? "" : valueView.getText().toString());
                finalEdit.setSelection(finalEdit.getText().toString().length());
                gone(valueView);
                visible(finalEdit);
                finalEdit.requestFocus();
                keyboardShow(finalEdit);
            });

            container.addView(edit);
        }

        // Order of cases: an empty value shows the placeholder, then a false editIsValid shows the
        // value in red, then the usual colour choice. Example: value "abc" with editIsValid false
        // is drawn red.
        if (TextUtils.isEmpty(item.value)) {
            initItemText(valueView, item.emptyValue, valueSize, item.emptyValueColor, valueFont);
        } else if (!item.editIsValid) {
            initItemText(valueView, item.value, valueSize, Color.RED, valueFont);
        } else {
            Integer color = item.valueColor != null ? item.valueColor : valueColor;
            initItemText(valueView, item.value, valueSize, color, valueFont);
        }
    }

    /**
     * A null text hides the view; any other text, even an empty one, is shown. Size is applied in
     * pixels, and each null style argument leaves that attribute as it already is on the view.
     */
    private void initItemText(TextView view, String text, Integer size, Integer color, Typeface font) {
        if (text != null) {
            visible(view);
            view.setText(text);
            if (size != null)
                TextViewHelper.setTextSizePx(view, size);
            if (color != null)
                view.setTextColor(color);
            if (font != null)
                view.setTypeface(font);
        } else {
            gone(view);
        }
    }

    /**
     * The text argument becomes the row title. A null or empty value shows the emptyValue string
     * resource in emptyValueColor; the row has a click and no editor.
     */
    public BlockInlineMenuEx addDefaultValueItem(String text, String value, final @StringRes int emptyValue, @ColorRes int emptyValueColor, IClickListener click) {
        Item item = new Item(null, text, null, null, value, null, true, false, click);
        item.emptyValue = getResString(emptyValue);
        item.emptyValueColor = getResColor(emptyValueColor);
        items.add(item);

        return this;
    }

    /**
     * No row click is set; editing starts from a tap on the value view, wired in initEditableItem,
     * which compares the shown text with emptyValue.
     */
    public BlockInlineMenuEx addEditItem(String text, String value, final @StringRes int emptyValue, @ColorRes int emptyValueColor, EditCreator editCreator) {
        Item item = new Item(null, text, null, null, value, null);
        item.emptyValue = getResString(emptyValue);
        item.emptyValueColor = getResColor(emptyValueColor);
        item.editCreator = editCreator;
        items.add(item);

        return this;
    }

    /**
     * The string resource becomes the title; there is no text line and no value.
     */
    public BlockInlineMenuEx addIconItem(@DrawableRes int icon, @StringRes int text, IClickListener click) {
        items.add(new Item(icon, getResString(text), null, null, null, click));
        return this;
    }

    public BlockInlineMenuEx addItem(@DrawableRes int icon, @StringRes int title, @StringRes int text, @StringRes int value, IClickListener click) {
        return addItem(icon, getResString(title), getResString(text), getResString(value), click);
    }

    public BlockInlineMenuEx addItem(@StringRes int title, @StringRes int text, @StringRes int value, IClickListener click) {
        return addItem(getResString(title), getResString(text), getResString(value), click);
    }

    /**
     * The string resource becomes the title, and value goes to the value column.
     */
    public BlockInlineMenuEx addItem(@DrawableRes int icon, @StringRes int text, String value, IClickListener click) {
        items.add(new Item(icon, getResString(text), null, null, value, click));
        return this;
    }

    public BlockInlineMenuEx addItem(@DrawableRes int icon, String title, String text, String value, IClickListener click) {
        items.add(new Item(icon, title, null, text, value, click));
        return this;
    }

    public BlockInlineMenuEx addItem(String title, String text, String value, IClickListener click) {
        items.add(new Item(null, title, null, text, value, click));
        return this;
    }

    /**
     * text becomes the title and description the line under it. The listener receives the row's
     * Switch each time the row is bound, and the arrow is hidden for these rows.
     */
    public BlockInlineMenuEx addSwitchItem(String text, String description, IValueListener<Switch> switchReadyListener) {
        Item item = new Item(null, text, null, description, null, null);
        item.switchReadyListener = switchReadyListener;
        items.add(item);
        return this;
    }

    public BlockInlineMenuEx addSwitchItem(String text, IValueListener<Switch> switchReadyListener) {
        return addSwitchItem(text, null, switchReadyListener);
    }

    /**
     * value is passed to getResString, so it must be a string resource ID.
     */
    public BlockInlineMenuEx addTextItem(@StringRes int text, int value, IClickListener click) {
        return addTextItem(getResString(text), getResString(value), click);
    }

    /**
     * value is stored in the Item's text slot, so it shows as the line under the title and the
     * value column stays hidden.
     */
    public BlockInlineMenuEx addTextItem(String text, String value, IClickListener click) {
        items.add(new Item(null, text, null, value, null, click));
        return this;
    }

    public BlockInlineMenuEx addTitleItem(@StringRes int value, IClickListener click) {
        return addTitleItem(getResString(value), click);
    }

    public BlockInlineMenuEx addTitleItem(String title, IClickListener click) {
        items.add(new Item(null, title, null, null, null, click));
        return this;
    }

    /**
     * titleIcon is a drawable resource drawn after the title text; enabled false fades the title,
     * icon and text.
     */
    public BlockInlineMenuEx addTitleWithIconItem(@DrawableRes int icon, String title, Integer titleIcon, String text, String value, boolean enabled, boolean arrowHide, IClickListener click) {
        items.add(new Item(icon, title, titleIcon, text, value, enabled, arrowHide, click));
        return this;
    }

    public BlockInlineMenuEx addValueItem(@StringRes int text, int value, IClickListener click) {
        return addValueItem(getResString(text), getResString(value), click);
    }

    /**
     * A row with no click handler, showing a title and a value.
     */
    public BlockInlineMenuEx addValueItem(String text, String value) {
        items.add(new Item(null, text, null, null, value, null));
        return this;
    }

    public BlockInlineMenuEx addValueItem(String text, String value, IClickListener click) {
        items.add(new Item(null, text, null, null, value, click));
        return this;
    }

    /**
     * The binder reads block style fields and Item fields each time it runs, so a row shows
     * whatever they hold when it is bound.
     */
    public BlockInlineMenuEx build() {

        adapter.init(items, LAYOUT_ITEM, (item, itemView) -> {
            // The icon is set as a background; a null icon hides the icon view.
            View viewIcon = itemView.findViewById(ID_ICON);
            if (item.icon != null) {
                viewIcon.setBackgroundResource(item.icon);
            } else {
                gone(viewIcon);
            }

            TextView viewText = itemView.findViewById(ID_TEXT);
            // Top padding on the text line is applied whether or not the line ends up visible.
            if (textPaddingTop != null)
                ViewHelper.setPaddingTop(viewText, textPaddingTop);

            TextView viewTitle = itemView.findViewById(ID_TITLE);
            viewTitle.setMaxLines(1);
            viewTitle.setEllipsize(TextUtils.TruncateAt.END);
            initItemText(viewTitle, item.title, titleSize, titleColor, titleFont);
            if (item.titleIcon != null) {
                viewTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.titleIcon, 0);
            }

            // A per-item colour from updateTextByTitle overrides the block text colour.
            Integer color = item.textColor != null ? item.textColor : textColor;
            initItemText(viewText, item.text, textSize, color, textFont);

            TextView viewValue = itemView.findViewById(ID_VALUE);

            // Edit rows are checked first, so a badge set on an edit row through
            // updateBadgeByTitle is never drawn.
            if (item.editCreator != null) {
                initEditableItem(itemView, item, viewValue);
            } else if (item.showBadgeValue) {
                ViewHelper.setPaddingHrz(viewValue, getResDimenPixels(R.dimen.item_spacing_3x));
                viewValue.setTextAppearance(itemView.getContext(), R.style.InlineMenuBadge);
                viewValue.setText(R.string.settings_menu_new_badge);
                viewValue.setBackgroundResource(R.drawable.badge_new_bg);
                visible(viewValue);
            } else {
                // Padding, appearance and background are reset on every bind so no badge styling
                // stays on the value view.
                ViewHelper.removePaddings(viewValue);
                viewValue.setTextAppearance(itemView.getContext(), R.style.InlineMenuValue);
                viewValue.setBackgroundResource(0);
                ViewHelper.setLinearLpWeightWidth((ViewGroup) itemView.findViewById(ID_CONTAINER_TITLE));
                // Only addDefaultValueItem and addEditItem set emptyValue; for other rows an empty
                // value passes null text and hides the value view, e.g. addValueItem("Name", "")
                // shows no value.
                if (TextUtils.isEmpty(item.value)) {
                    initItemText(viewValue, item.emptyValue, valueSize, item.emptyValueColor, valueFont);
                } else {
                    Integer valColor = item.valueColor != null ? item.valueColor : valueColor;
                    initItemText(viewValue, item.value, valueSize, valColor, valueFont);
                }
            }

            View arrow = itemView.findViewById(ID_POINTER);
            // Either the block-wide flag or the item flag hides the arrow.
            if (arrowHide || item.arrowHide)
                gone(arrow);

            // Switch rows hide the arrow even when neither arrow flag is set.
            if (item.switchReadyListener != null) {
                gone(arrow);
                Switch switcher = itemView.findViewById(ID_SWITCHER);
                visible(switcher);
                item.switchReadyListener.value(switcher);
            }

            // Only the title, icon and text fade; the value, arrow and click handling stay as they
            // are.
            if (!item.enabled) {
                viewTitle.setAlpha(ALPHA_CONTENT_TRANSPARENT);
                viewIcon.setAlpha(ALPHA_CONTENT_TRANSPARENT);
                viewText.setAlpha(ALPHA_CONTENT_TRANSPARENT);
            }

            if (item.click != null) {
                // The row is disabled for 1000 ms before the click runs, so a second tap within
                // that time does nothing, and the click itself runs while the view is disabled.
                itemView.setOnClickListener(v -> {
                    if (trackClickWithTitle)
                        trackClick(viewTitle);
                    v.setEnabled(false);
                    v.postDelayed(() -> v.setEnabled(true), 1000);
                    item.click.click();
                });
            }
        });

        return this;
    }

    /**
     * Views are not touched; call update() to redraw with the empty list.
     */
    public BlockInlineMenuEx clearItems() {
        if (items != null) {
            items.clear();
        }
        return this;
    }

    @Override
    protected int getRootViewId() {
        return R.id.inline_menu;
    }

    public BlockInlineMenuEx setArrowHide() {
        arrowHide = true;
        return this;
    }

    public BlockInlineMenuEx setSeparators(boolean top, boolean bottom) {
        adapter.setSeparator(top, bottom);
        return this;
    }

    /**
     * Resolved to pixels at call time.
     */
    public BlockInlineMenuEx setTextPaddingTop(@DimenRes int top) {
        textPaddingTop = getResDimenPixels(top);
        return this;
    }

    public BlockInlineMenuEx setTextPaddingTop0() {
        textPaddingTop = 0;
        return this;
    }

    /**
     * size is a dimension resource ID, resolved in setTextStyle.
     */
    public BlockInlineMenuEx setTextSize(int size) {
        return setTextStyle(size, null, null);
    }

    public BlockInlineMenuEx setTextStyle(Integer size, @ColorRes int color) {
        return setTextStyle(size, color, null);
    }

    /**
     * Null arguments keep the earlier setting, so calls combine: setTextSize followed by
     * setTextStyle(null, color, null) keeps the size. Rows already bound keep their old styling
     * until they are bound again.
     */
    public BlockInlineMenuEx setTextStyle(Integer size, @ColorRes Integer color, @FontRes Integer font) {
        if (size != null)
            textSize = getResDimenPixels(size);
        if (color != null)
            textColor = getResColor(color);
        if (font != null)
            textFont = ResourcesCompat.getFont(activity, font);
        return this;
    }

    public BlockInlineMenuEx setTitleColor(@ColorRes Integer color) {
        return setTitleStyle(null, color, null);
    }

    public BlockInlineMenuEx setTitleFont(@FontRes Integer font) {
        return setTitleStyle(null, null, font);
    }

    /**
     * size is a dimension resource ID, resolved in setTitleStyle.
     */
    public BlockInlineMenuEx setTitleSize(int size) {
        return setTitleStyle(size, null);
    }

    public BlockInlineMenuEx setTitleStyle(Integer size, @ColorRes Integer color) {
        return setTitleStyle(size, color, null);
    }

    /**
     * Same rule as setTextStyle: null arguments keep earlier settings, and the values take effect
     * when rows are next bound.
     */
    public BlockInlineMenuEx setTitleStyle(Integer size, @ColorRes Integer color, @FontRes Integer font) {
        if (size != null)
            titleSize = getResDimenPixels(size);
        if (color != null)
            titleColor = getResColor(color);
        if (font != null)
            titleFont = ResourcesCompat.getFont(activity, font);
        return this;
    }

    public BlockInlineMenuEx setValueSize(int size) {
        return setValueStyle(size, null, null);
    }

    public BlockInlineMenuEx setValueStyle(Integer size, @ColorRes int color) {
        return setValueStyle(size, color, null);
    }

    /**
     * Same rule as setTextStyle; these defaults apply only where an Item has no valueColor of its
     * own.
     */
    public BlockInlineMenuEx setValueStyle(Integer size, @ColorRes Integer color, @FontRes Integer font) {
        if (size != null)
            valueSize = getResDimenPixels(size);
        if (color != null)
            valueColor = getResColor(color);
        if (font != null)
            valueFont = ResourcesCompat.getFont(activity, font);
        return this;
    }

    /**
     * Makes each row click pass its title view to trackClick before the click runs.
     */
    public BlockInlineMenuEx trackClickWithTitle() {
        trackClickWithTitle = true;
        return this;
    }

    public BlockInlineMenuEx update() {
        // Hands the current list to the adapter, including items added or cleared since build().
        adapter.refresh(items);
        return this;
    }

    /**
     * Only the first item whose title equals title changes; with no match nothing happens.
     */
    public BlockInlineMenuEx updateBadgeByTitle(String title, boolean show) {

        for (int i = 0; i < items.size(); ++i) {
            Item item = items.get(i);
            if (item.title.equals(title)) {
                item.showBadgeValue = show;
                adapter.refreshItemView(i);
                break;
            }
        }

        return this;
    }

    /**
     * Changes only the value; text, text colour and the valid flag stay as they are.
     */
    public BlockInlineMenuEx updateItemByTitle(String title, String value) {
        return updateItemByTitle(title, value, null, null, null);
    }

    /**
     * editIsValid false makes an edit row show its value in red on its next bind; other row kinds
     * ignore the flag.
     */
    public BlockInlineMenuEx updateItemByTitle(String title, String value, Boolean editIsValid) {
        return updateItemByTitle(title, value, null, null, editIsValid);
    }

    /**
     * A null value keeps the row's value, and a null text keeps its text line and colour, so
     * updateItemByTitle(title, value) leaves the text line and updateTextByTitle leaves the value.
     * editIsValid changes only when non-null.
     */
    private BlockInlineMenuEx updateItemByTitle(String title, String value, String text, Integer textColor, Boolean editIsValid) {

        for (int i = 0; i < items.size(); ++i) {
            Item item = items.get(i);
            if (item.title.equals(title)) {

                if (value != null)
                    item.value = value;
                if (text != null) {
                    item.text = text;
                    item.textColor = textColor;
                }

                if (editIsValid != null)
                    item.editIsValid = editIsValid;

                adapter.refreshItemView(i);
                break;
            }
        }

        return this;
    }

    /**
     * A non-null text with a null textColor clears the per-item colour, so the block text colour
     * applies again.
     */
    public BlockInlineMenuEx updateTextByTitle(String title, String text, Integer textColor) {
        return updateItemByTitle(title, null, text, textColor, null);
    }

    /**
     * Mutable row state read by the binder; the update*ByTitle methods write these fields and then
     * refresh the row.
     */
    protected class Item {

        public String value;
        public Integer valueColor;
        public String text;
        public Integer textColor;

        public Integer icon;
        public String title;
        public Integer titleIcon;
        public IClickListener click;
        public boolean enabled;
        public boolean arrowHide;

        public IValueListener<Switch> switchReadyListener;

        public EditCreator editCreator;
        public String emptyValue;
        public Integer emptyValueColor;
        /**
         * Starts valid, so a new edit row uses its normal value colour.
         */
        public boolean editIsValid = true;

        /**
         * Set only through updateBadgeByTitle; starts false.
         */
        public boolean showBadgeValue;

        /**
         * Enabled, with the arrow shown.
         */
        public Item(Integer icon, String title, Integer titleIcon, String text, String value, IClickListener click) {
            this(icon, title, titleIcon, text, value, true, false, click);
        }

        public Item(Integer icon, String title, Integer titleIcon, String text, String value, boolean enabled, boolean arrowHide, IClickListener click) {
            // No per-item value colour, so the block value colour is used.
            this(icon, title, titleIcon, text, value, null, enabled, arrowHide, click);
        }

        public Item(Integer icon, String title, Integer titleIcon, String text, String value, Integer valueColor, boolean enabled, boolean arrowHide, IClickListener click) {
            this.icon = icon;
            this.title = title;
            this.titleIcon = titleIcon;
            this.text = text;
            this.value = value;
            this.valueColor = valueColor;
            this.click = click;
            this.enabled = enabled;
            this.arrowHide = arrowHide;
        }
    }

    /**
     * Supplies one editor for each edit row view, on that view's first bind.
     */
    public interface EditCreator {
        CustomEditText create();
    }
}
