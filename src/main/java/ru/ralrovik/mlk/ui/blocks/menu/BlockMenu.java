/*
 * Builds a vertical menu inside a LinearLayout by appending item rows, headers, spacers and nested
 * sections, and puts a thin separator line between neighbouring rows. Two flags drive the
 * separators: hasFields records that something was added, and lastSpace records that the last
 * addition was a space or header. addView draws a separator only when hasFields is true and
 * lastSpace is false. Shared item styling lives in an Options object that prepareItem hands to
 * each BlockMenuItemBase as it is added, while header and spacer settings are resolved to pixels
 * and color ints and used as views are created.
 */
package ru.ralrovik.mlk.ui.blocks.menu;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockMenu extends Block {

    /**
     * Resource ids, not resolved values; init turns them into pixels and color ints through
     * getResDimenPixels and getResColor.
     */
    private final static int SPACE_COLOR = R.color.transparent;
    private final static int SPACE_SIZE = R.dimen.item_spacing_4x;
    private final static int SEPARATOR_COLOR = R.color.separator_line;
    private final static int SEPARATOR_SIZE = R.dimen.separator_line_1x;

    /**
     * Size, color and font form the default Style built in createHeader or setHeaderStyle, while
     * the paddings and line spacing are resolved in init.
     */
    private final static int HEADER_SIZE = R.dimen.title_menu;
    private final static int HEADER_PADDING_HRZ = R.dimen.inline_menu_item_padding_hrz;
    private final static int HEADER_PADDING_VRT = R.dimen.item_spacing_2x;
    private final static int HEADER_COLOR = R.color.text_black;
    private final static int HEADER_FONT = R.font.medium;
    private final static int HEADER_LINE_SPACING = R.dimen.item_spacing_6x;

    private LinearLayout linear;
    /**
     * Separator state for the top-level list only; a Section keeps its own hasItems flag instead.
     */
    private boolean lastSpace = false;
    private boolean hasFields = false;

    /**
     * Resolved values: color ints and pixel sizes ready for setBackgroundColor and layout params.
     */
    private int spaceColor;
    private int spaceHeight;

    private int separatorColor;
    private int separatorSize;

    private int headerPaddingHrz;
    private int headerPaddingTop;
    private int headerPaddingBottom;
    private int headerLineSpacing;
    /**
     * Holds resource ids; stays null until setHeaderStyle or the first createHeader call fills it.
     */
    private BlockMenuItemBase.Style headerStyle;

    /**
     * One instance shared by every item added through this menu.
     */
    private Options itemsOptions;

    public BlockMenu(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);

        // The block's view must be the LinearLayout that rows are appended to; any other type
        // fails here, before init casts it.
        if (!(this.view instanceof LinearLayout)) {
            throw new RuntimeException("Incompatible view type! Block view must be LinearLayout!");
        }
        init();
    }

    @Override
    protected int getRootViewId() {
        return R.id.menu;
    }

    /**
     * Keeps existing views but forgets what came before, so the next addView gets no separator
     * above it, as at the top of an empty menu.
     */
    public BlockMenu resetSeparator() {
        hasFields = false;
        lastSpace = false;
        return this;
    }

    /**
     * Removes every child, including separators and headers, and resets both flags so the menu
     * behaves as new; style settings and Options are kept.
     */
    public void clear() {
        linear.removeAllViews();

        hasFields = false;
        lastSpace = false;
    }

    /**
     * Example: addView(a), addView(b) gives a, line, b; then addSpace(), addView(c) gives space, c
     * with no line, because lastSpace was true.
     */
    public BlockMenu addView(View view) {
        if (hasFields && !lastSpace) {
            addSeparator();
        }

        linear.addView(view);

        hasFields = true;
        lastSpace = false;
        return this;
    }

    /**
     * Draws a separator but leaves both flags as they are, so addView still applies its own rule
     * afterwards.
     */
    public BlockMenu addSeparator() {
        addSpace(separatorColor, separatorSize);
        return this;
    }

    /**
     * Sets lastSpace so the next row follows the space directly, with no separator.
     */
    public BlockMenu addSpace() {
        addSpace(spaceColor, spaceHeight);
        hasFields = true;
        lastSpace = true;
        return this;
    }

    public BlockMenu addHeader(int text) {
        return addHeader(getResString(text));
    }

    /**
     * For separator purposes a header counts as a space: the first row under it gets no line.
     */
    public BlockMenu addHeader(String text) {
        linear.addView(createHeader(text));

        hasFields = true;
        lastSpace = true;
        return this;
    }

    /**
     * Options are applied before the row view is taken, so menu-wide styles must be set before the
     * items meant to use them are added.
     */
    public BlockMenu addItem(BlockMenuItemBase item) {
        prepareItem(item);
        return addView(item.getView());
    }

    public BlockMenu addTitleItem(int text, IClickListener click) {
        return addTitleItem(text, click, null);
    }

    public BlockMenu addTitleItem(int text, IClickListener click, BlockMenuItemBase.Locators locators) {
        return addTitleItem(getResString(text), click, locators);
    }

    public BlockMenu addTitleItem(String text, IClickListener click) {
        return addTitleItem(text, click, null);
    }

    /**
     * Locators are only stored here; BlockMenuItem assigns locator ids when setValue runs, and
     * this builder does not call it.
     */
    public BlockMenu addTitleItem(String text, IClickListener click, BlockMenuItemBase.Locators locators) {
        return addItem(new BlockMenuItem(activity, getGroup(), tracker).setTitle(text)
                .setClick(click).setLocators(locators));
    }

    public BlockMenu addTitleItem(int icon, String text, IClickListener click) {
        return addItem(new BlockMenuItem(activity, getGroup(), tracker).setTitle(text)
                .setIcon(icon).setClick(click));
    }

    public BlockMenu addTitleItem(int icon, int text, IClickListener click) {
        return addItem(new BlockMenuItem(activity, getGroup(), tracker).setTitle(text)
                .setIcon(icon).setClick(click));
    }

    public BlockMenu addTitleItem(int icon, int text, IClickListener click, BlockMenuItemBase.Locators locators) {
        return addItem(new BlockMenuItem(activity, getGroup(), tracker).setTitle(text)
                .setIcon(icon).setClick(click).setLocators(locators));
    }

    public BlockMenu addTitleItem(int icon, int text, int trackingText, IClickListener click) {
        return addItem(new BlockMenuItem(activity, getGroup(), tracker)
                .setTitle(text).setIcon(icon).setTrackingText(trackingText).setClick(click));
    }

    public BlockMenu addTitleItem(int icon, int text, int trackingText, IClickListener click, BlockMenuItemBase.Locators locators) {
        return addItem(new BlockMenuItem(activity, getGroup(), tracker)
                .setTitle(text).setIcon(icon).setTrackingText(trackingText).setClick(click).setLocators(locators));
    }

    public BlockMenu addValueItem(int title, String value, IClickListener click) {
        return addItem(new BlockMenuItem(activity, getGroup(), tracker)
                .setValue(value).setTitle(title).setClick(click));
    }

    public BlockMenu addCaptionItem(int title, int caption, IClickListener click) {
        return addCaptionItem(getResString(title), getResString(caption), click);
    }

    public BlockMenu addCaptionItem(String title, String caption, IClickListener click) {
        return addItem(new BlockMenuItem(activity, getGroup(), tracker)
                .setCaption(caption).setTitle(title).setClick(click));
    }

    /**
     * The section's own LinearLayout joins the menu through addView like any row, so it gets a
     * separator above it when one is due; items inside it follow the section's own separator rule.
     */
    public Section addSection() {
        Section section = new Section(tracker);
        addView(section.getView());

        hasFields = true;
        lastSpace = false;
        return section;
    }

    /**
     * As an inner class it uses the outer menu's activity, resolved colors and sizes, createHeader
     * and prepareItem, so header and space settings changed on the menu also apply to section
     * content added afterwards.
     */
    public class Section {

        private LinearLayout layout;
        private boolean hasItems = false;
        /**
         * Tracker handed to the items this section builds; addSection passes the menu's own.
         */
        private final TrackerApi tracker;

        public Section(TrackerApi tracker) {
            layout = new LinearLayout(activity);
            ViewHelper.setLpMatchWidth(layout);
            layout.setOrientation(LinearLayout.VERTICAL);
            this.tracker = tracker;
        }

        /**
         * Empties only this section; its container stays in the menu and the menu's flags are
         * unchanged.
         */
        public Section clear() {
            layout.removeAllViews();
            hasItems = false;
            return this;
        }

        private View getView() {
            return layout;
        }

        public void hide() {
            gone(layout);
        }

        public void show() {
            visible(layout);
        }

        public Section addView(View view) {
            // Items are added at once, in call order, like separators, spaces and headers.
            // Example: addItem(a), addHeader(h), addItem(b) yields a, h, b.
            if (hasItems) {
                layout.addView(createSpaceView(separatorColor, separatorSize));
            }

            layout.addView(view);
            hasItems = true;

            return this;
        }

        public Section addSeparator() {
            return addSeparator(true);
        }

        public Section addSeparator(boolean reset) {
            layout.addView(createSpaceView(separatorColor, separatorSize));

            if (reset) {
                // This resets this section's hasItems, so the next item gets no second line.
                hasItems = false;
            }

            return this;
        }

        /**
         * Like a header, a space clears hasItems, so the next item is not preceded by a line.
         */
        public Section addSpace() {
            layout.addView(createSpaceView(spaceColor, spaceHeight));

            hasItems = false;
            return this;
        }

        public Section addHeader(int res) {
            return addHeader(getResString(res));
        }

        public Section addHeader(String text) {
            layout.addView(createHeader(text));

            hasItems = false;
            return this;
        }

        /**
         * Uses the same Options as top-level rows, so menu-wide styles apply inside sections too.
         */
        public Section addItem(BlockMenuItemBase item) {
            prepareItem(item);
            return addView(item.getView());
        }

        public Section addTitleItem(int title, IClickListener click) {
            return addItem(new BlockMenuItem(activity, getGroup(), tracker)
                    .setTitle(title).setClick(click));
        }

        public Section addTitleItem(int icon, int title, IClickListener click) {
            return addTitleItem(icon, title, click, null);
        }

        public Section addTitleItem(int icon, int title, IClickListener click, BlockMenuItemBase.Locators locators) {
            return addItem(new BlockMenuItem(activity, getGroup(), tracker)
                        .setTitle(title).setIcon(icon).setClick(click).setLocators(locators));
        }
    }

    /**
     * color must already be a color int and height a pixel size; callers pass fields produced by
     * getResColor and getResDimenPixels.
     */
    private View createSpaceView(int color, int height) {
        View view = new View(activity);
        view.setBackgroundColor(color);
        ViewHelper.setLpMatchWidth(view, height);

        return view;
    }

    private void addSpace(int color, int size) {
        linear.addView(createSpaceView(color, size));
    }

    /**
     * Style values are resource ids resolved on each call, so a style change affects only headers
     * created afterwards.
     */
    private TextView createHeader(String header) {
        if (headerStyle == null) {
            headerStyle = new BlockMenuItemBase.Style(HEADER_SIZE, HEADER_COLOR, HEADER_FONT);
        }

        TextView tvHeader = new TextView(activity);
        ViewHelper.setLpMatchWidth(tvHeader);
        ViewHelper.setPaddings(tvHeader, new ViewHelper.Offsets(headerPaddingHrz, headerPaddingHrz,
                headerPaddingTop, headerPaddingBottom));
        // Adds headerLineSpacing pixels between lines and leaves the multiplier at 1.0.
        tvHeader.setLineSpacing(headerLineSpacing, 1.0f);

        tvHeader.setTextColor(getResColor(headerStyle.getColor()));

        TextViewHelper.setTextSizePx(tvHeader, getResDimenPixels(headerStyle.getSize()));
        tvHeader.setTypeface(ResourcesCompat.getFont(activity, headerStyle.getFont()));

        tvHeader.setText(header);

        return tvHeader;
    }

    private void prepareItem(BlockMenuItemBase item) {
        item.applyMenuParams(itemsOptions);
    }

    /**
     * Runs from the constructor after the LinearLayout check. Separator values use fixed defaults,
     * while space values go through the public setters, which later calls can use to override
     * them.
     */
    private void init() {
        itemsOptions = new Options();
        linear = (LinearLayout) view;
        linear.setOrientation(LinearLayout.VERTICAL);

        separatorColor = getResColor(SEPARATOR_COLOR);
        separatorSize = getResDimenPixels(SEPARATOR_SIZE);
        setSpaceColor(SPACE_COLOR);
        setSpaceHeight(SPACE_SIZE);

        headerPaddingHrz = getResDimenPixels(HEADER_PADDING_HRZ);
        headerPaddingTop = getResDimenPixels(HEADER_PADDING_VRT);
        headerPaddingBottom = getResDimenPixels(HEADER_PADDING_VRT);
        headerLineSpacing = getResDimenPixels(HEADER_LINE_SPACING);
    }

    /**
     * Takes a color resource id and resolves it now; spaces already added keep their old color.
     */
    public BlockMenu setSpaceColor(int color) {
        spaceColor = getResColor(color);
        return this;
    }

    public BlockMenu setSpaceHeight(int height) {
        spaceHeight = getResDimenPixels(height);
        return this;
    }

    /**
     * Each null argument falls back to its default, and the whole Style is replaced, so
     * setHeaderColor(c) gives Style(HEADER_SIZE, c, HEADER_FONT) and drops any size or font set
     * earlier.
     */
    public BlockMenu setHeaderStyle(Integer size, Integer color, Integer font) {
        headerStyle = new BlockMenuItemBase.Style(
                size != null ? size : HEADER_SIZE,
                color != null ? color : HEADER_COLOR,
                font != null ? font : HEADER_FONT);
        return this;
    }

    public BlockMenu setHeaderColor(Integer color) {
        return setHeaderStyle(null, color, null);
    }

    public BlockMenu setHeaderPaddingHrz(int paddingHrz) {
        headerPaddingHrz = getResDimenPixels(paddingHrz);
        return this;
    }

    public BlockMenu setHeaderPaddingVrt(int paddingVrt) {
        return setHeaderPaddingVrt(paddingVrt, paddingVrt);
    }

    /**
     * Both values are dimension resource ids, converted to pixels now.
     */
    public BlockMenu setHeaderPaddingVrt(int paddingTop, int paddingBottom) {
        headerPaddingTop = getResDimenPixels(paddingTop);
        headerPaddingBottom = getResDimenPixels(paddingBottom);
        return this;
    }

    public BlockMenu setHeaderLineSpacing(int spacing) {
        headerLineSpacing = getResDimenPixels(spacing);
        return this;
    }

    public BlockMenu setCaptionPaddingTop(int dimResId) {
        itemsOptions.captionPaddingTop = getResDimenPixels(dimResId);
        return this;
    }

    /**
     * Unlike setHeaderStyle, this passes null arguments to Style unchanged instead of replacing
     * them with defaults.
     */
    public BlockMenu setCaptionStyle(Integer size, Integer color, Integer font) {
        return setCaptionStyle(new BlockMenuItemBase.Style(size, color, font));
    }

    public BlockMenu setCaptionStyle(BlockMenuItemBase.Style style) {
        itemsOptions.captionStyle = style;
        return this;
    }

    public BlockMenu setTitleStyle(Integer size, Integer color, Integer font) {
        return setTitleStyle(new BlockMenuItemBase.Style(size, color, font));
    }

    public BlockMenu setTitleStyle(BlockMenuItemBase.Style style) {
        itemsOptions.titleStyle = style;
        return this;
    }

    public BlockMenu setTitlePaddingLeft(int dimResId) {
        itemsOptions.titlePaddingLeft = getResDimenPixels(dimResId);
        return this;
    }

    /**
     * A one-way switch: no setter turns it back off for this menu.
     */
    public BlockMenu setTitleSingleLine() {
        itemsOptions.titleSingleLine = true;
        return this;
    }

    /**
     * Hides the arrows of items added later, unless an item has explicitly shown its arrow; see
     * BlockMenuItem.applyMenuParams.
     */
    public BlockMenu hideArrows() {
        itemsOptions.hideArrows = true;
        return this;
    }

    public BlockMenu setValueStyle(Integer size, Integer color, Integer font) {
        return setValueStyle(new BlockMenuItemBase.Style(size, color, font));
    }

    public BlockMenu setValueStyle(BlockMenuItemBase.Style style) {
        itemsOptions.valueStyle = style;
        return this;
    }

    /**
     * A null style or padding means not set, and the has methods test exactly that.
     */
    static class Options {
        private boolean hideArrows = false;
        private BlockMenuItemBase.Style titleStyle = null;
        private BlockMenuItemBase.Style captionStyle = null;
        private BlockMenuItemBase.Style valueStyle = null;
        private Integer titlePaddingLeft;
        private Integer captionPaddingTop;
        private boolean titleSingleLine;

        boolean hasTitleStyle() {
            return titleStyle != null;
        }

        boolean hasCaptionPaddingTop() {
            return captionPaddingTop != null;
        }

        boolean hasCaptionStyle() {
            return captionStyle != null;
        }

        BlockMenuItemBase.Style getTitleStyle() {
            return titleStyle;
        }

        BlockMenuItemBase.Style getCaptionStyle() {
            return captionStyle;
        }

        BlockMenuItemBase.Style getValueStyle() {
            return valueStyle;
        }

        Integer getCaptionPaddingTop() {
            return captionPaddingTop;
        }

        boolean hasValueStyle() {
            return valueStyle != null;
        }

        boolean hideArrows() {
            return hideArrows;
        }

        boolean hasTitlePaddingLeft() {
            return titlePaddingLeft != null;
        }

        Integer getTitlePaddingLeft() {
            return titlePaddingLeft;
        }

        public boolean isTitleSingleLine() {
            return titleSingleLine;
        }
    }
}
