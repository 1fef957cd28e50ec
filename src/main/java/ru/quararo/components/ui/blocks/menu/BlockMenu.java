/*
 * Builds a vertical menu inside the block's LinearLayout, appending headers, item rows, spaces and
 * separator lines in the order they are called. Two flags, hasFields and lastSpace, decide whether
 * addView puts a separator line before a new view. As a result a line appears only between two
 * content views, never right after a header or a space. Style and padding settings collect in an
 * Options object, which each item receives through prepareItem only at the moment it is added, so
 * setters must run before the items they should affect. Section is a nested vertical layout with
 * its own separator flag that reuses the menu's header, space and separator settings.
 */
package ru.quararo.components.ui.blocks.menu;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;

import ru.quararo.components.R;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public class BlockMenu extends BaseBlock {

    /**
     * Resource ids, not pixels or colors: init resolves the separator, space and padding ones,
     * while the three header style ids are used lazily by createHeader when no header style was
     * set.
     */
    private final static int SEPARATOR_COLOR = R.color.uikit_old_separator_line;
    private final static int SEPARATOR_SIZE = R.dimen.uikit_old_separator_line_1x;
    private final static int SPACE_COLOR = R.color.uikit_old_transparent;
    private final static int SPACE_SIZE = R.dimen.uikit_old_item_spacing_4x;
    private final static int HEADER_SIZE = R.dimen.uikit_old_title_menu;
    private final static int HEADER_COLOR = R.color.uikit_old_text_black;
    private final static int HEADER_FONT = R.font.uikit_old_medium;
    private final static int HEADER_PADDING_HRZ = R.dimen.components_inline_menu_item_padding_hrz;
    private final static int HEADER_PADDING_VRT = R.dimen.uikit_old_item_spacing_2x;
    private final static int HEADER_LINE_SPACING = R.dimen.uikit_old_item_spacing_6x;

    private final TrackerApi tracker;

    /**
     * The block's own view, cast after the constructor's type check; every menu row is added
     * directly to it.
     */
    private LinearLayout linear;

    // Общие параметры пунктов меню
    private Options itemsOptions;

    // Выделение заголовков
    private BlockMenuItemBase.Style headerStyle;
    /**
     * Header paddings and line spacing are pixel values resolved from dimen resources at set time,
     * applied to each header created afterwards.
     */
    private int headerPaddingHrz;
    private int headerPaddingTop;
    private int headerPaddingBottom;
    private int headerLineSpacing;

    // Разделитель полей
    private int separatorColor;
    /**
     * Separator color and size are resolved once in init and have no setter, so every separator in
     * the menu and its sections looks the same.
     */
    private int separatorSize;
    /**
     * lastSpace is true right after a header or space so the next view gets no leading line;
     * hasFields is false on an empty or reset menu so the first view gets none either.
     */
    private boolean lastSpace = false;
    private boolean hasFields = false;

    // Пробел между группами полей
    private int spaceHeight;
    /**
     * Resolved color int and pixel height used by both the menu's and every Section's addSpace,
     * read at the moment a space is added.
     */
    private int spaceColor;

    public BlockMenu(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group);

        // Fails before any field is set, so a wrong view type never yields a half-built menu.
        if (!(getView() instanceof LinearLayout)) {
            throw new RuntimeException("Incompatible view type! Block view must be LinearLayout!");
        }

        this.tracker = tracker;

        // Runs after super so getView and resource lookups of the base block are available.
        init();
    }

    @Override
    protected int getRootViewId() {
        return R.id.menu;
    }

    /**
     * Добавить заголовок.
     *
     * @param textId - id строки из ресурсов
     */
    public BlockMenu addHeader(int textId) {
        return this.addHeader(getResString(textId));
    }

    /**
     * Добавить заголовок.
     *
     * @param text - строка для отображения
     */
    public BlockMenu addHeader(String text) {
        // A header never gets a separator above it, even after an item; the flags below make the
        // next item skip its separator too.
        linear.addView(createHeader(text));

        hasFields = true;
        lastSpace = true;

        return this;
    }

    /**
     * Добавить пункт меню.
     *
     * @param title - название
     * @param caption - описание
     * @param click - реакция на клик
     */
    public BlockMenu addCaptionItem(int title, int caption, IClickListener click) {
        return addCaptionItem(getResString(title), getResString(caption), click);
    }

    /**
     * Добавить пункт меню.
     *
     * @param title - название
     * @param caption - описание
     * @param click - реакция на клик
     */
    public BlockMenu addCaptionItem(String title, String caption, IClickListener click) {
        // Each call builds a new row sharing the menu's activity, group and tracker; addItem then
        // applies the menu options to it.
        return addItem(new BlockMenuItem(activity, getGroup(), tracker)
                .setCaption(caption)
                .setTitle(title)
                .setClick(click)
        );
    }

    /**
     * Добавить пункт меню.
     *
     * @param icon - иконка
     * @param title - название
     * @param trackingText - текст для трекинга
     * @param click - реакция на клик
     */
    public BlockMenu addTitleItem(int icon, int title, int trackingText, IClickListener click) {
        return addItem(new BlockMenuItem(activity, getGroup(), tracker)
                .setTitle(title)
                .setIcon(icon)
                .setTrackingText(trackingText)
                .setClick(click)
        );
    }

    public BlockMenu addTitleItem(int icon, int title, int trackingText, IClickListener click, BlockMenuItemBase.Locators locators) {
        return addItem(new BlockMenuItem(activity, getGroup(), tracker)
                .setTitle(title)
                .setIcon(icon)
                .setTrackingText(trackingText)
                .setClick(click)
                .setLocators(locators));
    }

    public BlockMenu addTitleItem(int icon, String title, IClickListener click) {
        return addItem(new BlockMenuItem(activity, getGroup(), tracker)
                .setTitle(title)
                .setIcon(icon)
                .setClick(click)
        );
    }

    /**
     * Добавить пункт меню.
     *
     * @param title - название
     * @param click - реакция на клик
     */
    public BlockMenu addTitleItem(int title, IClickListener click) {
        // Passes null locators, so the row's ids are left as its layout defines them.
        return addTitleItem(title, click, null);
    }

    /**
     * Добавить пункт меню.
     *
     * @param title - название
     * @param click - реакция на клик
     */
    public BlockMenu addTitleItem(int title, IClickListener click, BlockMenuItemBase.Locators locators) {
        return addTitleItem(getResString(title), click, locators);
    }

    public BlockMenu addTitleItem(int icon, int title, IClickListener click) {
        return addItem(new BlockMenuItem(activity, getGroup(), tracker)
                .setTitle(title)
                .setIcon(icon)
                .setClick(click)
        );
    }

    public BlockMenu addTitleItem(int icon, int title, IClickListener click, BlockMenuItemBase.Locators locators) {
        return addItem(new BlockMenuItem(activity, getGroup(), tracker)
                .setTitle(title)
                .setIcon(icon)
                .setClick(click)
                .setLocators(locators));
    }

    /**
     * Добавить пункт меню.
     *
     * @param title - название
     * @param click - реакция на клик
     */
    public BlockMenu addTitleItem(String title, IClickListener click) {
        return addTitleItem(title, click, null);
    }

    /**
     * Добавить пункт меню.
     *
     * @param title - название
     * @param click - реакция на клик
     */
    public BlockMenu addTitleItem(String title, IClickListener click, BlockMenuItemBase.Locators locators) {
        return addItem(new BlockMenuItem(activity, getGroup(), tracker)
                .setTitle(title)
                .setClick(click)
                .setLocators(locators)
        );
    }

    /**
     * Добавить пункт меню.
     *
     * @param title - название
     * @param value - значение
     * @param click - реакция на клик
     */
    public BlockMenu addValueItem(int title, String value, IClickListener click) {
        return addItem(new BlockMenuItem(activity, getGroup(), tracker)
                .setValue(value)
                .setTitle(title)
                .setClick(click)
        );
    }

    /**
     * Добавить пункт меню.
     *
     * @param menuItem - готовый вью добавляемый в меню
     */
    public BlockMenu addItem(BlockMenuItemBase menuItem) {
        prepareItem(menuItem);
        // The item is styled first and then placed, so the separator check in addView sees it like
        // any other view.
        return addView(menuItem.getView());
    }

    /**
     * Добавить в меню вью.
     *
     * @param view - вью, который добавляется в меню
     */
    public BlockMenu addView(View view) {
        // Trace: addHeader, item A, item B, addSpace, item C gives header, A, line, B, space, C,
        // because only B follows content with lastSpace false.
        if (hasFields && !lastSpace) {
            addSeparator();
        }

        linear.addView(view);

        hasFields = true;
        lastSpace = false;

        return this;
    }

    /**
     * Добавить пробел в меню.
     */
    public BlockMenu addSpace() {
        // Goes through the private overload, which skips the separator check, so a space right
        // after an item never has a line above it.
        addSpace(spaceColor, spaceHeight);

        hasFields = true;
        lastSpace = true;

        return this;
    }

    /**
     * Добавить разделитель.
     */
    public BlockMenu addSeparator() {
        // Leaves hasFields and lastSpace unchanged, so the next addView still applies its own
        // separator rule.
        addSpace(separatorColor, separatorSize);
        return this;
    }

    /**
     * Сброс состояния разделителя - например после добавления секции группы полей.
     */
    public BlockMenu resetSeparator() {
        // Children stay in place; only the next addView treats the menu as empty and adds no
        // leading line.
        hasFields = false;
        lastSpace = false;

        return this;
    }

    public Section addSection() {
        // The section is built with the menu's tracker and enters the menu through addView, so it
        // gets a line above it when it follows content.
        Section section = new Section(tracker);

        addView(section.getView());

        // The section counts as content, so a view added to the menu after it gets a separator.
        hasFields = true;
        lastSpace = false;

        return section;
    }

    public BlockMenu setTitleSingleLine() {
        // Options are read only when an item is added, so rows added before this call keep their
        // earlier settings.
        itemsOptions.titleSingleLine = true;
        return this;
    }

    public BlockMenu setTitlePaddingLeft(@DimenRes int resId) {
        // Converted to pixels now; a null in Options means the item keeps its own padding.
        itemsOptions.titlePaddingLeft = getResDimenPixels(resId);
        return this;
    }

    public BlockMenu setTitleStyle(Integer size, Integer color, Integer font) {
        // The boxed arguments go into the Style as they are; null parts are not replaced here,
        // unlike setHeaderStyle.
        return setTitleStyle(new BlockMenuItemBase.Style(size, color, font));
    }

    public BlockMenu setTitleStyle(BlockMenuItemBase.Style style) {
        itemsOptions.titleStyle = style;
        return this;
    }

    public BlockMenu setValueStyle(Integer size, Integer color, Integer font) {
        return setValueStyle(new BlockMenuItemBase.Style(size, color, font));
    }

    public BlockMenu setValueStyle(BlockMenuItemBase.Style style) {
        itemsOptions.valueStyle = style;
        return this;
    }

    public BlockMenu setCaptionStyle(Integer size, Integer color, Integer font) {
        return setCaptionStyle(new BlockMenuItemBase.Style(size, color, font));
    }

    public BlockMenu setCaptionStyle(BlockMenuItemBase.Style style) {
        itemsOptions.captionStyle = style;
        return this;
    }

    public BlockMenu setCaptionPaddingTop(@DimenRes int resId) {
        itemsOptions.captionPaddingTop = getResDimenPixels(resId);
        return this;
    }

    public BlockMenu setHeaderStyle(@DimenRes Integer size, @ColorRes Integer color, @FontRes Integer font) {
        // Each null argument falls back to its default, so setHeaderColor(c) after
        // setHeaderStyle(s, x, f) resets size and font to the defaults.
        headerStyle = new BlockMenuItemBase.Style(
                size != null ? size : HEADER_SIZE,
                color != null ? color : HEADER_COLOR,
                font != null ? font : HEADER_FONT
        );

        return this;
    }

    public BlockMenu setHeaderColor(@ColorRes Integer color) {
        return setHeaderStyle(null, color, null);
    }

    public BlockMenu setHeaderPaddingHrz(@DimenRes int resId) {
        headerPaddingHrz = getResDimenPixels(resId);
        return this;
    }

    public BlockMenu setHeaderPaddingVrt(@DimenRes int resId) {
        // One resource for both sides: top and bottom padding get the same pixel value.
        return setHeaderPaddingVrt(resId, resId);
    }

    public BlockMenu setHeaderPaddingVrt(@DimenRes int resIdTop, @DimenRes int resIdBottom) {
        headerPaddingTop = getResDimenPixels(resIdTop);
        headerPaddingBottom = getResDimenPixels(resIdBottom);
        return this;
    }

    public BlockMenu setHeaderLineSpacing(@DimenRes int resId) {
        headerLineSpacing = getResDimenPixels(resId);
        return this;
    }

    public BlockMenu setSpaceHeight(@DimenRes int resId) {
        spaceHeight = getResDimenPixels(resId);
        return this;
    }

    public BlockMenu setSpaceColor(@ColorRes int resId) {
        // Stores a resolved color int, unlike headerStyle, which keeps resource ids.
        spaceColor = getResColor(resId);
        return this;
    }

    public BlockMenu hideArrows() {
        itemsOptions.hideArrows = true;
        return this;
    }

    public void clear() {
        // Removes all rows but keeps options, header style and space settings, so new rows look as
        // before.
        linear.removeAllViews();

        hasFields = false;
        lastSpace = false;
    }

    private void init() {
        // Options must exist before any setter, since the item-style setters write into it without
        // a null check.
        itemsOptions = new Options();

        linear = (LinearLayout) getView();
        linear.setOrientation(LinearLayout.VERTICAL);

        separatorColor = getResColor(SEPARATOR_COLOR);
        separatorSize = getResDimenPixels(SEPARATOR_SIZE);
        // Uses the public setters so the defaults are resolved the same way as values set later.
        setSpaceColor(SPACE_COLOR);
        setSpaceHeight(SPACE_SIZE);

        // Top and bottom header padding start from the same default resource.
        headerPaddingHrz = getResDimenPixels(HEADER_PADDING_HRZ);
        headerPaddingTop = getResDimenPixels(HEADER_PADDING_VRT);
        headerPaddingBottom = getResDimenPixels(HEADER_PADDING_VRT);
        headerLineSpacing = getResDimenPixels(HEADER_LINE_SPACING);
    }

    private void addSpace(int color, int height) {
        linear.addView(createSpaceView(color, height));
    }

    private TextView createHeader(String text) {
        // A default style is made only when the first header is created, so setHeaderStyle called
        // before that is kept, and later calls affect only headers created afterwards.
        if (headerStyle == null) {
            setHeaderStyle(null, null, null);
        }

        TextView result = new TextView(activity);
        KitViewHelper.setLpMatchWidth(result);
        KitViewHelper.setPaddings(result, new KitViewHelper.Offsets(headerPaddingHrz, headerPaddingHrz, headerPaddingTop, headerPaddingBottom));
        // Adds headerLineSpacing pixels between lines with multiplier 1, so the text's own line
        // height is not scaled.
        result.setLineSpacing(headerLineSpacing, 1f);
        // The style holds resource ids, so the color, size and font are resolved anew for each
        // header.
        result.setTextColor(getResColor(headerStyle.getColor()));
        KitTextViewHelper.setTextSizePx(result, getResDimenPixels(headerStyle.getSize()));
        result.setTypeface(ResourcesCompat.getFont(activity, headerStyle.getFont()));
        result.setText(text);

        return result;
    }

    private View createSpaceView(int color, int height) {
        View result = new View(activity);
        result.setBackgroundColor(color);
        // A plain full-width view whose height in pixels gives either a thin separator line or a
        // larger colored gap.
        KitViewHelper.setLpMatchWidth(result, height);
        return result;
    }

    private void prepareItem(BlockMenuItemBase menuItem) {
        // For BlockMenuItem the value style is applied only if the item has none yet, so a style
        // set on the item before adding wins over the menu's.
        menuItem.applyMenuParams(itemsOptions);
    }

    /**
     * Null or false fields mean "not set"; the has* checks let an item keep its own defaults for
     * anything the menu did not configure.
     */
    static class Options {
        private BlockMenuItemBase.Style titleStyle = null;
        private BlockMenuItemBase.Style captionStyle = null;
        private BlockMenuItemBase.Style valueStyle = null;
        private boolean hideArrows = false;
        private Integer titlePaddingLeft;
        private boolean titleSingleLine;
        private Integer captionPaddingTop;

        BlockMenuItemBase.Style getTitleStyle() {
            return titleStyle;
        }

        BlockMenuItemBase.Style getCaptionStyle() {
            return captionStyle;
        }

        BlockMenuItemBase.Style getValueStyle() {
            return valueStyle;
        }

        boolean hideArrows() {
            return hideArrows;
        }

        Integer getTitlePaddingLeft() {
            return titlePaddingLeft;
        }

        public boolean isTitleSingleLine() {
            return titleSingleLine;
        }

        Integer getCaptionPaddingTop() {
            return captionPaddingTop;
        }

        boolean hasTitleStyle() {
            return titleStyle != null;
        }

        boolean hasCaptionStyle() {
            return captionStyle != null;
        }

        boolean hasValueStyle() {
            return valueStyle != null;
        }

        boolean hasTitlePaddingLeft() {
            return titlePaddingLeft != null;
        }

        boolean hasCaptionPaddingTop() {
            return captionPaddingTop != null;
        }
    }

    /**
     * Inner class, so it uses the menu's activity, createHeader and current space and separator
     * values rather than copies.
     */
    public class Section {

        private LinearLayout layout;
        private boolean hasItems = false;
        private final TrackerApi tracker;

        public Section(TrackerApi tracker) {
            // The section's own vertical container, matched to the menu's width; its children
            // never touch the menu's flags except through addSeparator.
            layout = new LinearLayout(activity);
            KitViewHelper.setLpMatchWidth(layout);
            layout.setOrientation(LinearLayout.VERTICAL);
            this.tracker = tracker;
        }

        /**
         * Private, so only the outer menu places the section's layout, in addSection.
         */
        private View getView() {
            return layout;
        }

        public Section addHeader(int textId) {
            return addHeader(getResString(textId));
        }

        public Section addHeader(String text) {
            // Clearing hasItems makes the next item skip its separator, matching the menu's header
            // rule.
            layout.addView(createHeader(text));
            hasItems = false;
            return this;
        }

        public Section addTitleItem(int icon, int title, IClickListener click) {
            return addTitleItem(icon, title, click, null);
        }

        public Section addTitleItem(int icon, int title, IClickListener click, BlockMenuItemBase.Locators locators) {
            return addItem(new BlockMenuItem(activity, getGroup(), tracker)
                    .setTitle(title)
                    .setIcon(icon)
                    .setClick(click)
                    .setLocators(locators));
        }

        /**
         * Добавить пункт меню.
         *
         * @param title - название
         * @param click - реакция на клик
         */
        public Section addTitleItem(int title, IClickListener click) {
            return addItem(new BlockMenuItem(activity, getGroup(), tracker)
                    .setTitle(title)
                    .setClick(click)
            );
        }

        public Section addTitleItem(int title, IClickListener click, BlockMenuItemBase.Locators locators) {
            return addItem(new BlockMenuItem(activity, getGroup(), tracker)
                    .setTitle(title)
                    .setClick(click)
                    .setLocators(locators)
            );
        }

        public Section addItem(BlockMenuItemBase menuItem) {
            prepareItem(menuItem);
            // Calls the section's own addView, since it shadows the outer one, so the row goes
            // into this section and uses the section's flag.
            addView(menuItem.getView());
            return this;
        }

        public Section addSpace() {
            // Reads the menu's space settings at call time, so setSpaceHeight affects spaces added
            // to sections afterwards.
            layout.addView(createSpaceView(spaceColor, spaceHeight));
            hasItems = false;
            return this;
        }

        public Section addSeparator() {
            return addSeparator(true);
        }

        public Section addSeparator(boolean resetNeeded) {
            // Unlike the menu's addSeparator, this one does not touch hasItems, so a following
            // item may still add its own line.
            layout.addView(createSpaceView(separatorColor, separatorSize));

            // With true, the next view added to the outer menu gets no leading separator, since
            // this line already ends the section.
            if (resetNeeded) {
                BlockMenu.this.resetSeparator();
            }

            return this;
        }

        public Section addView(View view) {
            // The view and its leading separator are added at once, so they keep their call order
            // with headers, spaces and clears.
            if (hasItems) {
                layout.addView(createSpaceView(separatorColor, separatorSize));
            }

            layout.addView(view);

            // The first view after creation, a header, a space or a clear has no line above it;
            // every later one does.
            hasItems = true;

            return this;
        }

        public void show() {
            // Toggles only this section's layout; the outer menu's other rows and any separator
            // above the section stay as they are.
            visible(layout);
        }

        public void hide() {
            gone(layout);
        }

        public Section clear() {
            // Empties only this section; the outer menu's flags and the section's place in the
            // menu are unchanged.
            layout.removeAllViews();
            hasItems = false;
            return this;
        }
    }
}
