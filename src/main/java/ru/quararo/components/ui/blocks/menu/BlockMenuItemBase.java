/*
 * Builds a menu row from an inflated layout with an optional icon, a title and a caption,
 * configured through chained setters that return the block. A text style can be applied once per
 * view, either directly or from BlockMenu.Options through applyMenuParams. A listener set with
 * setClick first reports the click to the tracker, then locks the row for a moment, then runs the
 * listener. Tracking uses the fullest data it has: four resource ids, then a single text id, then
 * the title view itself.
 */
package ru.quararo.components.ui.blocks.menu;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import ru.quararo.components.R;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public abstract class BlockMenuItemBase extends BaseBlock {

    /**
     * Holds the view id that setLocators gives to the row's root view.
     */
    public static class Locators {
        final int idMenu;

        public Locators(int idMenu) {
            this.idMenu = idMenu;
        }
    }

    /**
     * Size, color and font are resource ids and any of them may be null; setTextStyle applies only
     * the non-null ones, so a style built with sizeColor leaves the font as it was.
     */
    public static class Style {
        private Integer size;
        private Integer color;
        private Integer font;

        public Style(Integer size, Integer color, Integer font) {
            this.size = size;
            this.color = color;
            this.font = font;
        }

        public static Style size(Integer size) {
            return new Style(size, null, null);
        }

        public static Style color(Integer color) {
            return new Style(null, color, null);
        }

        public static Style font(Integer font) {
            return new Style(null, null, font);
        }

        public static Style sizeColor(Integer size, Integer color) {
            return new Style(size, color, null);
        }

        public static Style sizeFont(Integer size, Integer font) {
            return new Style(size, null, font);
        }

        public static Style colorFont(Integer color, Integer font) {
            return new Style(null, color, font);
        }

        public Integer getSize() {
            return size;
        }

        public Integer getColor() {
            return color;
        }

        public Integer getFont() {
            return font;
        }
    }

    /**
     * Time in milliseconds that the row stays disabled after a click in setClick, so a second tap
     * within one second is ignored.
     */
    private static final int TIME_CLICK_DELAY = 1_000;

    private final TrackerApi tracker;

    /**
     * Null until the first setTitleStyle call; once it is set, later calls leave the title
     * unchanged.
     */
    private Style titleStyle = null;
    protected TextView tvTitle;
    private Style captionStyle = null;
    private TextView tvCaption;
    private ImageView icon;

    /**
     * Tracking resource ids; the four-value form in trackClick is used only when all four of these
     * are non-null.
     */
    private Integer elementName;
    private Integer entityId;
    private Integer entityName;
    private Integer entityType;
    private Integer trackingText;
    private boolean trackingEnable = true;

    /**
     * The layout is inflated without a parent, and init runs after the super call so the views are
     * looked up in that inflated layout.
     */
    BlockMenuItemBase(Activity activity, Group group, int layoutId, TrackerApi tracker) {
        super(activity, activity.getLayoutInflater().inflate(layoutId, null, false), group);
        this.tracker = tracker;

        init();
    }

    @Override
    protected int getRootViewId() { return 0; }

    /**
     * Views are looked up once; the setters below use these fields without null checks, so the
     * layout must contain all three ids.
     */
    private void init() {
        icon = findView(R.id.icon);
        tvTitle = findView(R.id.title);
        tvCaption = findView(R.id.caption);
    }

    public ImageView getIconView() { return icon; }

    /**
     * Sets the alpha on the icon, title and caption, not on the root view.
     */
    public BlockMenuItemBase setAlpha(float alpha) {
        icon.setAlpha(alpha);
        tvTitle.setAlpha(alpha);
        tvCaption.setAlpha(alpha);
        return this;
    }

    /**
     * Null locators leave the root view id unchanged.
     */
    public BlockMenuItemBase setLocators(Locators locators) {
        if (locators != null) {
            getView().setId(locators.idMenu);
        }
        return this;
    }

    /**
     * Used by trackClick only when the four-value tracking data is incomplete.
     */
    public BlockMenuItemBase setTrackingText(int id) {
        trackingText = id;
        return this;
    }

    /**
     * Stores resource ids; trackClick turns each into a string only when a click happens.
     */
    public BlockMenuItemBase setTrackingText(int elementName, int entityId, int entityName, int entityType) {
        this.elementName = elementName;
        this.entityId = entityId;
        this.entityName = entityName;
        this.entityType = entityType;
        return this;
    }

    public BlockMenuItemBase disableTracking() {
        trackingEnable = false;
        return this;
    }

    public BlockMenuItemBase setTitle(int title) {
        return setTitle(getResString(title));
    }

    public BlockMenuItemBase setTitle(String title) {
        KitTextViewHelper.setTextOrGone(tvTitle, title);
        return this;
    }

    /**
     * The dimension resource is converted to pixels and used for both width and height, so the
     * icon stays square.
     */
    public void setIconSize(int size) {
        int sizeDimen = getResDimenPixels(size);
        icon.getLayoutParams().width = sizeDimen;
        icon.getLayoutParams().height = sizeDimen;
    }

    public BlockMenuItemBase setCaption(int caption) {
        return setCaption(getResString(caption));
    }

    public BlockMenuItemBase setCaption(String caption) {
        KitTextViewHelper.setTextOrGone(tvCaption, caption);
        return this;
    }

    /**
     * Makes the caption visible after it gets HTML text from a resource id.
     */
    public BlockMenuItemBase setCaptionHtml(int id) {
        KitTextViewHelper.setHtmlText(activity, tvCaption, id);
        visible(tvCaption);
        return this;
    }

    public BlockMenuItemBase setCaptionColor(int idColor) {
        tvCaption.setTextColor(getResColor(idColor));
        return this;
    }

    /**
     * Each option is applied only when it is present. setTitleStyle and setCaptionStyle keep the
     * first style they get, so styles here are ignored if one was set earlier. A single-line title
     * is cut off with an ellipsis at the end.
     */
    protected void applyMenuParams(BlockMenu.Options item) {
        if (item.hasTitleStyle()) setTitleStyle(item.getTitleStyle());
        if (item.hasCaptionStyle()) setCaptionStyle(item.getCaptionStyle());
        if (item.hasTitlePaddingLeft()) KitViewHelper.setPaddingLeft(tvTitle, item.getTitlePaddingLeft());
        if (item.hasCaptionPaddingTop()) KitViewHelper.setPaddingTop(tvCaption, item.getCaptionPaddingTop());
        if (item.isTitleSingleLine()) {
            tvTitle.setMaxLines(1);
            tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    public BlockMenuItemBase setIcon(Integer icon) {
        return setIcon(icon, null);
    }

    /**
     * A null icon hides the view. With an icon, a null tint clears any earlier color filter, so a
     * reused block does not keep an old tint.
     */
    public BlockMenuItemBase setIcon(Integer icon, Integer colorTint) {
        if (icon != null) {
            this.icon.setImageResource(icon);
            visible(this.icon);
            if (colorTint != null) this.icon.setColorFilter(getResColor(colorTint));
            else this.icon.clearColorFilter();
        } else gone(this.icon);
        return this;
    }

    public BlockMenuItemBase setTitleIcon(int icon) {
        KitTextViewHelper.setDrawableRight(tvTitle, getResDrawable(icon));
        return this;
    }

    /**
     * The order of choice: if all four ids are set, the four-string call wins even when
     * trackingText is also set. If only trackingText is set, that one string is sent. Otherwise
     * the title TextView itself goes to the tracker.
     */
    protected void trackClick() {
        if (!trackingEnable) return;

        if (elementName != null && entityName != null && entityId != null && entityType != null) {
            trackClick(getResString(elementName), getResString(entityId), getResString(entityName), getResString(entityType));
        } else if (trackingText != null) {
            trackClick(getResString(trackingText));
        } else {
            trackClick(tvTitle);
        }
    }

    /**
     * These overloads only pass their values on to the tracker; subclasses such as the switch row
     * call them with their own values.
     */
    protected void trackClick(TextView textView) {
        tracker.trackClick(textView);
    }

    protected void trackClick(String value) {
        tracker.trackClick(value);
    }

    protected void trackClick(String elementName, String entityId, String entityName, String entityType) {
        tracker.trackClick(elementName, entityId, entityName, entityType);
    }

    /**
     * A null listener makes the row not clickable; it does not remove a listener set earlier. On a
     * click, tracking runs before the listener, and the view is disabled at once and enabled again
     * after TIME_CLICK_DELAY, which blocks double taps.
     */
    public BlockMenuItemBase setClick(IClickListener listener) {
        if (listener != null) {
            getView().setOnClickListener(view -> {
                trackClick();
                view.setEnabled(false);
                view.postDelayed(() -> view.setEnabled(true), TIME_CLICK_DELAY);
                listener.click();
            });
        } else disable();
        return this;
    }

    /**
     * Only the first call takes effect. The stored style makes later calls, including those from
     * applyMenuParams, do nothing.
     */
    public BlockMenuItemBase setTitleStyle(Style style) {
        if (titleStyle == null) {
            titleStyle = style;
            setTextStyle(tvTitle, style);
        }
        return this;
    }

    public BlockMenuItemBase setCaptionStyle(Style style) {
        if (captionStyle == null) {
            captionStyle = style;
            setTextStyle(tvCaption, style);
        }
        return this;
    }

    /**
     * The size is a dimension resource converted to pixels, the color is a color resource, and the
     * font is a font resource loaded through ResourcesCompat.
     */
    protected void setTextStyle(TextView view, Style style) {
        if (style.getSize() != null)
            KitTextViewHelper.setTextSizePx(view, getResDimenPixels(style.getSize()));
        if (style.getColor() != null) view.setTextColor(getResColor(style.getColor()));
        if (style.getFont() != null)
            view.setTypeface(ResourcesCompat.getFont(activity, style.getFont()));
    }

    /**
     * Changes only whether the row can be clicked, not its enabled state; the lock in setClick
     * uses setEnabled on its own.
     */
    public void enable() {
        getView().setClickable(true);
    }

    public void disable() {
        getView().setClickable(false);
    }
}
