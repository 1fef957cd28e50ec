/*
 * Lists each object the profile feature takes from outside, each through a no-argument accessor.
 * The two adapters below read from it. ScreenProfileDependencyProviderImpl forwards eleven of
 * these accessors one to one to the screen component. BlockProfileHeaderDependencyProviderImpl
 * takes the tracker, the avatar loader and the router from it, so those reach the header block
 * without passing through the screen contract.
 */
package ru.quararo.profile.impl.di;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.AlertsApi;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.IdentificationApi;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.storage.tracker.TrackerApi;
import ru.quararo.components.ui.customview.Avatar;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.impl.di.ui.blocks.BlockProfileHeaderDependencyProvider;
import ru.quararo.profile.impl.di.ui.screens.ScreenProfileLocatorsProvider;
import ru.quararo.profile.impl.storage.data.ProfileDataApi;
import ru.quararo.profile.impl.storage.tracker.TrackerProfileApi;
import ru.quararo.profile.impl.ui.navigation.ProfileOuterNavigation;

public interface ProfileDependencyProvider {
    StatusBarColorProviderApi statusBarColor();

    AppConfigApi appConfigApi();

    AppConfigProvider appConfigProvider();

    ScreenProfileLocatorsProvider locatorsScreenProfile();

    IdentificationApi identificationApi();

    TrackerApi trackerApi();

    AlertsApi alertsApi();

    SpStorageApi spStorageApi();

    Avatar.AvatarImageLoader avatarImageLoader();

    ProfileDataApi profileDataApi();

    TrackerProfileApi profileTrackerApi();

    ProfileOuterNavigation outerNavigation();

    /**
     * The header block's click listener calls openScreen on this router to show the profile
     * screen.
     */
    FeatureRouter router();

    /**
     * The screen component injects this value into ScreenProfile unchanged, through
     * ScreenProfileDependencyProvider.
     */
    BlockProfileHeaderDependencyProvider blockProfileHeaderDependency();
}
