/*
 * Builds a grid cell with an icon, a title label and a badge, plus a shimmer placeholder. The base
 * constructor calls initAttrs, which inflates the views first and then applies the XML attributes
 * through the public setters. showShimmer swaps which of the two views is visible.
 */
package ru.zenbeno.uikit_2_0.grid;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.badge_notification.BadgeNotification;
import ru.zenbeno.uikit_2_0.common.interfaces.KitImageLoader;
import ru.zenbeno.uikit_2_0.label.Label;

/**
 * GridWidgetSmall - элемент для использования в сетках
 */

public final class GridWidgetSmall extends GridWidgetBase {

    private static final int DEFAULT_ICON_RES = 0;
    private static final int DEFAULT_ICON_TINT_RES = R.color.uikit_black;

    private ImageView icon;
    private Label title;
    private BadgeNotification badge;

    /**
     * Added directly to the card beside the base content holder rather than inside it, so hiding
     * the content still leaves it in place.
     */
    private View shimmerView;
    private View contentView;

    /**
     * Records the last value passed to showShimmer.
     */
    protected boolean isShimmer;

    public GridWidgetSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridWidgetSmall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must run before any setter, because they all dereference these view fields.
     */
    private void initViews() {
        contentView = inflate(getContext(), R.layout.uikit_grid_widget_small, null);
        icon = contentView.findViewById(R.id.icon);
        title = contentView.findViewById(R.id.title);
        badge = contentView.findViewById(R.id.badge);

        setContentView(contentView);

        // Inflating with this as parent but without attaching gives the shimmer the card's layout
        // params before addView.
        shimmerView = LayoutInflater.from(getContext()).inflate(R.layout.uikit_shimmer_grid_widget_small, this, false);
        shimmerView.setVisibility(GONE);
        addView(shimmerView);
    }

    public String getTitle() {
        return title.getText().toString();
    }

    @Override
    protected void initAttrs(AttributeSet attrs) {
        // This override does not call super.initAttrs, so the base styleable is never read here.
        // The animation flag comes from this widget's own attribute instead.
        initViews();

        TypedArray lArr = getContext().obtainStyledAttributes(attrs, R.styleable.UiKitGridWidgetSmall);

        setIcon(lArr.getResourceId(R.styleable.UiKitGridWidgetSmall_grid_widget_icon, DEFAULT_ICON_RES));
        // Takes a color resource id, not a color value, because setIconColor resolves it.
        setIconColor(lArr.getResourceId(R.styleable.UiKitGridWidgetSmall_grid_widget_icon_tint, DEFAULT_ICON_TINT_RES));
        // getString returns null when the attribute is absent, and that null is passed on to the
        // label.
        setTitle(lArr.getString(R.styleable.UiKitGridWidgetSmall_grid_widget_title));
        enableAnimation(lArr.getBoolean(R.styleable.UiKitGridWidgetSmall_grid_widget_enable_animation, true));

        lArr.recycle();
    }

    /**
     * The text is always updated, but the badge is shown only for positive amounts. For example, 0
     * or -1 hides it.
     */
    public void setBadgeAmount(int amount) {
        badge.setText(String.valueOf(amount));
        badge.setVisibility(amount > 0 ? VISIBLE : GONE);
    }

    public void setIcon(int icon) {
        this.icon.setImageResource(icon);
    }

    public void setIconColor(int colorResource) {
        icon.setColorFilter(getResources().getColor(colorResource));
    }

    public void setIconLoader(KitImageLoader imageLoader) {
        // The loader receives the icon view, with null as its second argument.
        imageLoader.loadImage(this.icon, null);
    }

    public void setTitle(int title) {
        setTitle(getResources().getString(title));
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    /**
     * The base content holder itself stays visible. Only the inflated content inside it and the
     * shimmer swap visibility.
     */
    public void showShimmer(boolean isShow) {
        this.isShimmer = isShow;
        shimmerView.setVisibility(isShow ? VISIBLE : GONE);
        contentView.setVisibility(isShow ? GONE : VISIBLE);
    }
}
