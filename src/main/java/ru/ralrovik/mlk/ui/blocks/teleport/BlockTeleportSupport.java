/*
 * Binds the support view and makes the whole view clickable; each tap records a support click and
 * passes a fixed number to KitUtilIntentCall.call with the activity.
 */
package ru.ralrovik.mlk.ui.blocks.teleport;

import android.app.Activity;
import android.view.View;

import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentCall;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockTeleportSupport extends Block {

    private static final String supportPhone = "0500";

    public BlockTeleportSupport(Activity activity, View viewAttach, Group fragmentVisibilityGroup, FeatureTrackerDataApi trackerApi) {
        super(activity, viewAttach, fragmentVisibilityGroup, trackerApi);

        // The listener is attached in the constructor, so the view responds as soon as the block
        // exists.
        getView().setOnClickListener(v -> {
            trackClick(R.string.tracker_click_support);
            KitUtilIntentCall.call(activity, supportPhone);
        });
    }

    @Override
    protected int getRootViewId() {
        return R.id.support;
    }
}
