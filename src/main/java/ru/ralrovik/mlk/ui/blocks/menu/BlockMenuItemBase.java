/*
 * A tappable menu row built from an inflated layout with an icon, a title and a caption, all
 * looked up once after inflation. Setters return this so calls can be chained. The first title or
 * caption style applied wins, so styles from menu options and direct style calls take effect in
 * whichever order they arrive. A tap is tracked, disables the row for a second and then runs the
 * listener. The tracking text is an explicit resource when one is set, otherwise the title view.
 */
package ru.ralrovik.mlk.ui.blocks.menu;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public abstract class BlockMenuItemBase extends Block {

    /**
     * Stays null until the first setCaptionStyle call; after that, later caption styles are
     * ignored.
     */
    private Style captionStyle = null;
    private ImageView icon;

    private Style titleStyle = null;
    /**
     * Once disableTracking clears this, trackClick returns early; nothing in this class sets it
     * back to true.
     */
    private boolean trackingEnable = true;
    /**
     * Optional string resource id that is reported on click in place of the title; null means the
     * title view is used.
     */
    private Integer trackingText;
    private TextView tvCaption;
    /**
     * Milliseconds the row stays disabled after a tap, so repeated quick taps do not run the
     * listener again.
     */
    private static final int TIME_CLICK_DELAY = 1000;

    /**
     * Protected so that subclasses can read the current title, for example when building tracking
     * text.
     */
    protected TextView tvTitle;

    BlockMenuItemBase(Activity activity, Group group, int layout, TrackerApi trackerApi) {
        // Inflating with a null parent and attachToRoot false gives a detached root view, which is
        // handed to Block.
        super(activity, activity.getLayoutInflater().inflate(layout, null, false), group, trackerApi);

        // Runs after super, so the child views are found only once the inflated layout has been
        // passed to Block.
        init();
    }

    private void init() {
        icon = findView(R.id.icon);
        tvTitle = findView(R.id.title);
        tvCaption = findView(R.id.caption);
    }

    /**
     * Applies only the options that report themselves as present. Because the style setters keep
     * the first style, a style set directly before this call overrides the one in the options.
     */
    protected void applyMenuParams(BlockMenu.Options menuOptions) {
        if (menuOptions.hasTitleStyle()) {
            setTitleStyle(menuOptions.getTitleStyle());
        }

        if (menuOptions.hasCaptionStyle()) {
            setCaptionStyle(menuOptions.getCaptionStyle());
        }

        if (menuOptions.hasTitlePaddingLeft()) {
            ViewHelper.setPaddingLeft(tvTitle, menuOptions.getTitlePaddingLeft());
        }

        if (menuOptions.hasCaptionPaddingTop()) {
            ViewHelper.setPaddingTop(tvCaption, menuOptions.getCaptionPaddingTop());
        }

        if (menuOptions.isTitleSingleLine()) {
            tvTitle.setMaxLines(1);
            // With one line allowed, END ellipsizing cuts long titles with a trailing ellipsis
            // instead of wrapping them.
            tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * Changes only clickability; any listener already set stays attached.
     */
    public void disable() {
        view.setClickable(false);
    }

    public BlockMenuItemBase disableTracking() {
        trackingEnable = false;

        return this;
    }

    public void enable() {
        view.setClickable(true);
    }

    @Override
    protected int getRootViewId() {
        return 0;
    }

    public BlockMenuItemBase setAlpha(float alpha) {
        icon.setAlpha(alpha);
        tvTitle.setAlpha(alpha);
        tvCaption.setAlpha(alpha);

        return this;
    }

    public BlockMenuItemBase setCaption(int stringRes) {
        return setCaption(getResString(stringRes));
    }

    public BlockMenuItemBase setCaption(String text) {
        TextViewHelper.setTextOrGone(tvCaption, text);

        return this;
    }

    public BlockMenuItemBase setCaptionColor(int colorRes) {
        tvCaption.setTextColor(getResColor(colorRes));

        return this;
    }

    public BlockMenuItemBase setCaptionHtml(int htmlRes) {
        // Makes the caption visible explicitly after the HTML text is set, because the caption may
        // have been hidden earlier.
        TextViewHelper.setHtmlText(activity, tvCaption, htmlRes);
        visible(tvCaption);

        return this;
    }

    public BlockMenuItemBase setCaptionStyle(Style style) {
        // First style wins. For example, Style.color(a) followed by Style.size(b) keeps colour a,
        // and size b is never applied.
        if (captionStyle == null) {
            captionStyle = style;
            setTextStyle(tvCaption, style);
        }

        return this;
    }

    public BlockMenuItemBase setClick(IClickListener listener) {
        if (listener != null) {
            // The order is tracking, then disabling this view, then posting the re-enable after
            // TIME_CLICK_DELAY, then the listener. If the listener throws, the click has already
            // been tracked and the re-enable is already queued.
            view.setOnClickListener(v -> {
                trackClick();
                v.setEnabled(false);
                v.postDelayed(() -> v.setEnabled(true), TIME_CLICK_DELAY);
                listener.click();
            });
        } else {
            // A null listener makes the row non-clickable; a listener set earlier is not removed.
            disable();
        }


        return this;
    }

    public BlockMenuItemBase setIcon(Integer imageResId) {
        return setIcon(imageResId, null);
    }

    public BlockMenuItemBase setIcon(Integer imageResId, Integer colorId) {
        // A null image hides the icon and ignores colorId. A null colorId clears the filter, so a
        // tint from an earlier call does not carry over.
        if (imageResId != null) {
            icon.setImageResource(imageResId);
            visible(icon);

            if (colorId != null) {
                icon.setColorFilter(getResColor(colorId));
            } else {
                icon.clearColorFilter();
            }
        } else {
            gone(icon);
        }

        return this;
    }

    public BlockMenuItemBase setLocators(Locators locators) {
        if (locators != null) {
            // Sets the id of the root row view; null leaves the current id unchanged.
            view.setId(locators.idMenu);
        }

        return this;
    }

    /**
     * Each null field is skipped, so the view keeps its existing size, colour or font for that
     * attribute. The size resource is resolved to pixels before it is applied.
     */
    protected void setTextStyle(TextView textView, Style textStyle) {
        if (textStyle.getSize() != null) {
            TextViewHelper.setTextSizePx(textView, getResDimenPixels(textStyle.getSize()));
        }

        if (textStyle.getColor() != null) {
            textView.setTextColor(getResColor(textStyle.getColor()));
        }

        if (textStyle.getFont() != null) {
            textView.setTypeface(ResourcesCompat.getFont(activity, textStyle.getFont()));
        }
    }

    public BlockMenuItemBase setTitle(int stringRes) {
        return setTitle(getResString(stringRes));
    }

    public BlockMenuItemBase setTitle(String text) {
        TextViewHelper.setTextOrGone(tvTitle, text);

        return this;
    }

    public BlockMenuItemBase setTitleIcon(int iconRes) {
        TextViewHelper.setDrawableRight(tvTitle, getResDrawable(iconRes));

        return this;
    }

    public BlockMenuItemBase setTitleStyle(Style style) {
        if (titleStyle == null) {
            titleStyle = style;
            setTextStyle(tvTitle, style);
        }

        return this;
    }

    public BlockMenuItemBase setTrackingText(int tracking) {
        trackingText = tracking;

        return this;
    }

    /**
     * Priority: disabled tracking reports nothing, then an explicit tracking resource, then the
     * title view.
     */
    protected void trackClick() {
        if (!trackingEnable) {
            return;
        }
        if (trackingText != null) {
            trackClick(trackingText);
        } else {
            trackClick(tvTitle);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //// Styles,locators
    ///////////////////////////////////////////////////////////////////////////

    public static class Locators {

        /**
         * Id that setLocators assigns to the root row view.
         */
        final int idMenu;

        public Locators(int idMenu) {
            this.idMenu = idMenu;
        }
    }

    /**
     * Holds nullable resource ids for a text dimension, a colour and a font; null means leave that
     * attribute as it is. Each factory fills one or two fields and leaves the rest null.
     */
    public static class Style {

        private Integer color;
        private Integer font;
        private Integer size;

        public Style(Integer size, Integer color, Integer font) {
            this.size = size;
            this.color = color;
            this.font = font;
        }

        public static Style color(Integer color) {
            return new Style(null, color, null);
        }

        public static Style colorFont(Integer color, Integer font) {
            return new Style(null, color, font);
        }

        public static Style font(Integer font) {
            return new Style(null, null, font);
        }

        public static Style size(Integer size) {
            return new Style(size, null, null);
        }

        public static Style sizeColor(Integer size, Integer color) {
            return new Style(size, color, null);
        }

        public static Style sizeFont(Integer size, Integer font) {
            return new Style(size, null, font);
        }

        public Integer getColor() {
            return color;
        }

        public Integer getFont() {
            return font;
        }

        public Integer getSize() {
            return size;
        }
    }
}
