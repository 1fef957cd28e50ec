/*
 * Exposes the profile UI entry points: a header block builder tied to an activity, a container and
 * a block group, and the main screen with a new-task flag.
 */
package ru.quararo.profile.api;

import android.app.Activity;
import android.view.ViewGroup;

import ru.quararo.profile.api.ui.BlockProfileHeader;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;

public interface FeatureProfilePresentationApi {

    BlockProfileHeader.Builder getBlockProfileHeader(Activity activity, ViewGroup viewsContainer, Group blocksGroup);
    BaseScreen<?> getScreenMain(boolean newTask);
}
