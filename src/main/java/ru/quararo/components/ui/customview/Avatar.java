/*
 * An avatar view inflated from a layout with image, icon and text slots, of which the init
 * overloads show at most one. The setters are shorthands that call init with the other inputs
 * null, so each call replaces what was shown before. Bitmaps and icon resources are drawn through
 * an AvatarImageLoader, which must be set with setImageLoader before an image or icon is given;
 * text needs no loader.
 */
package ru.quararo.components.ui.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.quararo.components.R;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;

public class Avatar extends FrameLayout {

    private ImageView vImage;
    private ImageView vIcon;
    private TextView vText;

    /**
     * inflate with this as the parent attaches the layout and returns this same FrameLayout, so
     * view is the Avatar itself and setBg sets its own background.
     */
    private View view;

    public Avatar(@NonNull Context context) {
        super(context);
        init(context);
    }

    public Avatar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public Avatar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        view = inflate(context, R.layout.components_view_avatar, this);

        vImage = findViewById(R.id.image);
        vIcon = findViewById(R.id.icon);
        vText = findViewById(R.id.text);
    }

    public Avatar init(String text, Bitmap bitmap, Integer icon) {
        return init(text, bitmap, icon, false);
    }

    public Avatar init(String text, Bitmap bitmap, Integer icon, boolean hasBorder) {
        return init(text, bitmap, icon, hasBorder, true);
    }

    /**
     * If all three inputs are null, every slot is hidden. For example, text "AB" with a bitmap
     * shows only the text and never loads the bitmap.
     */
    public Avatar init(String text, Bitmap bitmap, Integer icon, boolean hasBorder, boolean darkBg) {
        // Only one of text, image and icon is shown, in that priority
        int visibilityImage = text == null && bitmap != null ? VISIBLE : GONE;
        int visibilityIcon = text == null && bitmap == null && icon != null ? VISIBLE : GONE;
        int visibilityText = text != null ? VISIBLE : GONE;

        if (text != null) {
            vText.setText(text);
        } else if (bitmap != null) {
            imageLoader.loadBitmap(vImage, bitmap);
            // With a border, the image gets margins of the outer border size on all sides; without
            // one, the margins are zero.
            KitViewHelper.setLpMarginMatch(vImage, KitViewHelper.Offsets.all(hasBorder ? getResources().getDimensionPixelSize(R.dimen.components_avatar_border_outer) : 0));
        } else if (icon != null) {
            // On a dark background the icon is tinted white; otherwise any earlier tint is
            // removed, since a prior call may have set it.
            if (darkBg) vIcon.setColorFilter(KitUtilResources.getColor(R.color.uikit_old_white, getContext()));
            else vIcon.clearColorFilter();
            imageLoader.loadResource(vIcon, icon);
        }

        vImage.setVisibility(visibilityImage);
        vIcon.setVisibility(visibilityIcon);
        vText.setVisibility(visibilityText);

        return this;
    }

    public Avatar setBg(int res) {
        view.setBackgroundResource(res);
        return this;
    }

    /**
     * The default assumes a dark background, so the icon is tinted unless darkBg is false.
     */
    public Avatar setIcon(int icon) {
        return setIcon(icon, true);
    }

    public Avatar setIcon(int icon, boolean darkBg) {
        return init(null, null, icon, false, darkBg);
    }

    /**
     * Goes through the three-argument init, so there is no border and the background counts as
     * dark.
     */
    public Avatar setIconPerson() {
        return init(null, null, R.drawable.components_ic_avatar_person);
    }

    public Avatar setIconMargins(int resId) {
        final int margin = view.getResources().getDimensionPixelSize(resId);
        KitViewHelper.setLpMarginWrap(vIcon, KitViewHelper.Offsets.all(margin));

        return this;
    }

    public Avatar setImage(Bitmap bitmap) {
        return setImage(bitmap, false);
    }

    public Avatar setImage(Bitmap bitmap, boolean hasBorder) {
        return init(null, bitmap, null, hasBorder);
    }

    public Avatar setText(String text) {
        return init(text, null, null);
    }

    /**
     * Width and height take the same dimension, so the avatar root becomes square.
     */
    public Avatar setSize(int resId) {
        View root = view.findViewById(R.id.avatar_root);
        root.getLayoutParams().width = view.getResources().getDimensionPixelSize(resId);
        root.getLayoutParams().height = view.getResources().getDimensionPixelSize(resId);

        return this;
    }

    public Avatar setTextColor(@ColorRes int colorRes) {
        if (vText != null) {
            vText.setTextColor(getResources().getColor(colorRes));
        }
        return this;
    }

    /**
     * Null until setImageLoader is called.
     */
    private AvatarImageLoader imageLoader;

    public interface AvatarImageLoader {
        void loadBitmap(ImageView imageView, Bitmap bitmap);
        void loadResource(ImageView imageView, Integer res);
    }

    public Avatar setImageLoader(AvatarImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }
}
