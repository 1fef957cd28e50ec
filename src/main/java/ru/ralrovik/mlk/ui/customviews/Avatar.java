/*
 * Circular avatar view that inflates view_avatar and shows at most one of three children: text, a
 * circle-cropped bitmap or a circle-cropped drawable icon. Every public content setter ends in the
 * four-argument init, which picks the mode, fills that child and hides the other two. setBg and
 * setTextColor restyle the view without changing the mode.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.zenbeno.uikit.tools.ViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.images.gateways.Images;

public class Avatar extends FrameLayout {

    private View view;
    private ImageView vImage;
    private ImageView vIcon;
    private TextView vText;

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

    public Avatar setBg(@DrawableRes int drawableRes) {
        view.setBackgroundResource(drawableRes);
        return this;
    }

    public Avatar setTextColor(@ColorRes int colorRes) {
        if (vText != null)
            vText.setTextColor(getResources().getColor(colorRes));
        return this;
    }

    public Avatar setImage(Bitmap bitmap) {
        return setImage(bitmap, false);
    }

    public Avatar setImage(Bitmap bitmap, boolean withBorder) {
        return init(null, bitmap, null, withBorder);
    }

    public Avatar setIcon(@DrawableRes int drawableRes) {
        return init(null, null, drawableRes);
    }

    public Avatar setIconProfile() {
        return init(null, null, R.drawable.ic_avatar_profile);
    }

    public Avatar setText(String text) {
        return init(text, null, null);
    }

    private void init(Context context) {
        // Inflating with this as the root attaches the layout and returns this, so view is the
        // Avatar itself and setBg colors the whole avatar.
        view = inflate(context, R.layout.view_avatar, this);
        vImage = findViewById(R.id.image);
        vIcon = findViewById(R.id.icon);
        vText = findViewById(R.id.text);
    }

    public Avatar init(String text, Bitmap bitmap, Integer drawableRes) {
        return init(text, bitmap, drawableRes, false);
    }

    public Avatar init(String text, Bitmap bitmap, Integer drawableRes, boolean withBorder) {
        int textVisible = GONE;

        int imageVisible = GONE;
        int iconVisible = GONE;

        // The priority is text, then bitmap, then icon, and any later argument is ignored. If all
        // three are null, all children are hidden.
        if (text != null) {
            vText.setText(text);

            textVisible = VISIBLE;
        } else if (bitmap != null) {
            Images.circle(vImage, bitmap);
            // The margin is reset on every bitmap call. With a border the image is inset on all
            // sides by avatar_border_outer pixels, and without one the margin goes back to 0, so a
            // reused avatar does not keep an old inset.
            int marginTopAndBottom = withBorder ? getResources().getDimensionPixelSize(R.dimen.avatar_border_outer) : 0;
            ViewHelper.setLpMarginMatch(vImage, ViewHelper.Offsets.all(marginTopAndBottom));

            imageVisible = VISIBLE;
        } else if(drawableRes != null) {
            Images.circle(vIcon, drawableRes.intValue());
            iconVisible = VISIBLE;
        }

        // Visibilities are applied after the branch so that whatever the previous mode showed is
        // hidden.
        vImage.setVisibility(imageVisible);
        vIcon.setVisibility(iconVisible);
        vText.setVisibility(textVisible);

        return this;
    }
}
