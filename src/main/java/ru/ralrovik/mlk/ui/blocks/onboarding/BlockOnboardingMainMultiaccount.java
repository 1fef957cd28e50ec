/*
 * Builds the onboarding overlay for the multi-account step. It redraws the anchor TextView, which
 * holds the phone text, with a rounded backing behind it. The text and right drawable come from
 * the anchor. initViews sizes the backing from the anchor's content area plus padding dimens and
 * places it around the copied text. It also places the fade content below it, starting at the
 * anchor's horizontal middle. animateContent extends the base animation by fading the backing in.
 * The Builder only constructs the instance.
 */
package ru.ralrovik.mlk.ui.blocks.onboarding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.ralrovik.mlk.R;

public class BlockOnboardingMainMultiaccount extends BlockOnboarding {

    private BlockOnboardingMainMultiaccount(Activity activity, View anchorView, Group rootGroup, TrackerApi tracker) {
        super(activity, anchorView, rootGroup, tracker);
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
        // The base animation runs first. The backing's alpha is then raised to 1 over half of
        // ANIMATION_DURATION, so it appears while the rest animates.
        super.animateContent();

        contentView.findViewById(R.id.phone_back).animate()
                .alpha(1)
                .setDuration(ANIMATION_DURATION / 2);
    }

    @Override
    protected Integer getTrackerEntityId() {
        return R.string.tracker_entity_id_onboarding_multiaccount;
    }

    @Override
    protected Integer getTrackerEntityName() {
        return R.string.tracker_entity_name_onboarding_multiaccount;
    }

    @Override
    protected void initViews(View anchorView, int left, int top) {
        TextView phoneView = contentView.findViewById(R.id.phone);
        View phoneBackView = contentView.findViewById(R.id.phone_back);
        View fadeView = contentView.findViewById(R.id.fade_content);

        // The anchor must be a TextView. Index 2 of getCompoundDrawables is the right drawable,
        // which may be null.
        TextView phoneText = (TextView) anchorView;
        Drawable rightDrawable = phoneText.getCompoundDrawables()[2];

        int smallOffset = getResDimenPixels(R.dimen.onboarding_main_multiacc_padding_small);
        int bigOffset = getResDimenPixels(R.dimen.onboarding_main_multiacc_padding_big);

        // The width is the content width plus bigOffset on the left, plus smallOffset on the right
        // if a right drawable exists, otherwise bigOffset. For example, 300 − 16 − 16 + 24 + 8 =
        // 300. The height is the content height plus smallOffset above and below.
        int width = anchorView.getWidth() - anchorView.getPaddingLeft() - anchorView.getPaddingRight() + bigOffset + (rightDrawable != null ? smallOffset : bigOffset);
        int height = anchorView.getHeight() - anchorView.getPaddingTop() - anchorView.getPaddingBottom() + 2 * smallOffset;

        FrameLayout.LayoutParams phoneBackLp = (FrameLayout.LayoutParams) phoneBackView.getLayoutParams();
        phoneBackLp.width = width;
        phoneBackLp.height = height;

        phoneView.setX(left);
        phoneView.setY(top);

        // The backing is shifted left by bigOffset and up by smallOffset from the text's start, so
        // the padding set above surrounds the text evenly.
        phoneBackView.setX(left + anchorView.getPaddingLeft() - bigOffset);
        phoneBackView.setY(top + anchorView.getPaddingTop() - smallOffset);

        FrameLayout.LayoutParams fadeViewLp = (FrameLayout.LayoutParams) fadeView.getLayoutParams();
        // The fade content starts at the anchor's horizontal centre and just below the backing's
        // height, measured from top.
        fadeViewLp.leftMargin = left + anchorView.getWidth() / 2;
        fadeViewLp.topMargin = top + height;

        phoneView.setText(phoneText.getText());
        // The anchor's right drawable, or null if it has none, is set on the copy. The copy then
        // shows the same icon as the anchor.
        TextViewHelper.setDrawableRight(phoneView, rightDrawable);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.block_onboarding_main_multiaccount;
    }

    @Override
    protected int getRoundedHeightId() {
        return R.dimen.onboarding_main_multiacc_rounded;
    }

    /**
     * checkRequiredFields always returns true, and initOnboarding passes the stored arguments to
     * the private constructor.
     */
    public static final class Builder extends BlockOnboarding.Builder<BlockOnboardingMainMultiaccount> {

        public Builder(Activity activity, View anchorView, Group rootGroup, TrackerApi tracker) {
            super(activity, anchorView, rootGroup, tracker);
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }

        @Override
        protected BlockOnboardingMainMultiaccount initOnboarding() {
            return new BlockOnboardingMainMultiaccount(activity, view, group, tracker);
        }
    }
}
