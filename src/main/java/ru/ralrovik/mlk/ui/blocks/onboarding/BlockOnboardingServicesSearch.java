/*
 * Onboarding step for the search icon. It copies the target icon's drawable, paddings and size
 * into its own layout at the same screen position, with a background view of equal size
 * underneath. The fade content is placed to the left of and just above the icon. When the content
 * appears, the background behind the icon also scales up.
 */
package ru.ralrovik.mlk.ui.blocks.onboarding;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.ralrovik.mlk.R;

public class BlockOnboardingServicesSearch extends BlockOnboarding {

    private BlockOnboardingServicesSearch(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected View getFadeView() {
        return contentView.findViewById(R.id.fade_content);
    }

    @Override
    protected View getCloseView() {
        return contentView.findViewById(R.id.onboarding_button);
    }

    /**
     * The search background scales right away over half the growth time, while the base fade waits
     * half the growth before starting.
     */
    @Override
    protected void animateContent() {
        super.animateContent();
        contentView.findViewById(R.id.search_back)
                .animate()
                .scaleX(SEARCH_BACK_SCALE)
                .scaleY(SEARCH_BACK_SCALE)
                .setDuration(ANIMATION_DURATION / 2)
        ;
    }

    /**
     * Final scale of the search background; 1.5 makes it half again as wide and tall as the icon.
     */
    private static final float SEARCH_BACK_SCALE = 1.5F;

    @Override
    protected void initViews(View view, int x, int y) {
        ImageView ivSearch = contentView.findViewById(R.id.ivSearch);
        View back = contentView.findViewById(R.id.search_back);
        View fade = contentView.findViewById(R.id.fade_content);

        // The target must be an ImageView, otherwise this cast throws.
        ivSearch.setImageDrawable(((ImageView) view).getDrawable());
        KitViewHelper.setPaddings(ivSearch, KitViewHelper.getViewPaddings(view));

        KitViewHelper.setLp(ivSearch, view.getWidth(), view.getHeight());
        ((FrameLayout.LayoutParams) back.getLayoutParams()).width = view.getWidth();
        ((FrameLayout.LayoutParams) back.getLayoutParams()).height = view.getHeight();

        ivSearch.setX(x);
        ivSearch.setY(y);
        back.setX(x);
        back.setY(y);

        // The right margin is the display width minus the icon's x, so the fade content ends where
        // the icon starts. Example: display 1080 and x=960 give a margin of 120, and the top
        // margin lifts it above the icon by a fixed dimension.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) fade.getLayoutParams();
        lp.rightMargin = KitUtilDisplay.getDisplayWidth(activity) - (int) back.getX();
        lp.topMargin = (int) back.getY() - getResDimenPixels(R.dimen.onboarding_services_search_top);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.block_onboarding_services_search;
    }

    /**
     * Only supplies the concrete block; required-field checking is left to the base builder.
     */
    public static final class Builder extends BlockOnboarding.Builder<BlockOnboardingServicesSearch> {

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        @Override
        protected boolean checkRequiredFields() {
            return super.checkRequiredFields();
        }

        @Override
        protected BlockOnboardingServicesSearch initOnboarding() {
            return new BlockOnboardingServicesSearch(activity, view, group, tracker);
        }
    }
}
