/*
 * Shows a placeholder block for an image. It hands ShimmerBase its layout id and view lookup,
 * reads a single tint attribute in the constructor, and paints the image view with the matching
 * sky color. `applyAttrs` depends on `initViews` having already assigned `image` by the time the
 * constructor reaches it.
 */
package ru.zenbeno.uikit_2_0.shimmers;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.shimmers.helpers.ShimmerTint;

public final class ShimmerImage extends ShimmerBase {
    /**
     * Read once from XML and final, so this view cannot change its shade after construction.
     */
    @ShimmerTint private final int tint;
    private View image;

    public ShimmerImage(final Context context) {
        this(context, null);
    }

    public ShimmerImage(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerImage(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // When `attrs` is null, as with the one-argument constructor, the lookup yields no value,
        // so `tint` falls back to Light.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UiKitShimmerImage);
        //noinspection WrongConstant
        tint = typedArray.getInteger(R.styleable.UiKitShimmerImage_shimmer_tint, ShimmerTint.Light);
        typedArray.recycle();

        applyAttrs();
    }

    @Override
    protected int getBaseColor() {
        // The `default` label sits with Dark, so any value outside the three constants paints the
        // darkest shade.
        switch (tint) {
            case ShimmerTint.Light:
                return R.color.uikit_spb_sky_0;

            case ShimmerTint.Medium:
                return R.color.uikit_spb_sky_1;

            default:
            case ShimmerTint.Dark:
                return R.color.uikit_spb_sky_2;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.uikit_shimmer_image;
    }

    @Override
    protected void initViews() {
        shimmerFrame = findViewById(R.id.shimmer);
        image = findViewById(R.id.shimmer_image);
    }

    private void applyAttrs() {
        // `getBaseColor` returns a color resource id, and `getColor` turns it into the int color
        // used for the tint list.
        KitViewHelper.setBackgroundTintList(image, getResources().getColor(getBaseColor()));
    }
}
