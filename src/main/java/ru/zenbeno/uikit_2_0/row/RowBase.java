/*
 * Base card for list rows that holds a content layout chosen by the subclass plus a shimmer
 * placeholder in the same card, and shows a title, a subtitle and an icon or bitmap. The
 * constructor reads the shimmer tints, then init inflates both layouts, records the paddings and
 * calls initRow, which reads XML attributes, finds views and fills them. Subclasses extend these
 * hooks, so their overrides run before any subclass constructor body. After that, content changes
 * either through single setters, each storing a value and refreshing its view, or through
 * setEntity, which applies a whole entity and ends with the shimmer state.
 */
package ru.zenbeno.uikit_2_0.row;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.interfaces.KitImageLoader;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.row.entities.IRowEntityBase;
import ru.zenbeno.uikit_2_0.shimmers.ShimmerCard;
import ru.zenbeno.uikit_2_0.shimmers.ShimmerIcon;
import ru.zenbeno.uikit_2_0.shimmers.ShimmerTextOneLine;

public abstract class RowBase<T extends IRowEntityBase> extends CardView {

    private ImageView iconView;
    private FrameLayout iconContainer;
    private ImageView iconBackground;
    private Label titleView;
    private Label subtitleView;
    private View contentView;

    private CharSequence title;
    private CharSequence subtitle;
    /**
     * Drawable resource id, where 0 means none; a nonzero id wins over the bitmap in initRow.
     */
    private int icon;
    private Bitmap bitmap;

    /**
     * Captured in init, before any shimmer toggling, so hiding the shimmer restores the card's
     * original elevation.
     */
    private float defaultCardElevation;

    /**
     * Tracks which text styling is current, so setTextSwitch restyles only on an actual change.
     */
    private boolean textSwitched;
    private int shimmerBackgroundTint;
    private int shimmerContentTint;
    /**
     * Read by subclasses, for example to keep the arrow visible while shimmering.
     */
    protected boolean isShimmer;
    protected View shimmerView;

    /**
     * Protected so subclasses can restore the standard side padding.
     */
    protected int contentPaddingStart;
    protected int contentPaddingEnd;
    private int contentPaddingTop;
    private int contentPaddingBottom;

    private static final int NO_ELEVATION = 0;
    private static final int NO_COLOR = 0;

    private static final int NO_PADDING = 0;
    private static final int CONTENT_PADDING_START = R.dimen.uikit_row_padding_start;
    private static final int CONTENT_PADDING_END = R.dimen.uikit_row_padding_end;
    private static final int DEF_STYLE = R.attr.UiKitRowStyle;

    public RowBase(@NonNull Context context) {
        this(context, null);
    }

