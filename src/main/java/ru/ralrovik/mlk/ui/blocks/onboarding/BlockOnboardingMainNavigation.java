/*
 * Shared base for onboarding overlays that highlight one bottom navigation item. alignBottom
 * returns true, and the overridden hooks give the fade and close views. initViews builds an
 * enlarged square copy of the item, BACK_SCALE times the anchor's height, and centres it over the
 * anchor. If the anchor has a smallLabel and an icon, their styles and positions are copied to the
 * item. Subclasses then place the arrow through initArrowPosition, and animateContent fades the
 * item's backing in.
 */
package ru.ralrovik.mlk.ui.blocks.onboarding;

import android.app.Activity;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;

public abstract class BlockOnboardingMainNavigation extends BlockOnboarding {

    /**
     * Scale of the highlighted square relative to the anchor's height. For example, a height of
     * 100 gives a side of 110.
     */
    protected final static float BACK_SCALE = 1.1f;

    protected BlockOnboardingMainNavigation(Activity activity, View anchorView, Group rootGroup, TrackerApi tracker) {
        super(activity, anchorView, rootGroup, tracker);
    }

    @Override
    protected boolean alignBottom() {
        return true;
    }

    @Override
    protected View getFadeView() {
        return contentView.findViewById(R.id.fade_content);
    }

    @Override
    protected View getCloseView() {
        return contentView.findViewById(R.id.onboarding_button);
    }

    @Override
    protected void animateContent() {
        super.animateContent();

        // Called after the base animation. It takes item_back to full opacity over half of
        // ANIMATION_DURATION.
        contentView.findViewById(R.id.item_back).animate()
                .alpha(1)
                .setDuration(ANIMATION_DURATION / 2);
    }

    @Override
    protected void initViews(View anchorView, int left, int top) {
        View arrowView = contentView.findViewById(R.id.arrow);
        View itemView = contentView.findViewById(R.id.item);
        ImageView imageView = contentView.findViewById(R.id.item_image);
        TextView titleView = contentView.findViewById(R.id.item_title);

        int anchorSize = anchorView.getHeight();
        // The cast truncates. A height of 95 gives (int) 104.5 = 104.
        int size = (int) (anchorSize * BACK_SCALE);

        RelativeLayout.LayoutParams itemLp = (RelativeLayout.LayoutParams) itemView.getLayoutParams();
        itemLp.width = size;
        itemLp.height = size;

        // The X value centres the square on the anchor. For example, with a width of 200 and a
        // size of 110, X is left + 45. Y moves down by the growth, size − anchorSize, from the
        // item's current Y.
        itemView.setX(left + (anchorView.getWidth() - size) / 2f);
        itemView.setY(itemView.getY() + (size - anchorSize));

        TextView titleAnchor = anchorView.findViewById(R.id.smallLabel);
        // The title is styled only if the anchor has a smallLabel. It takes the label's height,
        // pixel text size, colours and typeface, with the item's width.
        if (titleAnchor != null) {
            titleView.getLayoutParams().height = titleAnchor.getHeight();
            titleView.getLayoutParams().width = size;
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleAnchor.getTextSize());
            titleView.setTextColor(titleAnchor.getTextColors());
            titleView.setTypeface(titleAnchor.getTypeface());
        }

        ImageView imageAnchor = anchorView.findViewById(R.id.icon);
        if (imageAnchor != null) {
            imageView.getLayoutParams().height = imageAnchor.getHeight();
            imageView.getLayoutParams().width = size;
            imageView.setScaleType(imageAnchor.getScaleType());
            imageView.setImageDrawable(imageAnchor.getDrawable());
            // The anchor's color filter is read back only on Lollipop and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                imageView.setColorFilter(imageAnchor.getColorFilter());
            }
            imageView.setY(imageAnchor.getY());
            // The title is placed directly under the copied icon, at the icon's Y plus its height.
            titleView.setY(imageAnchor.getY() + imageAnchor.getHeight());
        }

        // Called last, so subclasses see the item's final X, size and Y.
        initArrowPosition(arrowView, itemView);
    }

    public abstract void initArrowPosition(View arrowView, View itemView);

    /**
     * Builder base fixed to BlockOnboardingMainNavigation. Concrete subclasses supply
     * checkRequiredFields and initOnboarding.
     */
    public abstract static class Builder extends BlockOnboarding.Builder<BlockOnboardingMainNavigation> {

        public Builder(Activity activity, View anchorView, Group rootGroup, TrackerApi tracker) {
            super(activity, anchorView, rootGroup, tracker);
        }
    }
}
