/*
 * Top-up onboarding variant whose background is scaled by 1.45. The title and text are padded on
 * the right so they end before the scaled background.
 */
package ru.ralrovik.mlk.ui.blocks.onboarding;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.zenbeno.uikit.utils.display.UtilDisplay;
import ru.ralrovik.mlk.R;

public class BlockOnboardingB2bTopUp extends BlockOnboardingMainTopUps {

    /**
     * Also returned by getBackScale, so the base's scaling and the padding computed here use the
     * same factor.
     */
    private static final float TOPUP_BACK_SCALE = 1.45F;

    public static final class Builder extends BlockOnboardingMainTopUps.Builder {

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        @Override
        protected BlockOnboardingB2bTopUp initOnboarding() {
            return new BlockOnboardingB2bTopUp(activity, view, group, tracker);
        }
    }

    private BlockOnboardingB2bTopUp(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected void initContentPositions(View backView, View view, int imageLeft, int imageTop) {
        View title = contentView.findViewById(R.id.onboarding_title);
        View text = contentView.findViewById(R.id.onboarding_text);

        // Half of the width the background gains when it is scaled. For a 100 px background, (int)
        // 72.5 is 72, minus 50 gives 22.
        int backMargin = (int) (backView.getWidth() * TOPUP_BACK_SCALE / 2) - backView.getWidth() / 2;

        // For example, display width 1080, imageLeft 900 and backMargin 22 give a right padding of
        // 202.
        int rightPadding = UtilDisplay.getDisplayWidth(activity) - imageLeft + backMargin;
        ViewHelper.setPaddingRight(title, rightPadding);
        ViewHelper.setPaddingRight(text, rightPadding);
    }

    @Override
    protected float getBackScale() {
        return TOPUP_BACK_SCALE;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.block_onboarding_b2b_top_up;
    }

    @Override
    protected int getRoundedHeightId() {
        return R.dimen.onboarding_b2b_top_up_rounded;
    }
}
