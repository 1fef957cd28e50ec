/*
 * Navigation-item onboarding for the profile status tab. The isVip flag, set through the Builder,
 * chooses the background drawable and the tracker id and name, purple/VIP or blue/exclusive. The
 * arrow is placed so its right margin is the distance from the item's left edge to the display's
 * right edge.
 */
package ru.ralrovik.mlk.ui.blocks.onboarding;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.utils.display.UtilDisplay;
import ru.ralrovik.mlk.R;

public class BlockOnboardingMainProfileStatus extends BlockOnboardingMainNavigation {

    /**
     * The Builder sets this only in initOnboarding. Before that, and by default, the non-VIP
     * values are used.
     */
    private boolean isVip = false;

    private BlockOnboardingMainProfileStatus(Activity activity, View anchorView, Group rootGroup, TrackerApi tracker) {
        super(activity, anchorView, rootGroup, tracker);
    }

    @Override
    protected int getBackground() {
        return isVip ? R.drawable.onboarding_bg_purple : R.drawable.onboarding_bg_blue;
    }

    @Override
    public void initArrowPosition(View arrowView, View itemView) {
        ((LinearLayout.LayoutParams) arrowView.getLayoutParams()).rightMargin = UtilDisplay.getDisplayWidth(activity) - (int)itemView.getX();
    }

    @Override
    protected Integer getTrackerEntityId() {
        return isVip ? R.string.tracker_entity_id_onboarding_vip : R.string.tracker_entity_id_onboarding_exclusive;
    }

    @Override
    protected Integer getTrackerEntityName() {
        return isVip ? R.string.tracker_entity_name_onboarding_vip : R.string.tracker_entity_name_onboarding_exclusive;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.block_onboarding_main_profile_status;
    }

    public static final class Builder extends BlockOnboardingMainNavigation.Builder {

        private boolean isVip;

        public Builder(Activity activity, View anchorView, Group rootGroup, TrackerApi tracker) {
            super(activity, anchorView, rootGroup, tracker);
        }

        /**
         * Returns this so it can be chained. Without a call, isVip stays false.
         */
        public BlockOnboardingMainProfileStatus.Builder vip(boolean isVip) {
            this.isVip = isVip;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }

        @Override
        protected BlockOnboardingMainProfileStatus initOnboarding() {
            // The flag is set on the instance right after construction, because the constructor
            // takes no flag.
            BlockOnboardingMainProfileStatus bOb = new BlockOnboardingMainProfileStatus(activity, view, group, tracker);
            bOb.isVip = isVip;
            return bOb;
        }
    }
}
