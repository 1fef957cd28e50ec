/*
 * Wraps an inflated list row and exposes chainable setters for its title, subtitle, leading icon
 * or avatar and enabled look. The constructor calls initViews, which finds the child views by id;
 * subclasses override it, call super first and then fetch their own trailing views. The icon and
 * the avatar share one container: setting any image shows the icon and hides the avatar,
 * showAvatar does the reverse, and showIcon shows or hides the whole container. Subclasses widen
 * setItemEnabled to cover their extra views, using updateAlpha for the faded look.
 */
package ru.zenbeno.uikit_2_0.lists.common.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.avatar.Avatar;
import ru.zenbeno.uikit_2_0.common.interfaces.KitImageLoader;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.label.Label;

public abstract class ListItemBase {

    private static final float DISABLE_MODE_ALPHA = 0.5f;
    private static final float STANDARD_MODE_ALPHA = 1f;

    private Avatar avatar;
    private FrameLayout iconContainer;
    private ImageView iconImageView;
    private Label subtitle;
    private Label title;
    private int titlePaintFlags;

    /**
     * initViews runs here, before any subclass field initializers; a subclass field assigned in
     * initViews must have no initializer, or it is overwritten once this constructor returns.
     */
    public ListItemBase(View view) {
        super();
        initViews(view);
    }

    public ImageView getIconImageView() {
        return iconImageView;
    }

    public String getTitleText() {
        return title.getText().toString();
    }

    public ListItemBase hideIconBackground() {
        iconImageView.setBackgroundDrawable(null);
        return this;
    }

    protected void initViews(View view) {
        iconImageView = view.findViewById(R.id.list_item_image);
        avatar = view.findViewById(R.id.list_item_avatar);
        iconContainer = view.findViewById(R.id.list_item_icon_container);
        subtitle = view.findViewById(R.id.list_item_subtitle);
        title = view.findViewById(R.id.list_item_title);
        // Saved before any underline is added, so setTitleOnClickListener can restore the original
        // flags.
        titlePaintFlags = title.getPaintFlags();
    }

    public ListItemBase setBitmap(Bitmap bitmap) {
        avatar.setVisibility(View.GONE);
        iconImageView.setVisibility(View.VISIBLE);
        iconImageView.setImageBitmap(bitmap);
        return this;
    }

    public ListItemBase setDrawable(int drawableResource) {
        avatar.setVisibility(View.GONE);
        iconImageView.setVisibility(View.VISIBLE);
        iconImageView.setImageResource(drawableResource);
        return this;
    }

    public ListItemBase setDrawable(Drawable drawable) {
        avatar.setVisibility(View.GONE);
        iconImageView.setVisibility(View.VISIBLE);
        iconImageView.setImageDrawable(drawable);
        return this;
    }

    /**
     * Tints the icon's opaque pixels with the color from colorRes using SRC_ATOP; null removes any
     * tint.
     */
    public ListItemBase setIconColor(Context context, Integer colorRes) {
        if (colorRes != null) {
            PorterDuffColorFilter filter = new PorterDuffColorFilter(KitUtilResources.getColor(colorRes, context), PorterDuff.Mode.SRC_ATOP);
            iconImageView.setColorFilter(filter);
        } else {
            iconImageView.clearColorFilter();
        }
        return this;
    }

    /**
     * The icon is made visible and the avatar hidden before loading, so the loader fills the
     * visible view.
     */
    public ListItemBase setIconLoader(KitImageLoader loader) {
        avatar.setVisibility(View.GONE);
        iconImageView.setVisibility(View.VISIBLE);
        loader.loadImage(iconImageView, success -> {

        });
        return this;
    }

    /**
     * Only the title is set disabled; avatar, icon, title and subtitle all fade to half alpha.
     */
    public ListItemBase setItemEnabled(boolean enabled) {
        title.setEnabled(enabled);
        updateAlpha(enabled, avatar, iconImageView, title, subtitle);
        return this;
    }

    public ListItemBase setSubtitleText(CharSequence subtitle) {
        KitTextViewHelper.setTextOrGone(this.subtitle, subtitle);
        return this;
    }

    public ListItemBase setSubtitleTextColor(int colorRes) {
        subtitle.setTextColor(colorRes);
        return this;
    }

    /**
     * Null resets the title to View.NO_ID.
     */
    public ListItemBase setTitleId(@Nullable Integer titleId) {
        title.setId(titleId != null ? titleId : View.NO_ID);
        return this;
    }

    /**
     * A non-null listener underlines the title and turns on anti-aliasing; null clears the
     * listener and restores the saved flags.
     */
    public ListItemBase setTitleOnClickListener(View.OnClickListener listener) {
        title.setOnClickListener(listener);
        if (listener != null) {
            title.setPaintFlags(titlePaintFlags | Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            title.setPaintFlags(titlePaintFlags);
        }
        return this;
    }

    public ListItemBase setTitleText(int textRes) {
        title.setText(textRes);
        return this;
    }

    public ListItemBase setTitleText(CharSequence title) {
        this.title.setText(title);
        return this;
    }

    public ListItemBase setTitleTextColor(int textColorRes) {
        title.setTextColor(textColorRes);
        return this;
    }

    public Avatar showAvatar() {
        avatar.setVisibility(View.VISIBLE);
        iconImageView.setVisibility(View.GONE);
        return avatar;
    }

    public ListItemBase showIcon(boolean visible) {
        iconContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Sets the shared background drawable and tints that drawable's opaque pixels; null falls back
     * to hideIconBackground and removes the background.
     */
    public ListItemBase showIconBackground(Context context, @Nullable Integer backgroundColorRes) {
        if (backgroundColorRes != null) {
            PorterDuffColorFilter filter = new PorterDuffColorFilter(KitUtilResources.getColor(backgroundColorRes, context), PorterDuff.Mode.SRC_ATOP);
            iconImageView.setBackgroundResource(R.drawable.uikit_list_item_base_icon_background);
            iconImageView.getBackground().setColorFilter(filter);
        } else {
            hideIconBackground();
        }
        return this;
    }

    /**
     * Full alpha when enabled, 0.5 when disabled, applied to each view passed.
     */
    protected void updateAlpha(boolean enabled, View... views) {
        for (View view : views) {
            view.setAlpha(enabled ? STANDARD_MODE_ALPHA : DISABLE_MODE_ALPHA);
        }
    }
}
