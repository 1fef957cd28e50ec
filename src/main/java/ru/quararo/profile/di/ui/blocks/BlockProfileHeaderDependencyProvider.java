/*
 * Contract the header block component reads from: tracker access, the click listener and the
 * avatar image loader, each supplied by whatever implements it.
 */
package ru.quararo.profile.di.ui.blocks;

import ru.quararo.components.ui.customview.Avatar;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;

public interface BlockProfileHeaderDependencyProvider {

    FeatureTrackerDataApi trackerApi();
    KitEventListener clickHandler();
    Avatar.AvatarImageLoader avatarImageLoader();

}
