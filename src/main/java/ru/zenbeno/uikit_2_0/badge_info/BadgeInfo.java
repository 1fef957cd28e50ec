/*
 * Builds an information badge from an inflated layout that holds an icon and three labels (crossed
 * title, title and subtitle), styled by an integer size and an integer type. The constructor reads
 * type, size and the three texts from XML attributes. init then finds the child views and applies
 * style, text, default icon and colors in that order. Each public setter stores its value, re-runs
 * only the update steps that depend on it, and returns this so calls can be chained. Custom colors
 * are stored separately and take effect only while the type is CUSTOM; every other type takes its
 * colors from resources.
 */
package ru.zenbeno.uikit_2_0.badge_info;

import static ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper.setTextOrGone;
import static ru.zenbeno.uikit_2_0.common.tools.KitViewHelper.setLpMargin;
import static ru.zenbeno.uikit_2_0.common.tools.KitViewHelper.setLpMarginWrap;
import static ru.zenbeno.uikit_2_0.common.tools.KitViewHelper.setLpMatchWidth;
import static ru.zenbeno.uikit_2_0.common.tools.KitViewHelper.setLpWrap;
import static ru.zenbeno.uikit_2_0.common.tools.KitViewHelper.setPaddingLeft;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.badge_info.helpers.BadgeInfoSize;
import ru.zenbeno.uikit_2_0.badge_info.helpers.BadgeInfoType;
import ru.zenbeno.uikit_2_0.common.interfaces.KitImageLoader;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper.Offsets;
import ru.zenbeno.uikit_2_0.label.Label;

