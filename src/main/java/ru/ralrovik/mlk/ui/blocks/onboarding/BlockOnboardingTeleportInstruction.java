/*
 * Provides the teleport instruction onboarding as a subclass of BlockOnboarding. It supplies the
 * content layout, the ids of the fade, close, title and text views, and the tracker name and id
 * strings. Builder creates the instance through initOnboarding. initViews places the info view
 * using the bottom coordinate it is given.
 */
package ru.ralrovik.mlk.ui.blocks.onboarding;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.onboarding.BlockOnboarding;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;

public class BlockOnboardingTeleportInstruction extends BlockOnboarding {

    public BlockOnboardingTeleportInstruction(Activity activity, View viewRoot, Group group, TrackerApi tracker) {
        super(activity, viewRoot, group, tracker);
    }

    public static final class Builder extends BlockOnboarding.Builder<BlockOnboardingTeleportInstruction> {

        public Builder(Activity activity, View viewRoot, Group group, TrackerApi tracker) {
            super(activity, viewRoot, group, tracker);
        }

        /**
         * The base Builder calls this to create the concrete block from its stored activity, view,
         * group and tracker.
         */
        @Override
        protected BlockOnboardingTeleportInstruction initOnboarding() {
            return new BlockOnboardingTeleportInstruction(activity, view, group, tracker);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.block_onboarding_teleport_instruction;
    }

    @Override
    protected View getFadeView() {
        // Both views are looked up in contentView, which holds the layout from getContentLayoutId.
        return contentView.findViewById(R.id.fade_content);
    }

    @Override
    protected View getCloseView() {
        // The onboarding button serves as the close control.
        return contentView.findViewById(R.id.onboarding_button);
    }

    @Override
    protected Integer getTitleId() {
        return R.id.onboarding_title;
    }

    @Override
    protected Integer getTextId() {
        return R.id.onboarding_text;
    }

    @Override
    protected Integer getTrackerEntityName() {
        return R.string.tracker_entity_name_teleport_onboarding;
    }

    @Override
    protected Integer getTrackerEntityId() {
        return R.string.tracker_entity_id_teleport_onboarding;
    }

    @Override
    protected void initViews(View tooltip, int view_right, int view_bottom) {
        // The info view's top margin is the bottom edge minus one spacing unit, and its right
        // margin is two spacing units. For example, with a view_bottom of 500 and a 1x spacing of
        // 8 px, the top margin is 492.
        int top = view_bottom - getResDimenPixels(R.dimen.uikit_old_item_spacing_1x);
        int right = getResDimenPixels(R.dimen.uikit_old_item_spacing_2x);
        KitViewHelper.setLpMarginWrap(contentView.findViewById(R.id.info), KitViewHelper.Offsets.top(top).setRight(right));
    }
}
