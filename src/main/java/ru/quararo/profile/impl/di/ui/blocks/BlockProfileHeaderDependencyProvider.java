/*
 * Declares the three objects the profile header block is injected with: a tracker, an avatar image
 * loader and a click listener.
 */
package ru.quararo.profile.impl.di.ui.blocks;

import ru.quararo.components.storage.tracker.TrackerApi;
import ru.quararo.components.ui.customview.Avatar;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;

public interface BlockProfileHeaderDependencyProvider {

    TrackerApi trackerApi();
    Avatar.AvatarImageLoader avatarImageLoader();
    /**
     * Listener that runs when the header is tapped.
     */
    KitEventListener clickHandler();
}