    public RowBase(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, DEF_STYLE);
    }

    public RowBase(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Uses the two-argument overload, so the tints come from the XML attributes and the theme
        // but not from defStyle. Defaults are 0 for the background and 1 for the content.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UiKitRowBase);
        shimmerBackgroundTint = a.getInteger(R.styleable.UiKitRowBase_shimmer_bg_tint, 0);
        shimmerContentTint = a.getInteger(R.styleable.UiKitRowBase_shimmer_content_tint, 1);
        a.recycle();
        // The tints must be read before init, which hands them to the shimmer views.
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        defaultCardElevation = getCardElevation();
        setCardBackgroundColor(KitUtilResources.getColor(R.color.uikit_base, context));
        contentPaddingStart = getResources().getDimensionPixelSize(CONTENT_PADDING_START);
        contentPaddingEnd = getResources().getDimensionPixelSize(CONTENT_PADDING_END);
        shimmerView = LayoutInflater.from(context).inflate(R.layout.uikit_shimmer_row, this, false);
        ShimmerCard bg = shimmerView.findViewById(R.id.rowShimmerBg);
        bg.setTint(shimmerBackgroundTint);
        ShimmerIcon icon = shimmerView.findViewById(R.id.row_shimmer_icon);
        icon.setTint(shimmerContentTint);
        ShimmerTextOneLine line1 = shimmerView.findViewById(R.id.row_shimmer_line1);
        line1.setTint(shimmerContentTint);
        ShimmerTextOneLine line2 = shimmerView.findViewById(R.id.row_shimmer_line2);
        line2.setTint(shimmerContentTint);
        shimmerView.setVisibility(View.GONE);
        // The shimmer starts hidden and is added first, so the content layout sits above it;
        // showShimmer keeps exactly one of the two visible.
        addView(shimmerView);
        // getLayoutRes is called from the constructor, so a subclass must return a value that does
        // not depend on its own instance fields.
        contentView = LayoutInflater.from(context).inflate(getLayoutRes(), this, false);
        addView(contentView);
        // Top and bottom padding are whatever the card's style set; they are stored so showShimmer
        // can restore them after zeroing.
        contentPaddingTop = getContentPaddingTop();
        contentPaddingBottom = getContentPaddingBottom();
        this.setContentPadding(contentPaddingStart, contentPaddingTop, contentPaddingEnd, contentPaddingBottom);

        // Runs last, so subclass overrides see both inflated layouts and the padding already
        // applied.
        initRow(context, attrs);
    }

    /**
     * A null bitmap hides the whole icon container instead of leaving an empty image.
     */
    private void initBitmap() {
        if (bitmap != null) {
            iconView.setImageBitmap(bitmap);
            iconContainer.setVisibility(VISIBLE);
        } else
            iconContainer.setVisibility(GONE);
    }

    private void initIcon() {
        if (this.icon != 0) {
            iconView.setImageResource(this.icon);
            iconContainer.setVisibility(VISIBLE);
        } else
            iconContainer.setVisibility(GONE);
    }

    private void initSubtitle() {
        KitTextViewHelper.setTextOrGone(subtitleView, subtitle);
    }

    private void initTitle() {
        KitTextViewHelper.setTextOrGone(titleView, title);
    }

    /**
     * color is a color resource id. 0 clears any filter; otherwise the resolved color is drawn
     * with SRC_ATOP, which tints only the image's opaque pixels.
     */
    private void setColorFilter(ImageView view, int color) {
        if (color == NO_COLOR)
            view.clearColorFilter();
        else
            view.setColorFilter(new PorterDuffColorFilter(KitUtilResources.getColor(color, getContext()), PorterDuff.Mode.SRC_ATOP));
    }

    /**
     * A nonzero icon id wins. With a null or 0 id the bitmap is used instead, and a null bitmap
     * also hides the icon container.
     */
    private void setImage(@DrawableRes Integer icon, Bitmap bitmap) {
        if (icon != null && icon != 0)
            setIcon(icon);
        else
            setBitmap(bitmap);
    }

    /**
     * Swaps the two text styles between title and subtitle. For example, true after false makes
     * the title a sky-colored caption and the subtitle an H5 title, while a second true changes
     * nothing.
     */
    private void setTextSwitch(boolean textSwitch) {
        if (textSwitch && !this.textSwitched) {
            this.titleView.setTextAppearance(getContext(), R.style.UiKitTextCaptionWide);
            this.titleView.setTextColor(KitUtilResources.getColor(R.color.uikit_spb_sky_3, getContext()));
            this.subtitleView.setTextAppearance(getContext(), R.style.UiKitTextTitleH5Tight);
            this.subtitleView.setTextColor(KitUtilResources.getColor(R.color.uikit_content, getContext()));
            this.textSwitched = true;
        } else if (!textSwitch && this.textSwitched) {
            this.titleView.setTextAppearance(getContext(), R.style.UiKitTextTitleH5Tight);
            this.titleView.setTextColor(KitUtilResources.getColor(R.color.uikit_content, getContext()));
            this.subtitleView.setTextAppearance(getContext(), R.style.UiKitTextCaptionWide);
            this.subtitleView.setTextColor(KitUtilResources.getColor(R.color.uikit_spb_sky_3, getContext()));
            this.textSwitched = false;
        }
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    /**
     * Reads the view's current text, so it reflects any setter call; initViews must have found the
     * views first.
     */
    public String getTitleText() {
        return titleView.getText().toString();
    }

    protected void initAttrs(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UiKitRowBase);
        title = a.getString(R.styleable.UiKitRowBase_row_title);
        subtitle = a.getString(R.styleable.UiKitRowBase_row_subtitle);
        icon = a.getResourceId(R.styleable.UiKitRowBase_row_icon, 0);
        a.recycle();
    }

    /**
     * Order matters: attributes first, then views, then filling the views. An icon attribute takes
     * priority over a bitmap.
     */
    protected void initRow(Context context, AttributeSet attrs) {
        initAttrs(context, attrs);
        initViews();
        initTitle();
        initSubtitle();
        if (icon != 0)
            initIcon();
        else
            initBitmap();
    }

    protected void initViews() {
        titleView = findViewById(R.id.row_title);
        subtitleView = findViewById(R.id.row_subtitle);
        iconBackground = findViewById(R.id.row_icon_background);
        iconView = findViewById(R.id.row_icon);
        iconContainer = findViewById(R.id.icon_container);
    }

    /**
     * Unlike setImage, this does not look at the icon id; it only stores the bitmap and refreshes
     * the container.
     */
    public RowBase setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        initBitmap();
        return this;
    }

    /**
     * showShimmer comes last so it decides the final visibility, padding and elevation.
     */
    protected void setEntity(T rowEntity) {
        setTitle(rowEntity.getTitle());
        setSubtitle(rowEntity.getSubtitle());
        setImage(rowEntity.getIcon(), rowEntity.getBitmap());
        setIconColor(rowEntity.getIconColor());
        setIconBackgroundColor(rowEntity.getIconBackgroundColor());
        setTextSwitch(rowEntity.isTextSwitch());
        showShimmer(rowEntity.isShimmer());
    }

    public RowBase setIcon(@DrawableRes Integer icon) {
        // null is stored as 0, which hides the icon container.
        this.icon = icon == null ? 0 : icon;
        initIcon();
        return this;
    }

    public RowBase setIconBackgroundColor(@ColorRes int color) {
        setColorFilter(iconBackground, color);
        return this;
    }

    public RowBase setIconColor(@ColorRes int color) {
        setColorFilter(iconView, color);
        return this;
    }

    /**
     * Shows the container first, then hands the image view to the loader with a null second
     * argument.
     */
    public RowBase setImageLoader(@NonNull KitImageLoader loader) {
        iconContainer.setVisibility(View.VISIBLE);
        loader.loadImage(iconView, null);
        return this;
    }

    public RowBase setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
        initSubtitle();
        return this;
    }

    public RowBase setTitle(CharSequence title) {
        this.title = title;
        initTitle();
        return this;
    }

    public RowBase showShimmer(boolean show) {
        isShimmer = show;
        // Zero padding on all sides lets the shimmer fill the card. Hiding restores the padding
        // saved at init.
        if (show)
            this.setContentPadding(NO_PADDING, NO_PADDING, NO_PADDING, NO_PADDING);
        else
            this.setContentPadding(contentPaddingStart, contentPaddingTop, contentPaddingEnd, contentPaddingBottom);
        // Elevation is removed while shimmering and restored to the value saved in init.
        setCardElevation(show ? NO_ELEVATION : defaultCardElevation);
        shimmerView.setVisibility(show ? VISIBLE : GONE);
        contentView.setVisibility(show ? GONE : VISIBLE);
        return this;
    }

    public RowBase textSwitch(boolean textSwitch) {
        setTextSwitch(textSwitch);
        return this;
    }
}