public final class BadgeInfo
    extends FrameLayout
{

    /**
     * Left padding for the text holder while a loaded icon is visible; the icon's own margin then
     * supplies the gap.
     */
    private static final int NO_PADDING = 0;
    /**
     * Line limit for every label at SMALL size; any other size uses Integer.MAX_VALUE, which means
     * no limit.
     */
    private static final int SINGLE_LINE = 1;

    private LinearLayout container, textHolder;
    @BadgeInfoSize private int size;
    private ImageView icon;
    @BadgeInfoType private int type;
    /**
     * Null means the type's resource colors are used. The value survives setType, so switching
     * back to CUSTOM brings the last custom pair back.
     */
    private Colors customColors;
    private Label tvTitleCrossed, tvTitle, tvSubtitle;
    /**
     * Stored texts are kept even while their label is hidden, so later size or text changes can
     * show them again.
     */
    private String titleCrossed, title, subtitle;

    public BadgeInfo(Context context) {
        this(context, null, 0);
    }

    public BadgeInfo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attribute fallbacks are DEFAULT type and SMALL size. The array is recycled before init
     * because nothing reads it afterwards.
     */
    public BadgeInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray custom = context.obtainStyledAttributes(attrs, R.styleable.UiKitBadgeInfo);
        this.type = custom.getInteger(R.styleable.UiKitBadgeInfo_badge_info_type, BadgeInfoType.DEFAULT);
        this.size = custom.getInteger(R.styleable.UiKitBadgeInfo_badge_info_size, BadgeInfoSize.SMALL);
        this.titleCrossed = custom.getString(R.styleable.UiKitBadgeInfo_badge_info_title_crossed);
        this.title = custom.getString(R.styleable.UiKitBadgeInfo_badge_info_title);
        this.subtitle = custom.getString(R.styleable.UiKitBadgeInfo_badge_info_subtitle);
        custom.recycle();
        init();
    }

    /**
     * Each branch returns a pair of a light background resource and a full-strength text resource.
     * Any type not matched, DEFAULT or an out-of-range int, falls to the last pair.
     */
    private Colors getDefaultColors() {
        switch (type) {
            case BadgeInfoType.DANGER: return new Colors(getResColor(R.color.uikit_fury_20), getResColor(R.color.uikit_fury));
            case BadgeInfoType.WARNING: return new Colors(getResColor(R.color.uikit_137_c_20), getResColor(R.color.uikit_137_c));
            case BadgeInfoType.COMPLETE: return new Colors(getResColor(R.color.uikit_green_20), getResColor(R.color.uikit_green));
            case BadgeInfoType.CUSTOM: return new Colors(getResColor(R.color.uikit_purple_20), getResColor(R.color.uikit_purple));
            default: return new Colors(getResColor(R.color.uikit_spb_sky_0), getResColor(R.color.uikit_gray));
        }
    }

    /**
     * The icon follows the type, and its resource variant follows the size: SMALL takes the 16
     * variant and every other size, BIG included, takes the 24 variant.
     */
    private int getDefaultIconRes() {
        switch (type) {
            case BadgeInfoType.DANGER: return size == BadgeInfoSize.SMALL ? R.drawable.uikit_ic_attention_16 : R.drawable.uikit_ic_attention_24;
            case BadgeInfoType.WARNING: return size == BadgeInfoSize.SMALL ? R.drawable.uikit_ic_timer_16 : R.drawable.uikit_ic_timer_24;
            case BadgeInfoType.COMPLETE: return size == BadgeInfoSize.SMALL ? R.drawable.uikit_ic_check_invert_16 : R.drawable.uikit_ic_check_invert_24;
            case BadgeInfoType.CUSTOM: return size == BadgeInfoSize.SMALL ? R.drawable.uikit_ic_gag_16 : R.drawable.uikit_ic_gag_24;
            default: return size == BadgeInfoSize.SMALL ? R.drawable.uikit_ic_price_16 : R.drawable.uikit_ic_price_24;
        }
    }

    private int getResColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    /**
     * Converts the dimension to whole pixels, as layout params and padding need.
     */
    private int getResDimen(int resId) {
        return getResources().getDimensionPixelSize(resId);
    }

    /**
     * Views must be looked up before the update methods, which dereference them. updateStyle runs
     * before updateColors because it replaces the container background with a new resource that
     * updateColors then tints; in the reverse order the tint would be lost.
     */
    private void init() {
        inflate(getContext(), R.layout.uikit_badge_info, this);
        container = findViewById(R.id.badge_info_container);
        textHolder = findViewById(R.id.badge_info_text_holder);
        icon = findViewById(R.id.badge_info_icon);
        tvTitleCrossed = findViewById(R.id.badge_info_title_crossed);
        tvTitle = findViewById(R.id.badge_info_title);
        tvSubtitle = findViewById(R.id.badge_info_subtitle);
        updateStyle();
        updateAllText();
        setIconDefault();
        updateColors();
    }

    /**
     * At SMALL the subtitle is always GONE, whatever its text. At any other size it goes through
     * setTextOrGone like the two titles.
     */
    private void updateAllText() {
        setTextOrGone(tvTitleCrossed, titleCrossed);
        setTextOrGone(tvTitle, title);
        if (size == BadgeInfoSize.SMALL) tvSubtitle.setVisibility(GONE);
        else setTextOrGone(tvSubtitle, subtitle);
    }

    /**
     * Recomputes the pair each call. For example, type WARNING with custom colors set still gets
     * the resource pair, because the type is not CUSTOM.
     */
    private void updateColors() {
        // Custom colors are used only for the CUSTOM type
        final Colors colors = type == BadgeInfoType.CUSTOM && customColors != null ? customColors : getDefaultColors();
        // SRC_IN keeps the background drawable's shape and alpha but fills it with the single
        // background color.
        container.getBackground().setColorFilter(colors.bgColor, PorterDuff.Mode.SRC_IN);
        // The crossed title's own background is tinted with the text color, not the background
        // color.
        tvTitleCrossed.getBackground().setColorFilter(colors.textColor, PorterDuff.Mode.SRC_IN);
        tvTitleCrossed.setTextColor(colors.textColor);
        tvTitle.setTextColor(colors.textColor);
        tvSubtitle.setTextColor(colors.textColor);
        // The icon gets the text color too, so a loaded image is tinted as well.
        icon.setColorFilter(colors.textColor);
    }

    /**
     * SMALL wraps the container to its content and keeps each label to one line. Every other size
     * stretches the container to full width and lets labels wrap freely. A text appearance may
     * carry its own color, so init and setSize run updateColors after this.
     */
    private void updateStyle() {
        int maxLines;
        if (size == BadgeInfoSize.SMALL) {
            final int iconSize = getResDimen(R.dimen.uikit_badge_info_small_icon_size);
            maxLines = SINGLE_LINE;
            setLpWrap(container);
            container.setBackgroundResource(R.drawable.uikit_bg_badge_info_small);
            // The icon is forced square at the size-specific dimension, with the same horizontal
            // margin on both sides and a vertical margin.
            setLpMargin(icon, iconSize, iconSize, Offsets.hrz(getResDimen(R.dimen.uikit_badge_info_small_icon_margin_hrz)).setVrt(getResDimen(R.dimen.uikit_badge_info_small_icon_margin_vrt)));
            // The text holder gets only a right margin horizontally; its left gap comes from the
            // icon's margin, or from the padding setIconLoader adds when the icon is hidden.
            setLpMarginWrap(textHolder, Offsets.right(getResDimen(R.dimen.uikit_badge_info_small_text_margin_hrz)).setVrt(getResDimen(R.dimen.uikit_badge_info_small_text_margin_vrt)));
            tvTitle.setTextAppearance(getContext(), R.style.UiKitTextCaptionTight);
            tvTitleCrossed.setTextAppearance(getContext(), R.style.UiKitTextCaptionTight);
        } else {
            final int iconSize = getResDimen(R.dimen.uikit_badge_info_big_icon_size);
            maxLines = Integer.MAX_VALUE;
            setLpMatchWidth(container);
            container.setBackgroundResource(R.drawable.uikit_bg_badge_info_big);
            setLpMargin(icon, iconSize, iconSize, Offsets.hrz(getResDimen(R.dimen.uikit_badge_info_big_icon_margin_hrz)).setVrt(getResDimen(R.dimen.uikit_badge_info_big_icon_margin_vrt)));
            setLpMarginWrap(textHolder, Offsets.right(getResDimen(R.dimen.uikit_badge_info_big_text_margin_hrz)).setVrt(getResDimen(R.dimen.uikit_badge_info_big_text_margin_vrt)));
            tvTitle.setTextAppearance(getContext(), R.style.UiKitTextTitleH5Tight);
            tvTitleCrossed.setTextAppearance(getContext(), R.style.UiKitTextParagraphTight);
        }
        // All three labels share the same limit, including the subtitle, which is hidden at SMALL
        // anyway.
        tvTitleCrossed.setMaxLines(maxLines);
        tvTitle.setMaxLines(maxLines);
        tvSubtitle.setMaxLines(maxLines);
    }

    /**
     * The pair is stored even when the type is not CUSTOM, so it has no visible effect until
     * setType(CUSTOM).
     */
    public BadgeInfo setColors(int bgColor, int textColor) {
        customColors = new Colors(bgColor, textColor);
        updateColors();
        return this;
    }

    /**
     * Clears the custom pair, so even a CUSTOM badge falls back to its resource colors.
     */
    public BadgeInfo setColorsDefault() {
        customColors = null;
        updateColors();
        return this;
    }

    /**
     * The image stays only until the next setType or setSize, which both call setIconDefault.
     */
    public BadgeInfo setIcon(int iconRes) {
        icon.setImageDrawable(ContextCompat.getDrawable(getContext(), iconRes));
        return this;
    }

    public BadgeInfo setIcon(Bitmap bmp) {
        icon.setImageBitmap(bmp);
        return this;
    }

    public BadgeInfo setIconDefault() {
        icon.setImageDrawable(ContextCompat.getDrawable(getContext(), getDefaultIconRes()));
        return this;
    }

    /**
     * The loader gets the icon view and a callback. When the callback reports no image, the icon
     * is hidden and the text holder gets left padding equal to the size's text margin, so the text
     * does not touch the edge. Size is read when the callback runs, not when the loader is set.
     */
    public BadgeInfo setIconLoader(KitImageLoader loader) {
        loader.loadImage(icon, visible -> {
            icon.setVisibility(visible ? VISIBLE : GONE);
            int paddingRes = size == BadgeInfoSize.SMALL ? R.dimen.uikit_badge_info_small_text_margin_hrz : R.dimen.uikit_badge_info_big_text_margin_hrz;
            setPaddingLeft(textHolder, visible ? NO_PADDING : getResDimen(paddingRes));
        });
        return this;
    }

    /**
     * Resource ids are turned into color ints at call time; the colors are then kept like those
     * from setColors.
     */
    public BadgeInfo setResColors(int bgResId, int textResId) {
        customColors = new Colors(getResColor(bgResId), getResColor(textResId));
        updateColors();
        return this;
    }

    /**
     * Style, subtitle visibility, colors and default icon all depend on size, so all four are
     * re-run. Any icon set through setIcon or a loader is replaced by the default.
     */
    public BadgeInfo setSize(@BadgeInfoSize int size) {
        this.size = size;
        updateStyle();
        updateAllText();
        updateColors();
        setIconDefault();
        return this;
    }

    /**
     * Every text setter re-runs updateAllText for all three labels, not just the changed one.
     */
    public BadgeInfo setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        updateAllText();
        return this;
    }

    public BadgeInfo setTitle(String title) {
        this.title = title;
        updateAllText();
        return this;
    }

    public BadgeInfo setTitleCrossed(String titleCrossed) {
        this.titleCrossed = titleCrossed;
        updateAllText();
        return this;
    }

    /**
     * The type changes icon and colors but not layout or text, so only those two steps run; a
     * custom icon is replaced.
     */
    public BadgeInfo setType(@BadgeInfoType int type) {
        this.type = type;
        setIconDefault();
        updateColors();
        return this;
    }

    /**
     * Immutable background and text color pair, built either from resources or from custom values.
     */
    private static class Colors {

        private final int bgColor, textColor;

        public Colors(int bgColor, int textColor) {
            this.bgColor = bgColor;
            this.textColor = textColor;
        }

    }

}
