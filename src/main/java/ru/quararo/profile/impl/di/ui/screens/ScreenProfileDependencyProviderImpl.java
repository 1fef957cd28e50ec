/*
 * Narrows the feature-wide ProfileDependencyProvider to the screen component's contract. It
 * forwards each of the eleven accessors to the method of the same name, with no caching and no
 * change to the value. A null from the feature provider passes through here and fails later in the
 * screen component's null checks.
 */
package ru.quararo.profile.impl.di.ui.screens;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.AlertsApi;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.IdentificationApi;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.storage.tracker.TrackerApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.impl.di.ProfileDependencyProvider;
import ru.quararo.profile.impl.di.ui.blocks.BlockProfileHeaderDependencyProvider;
import ru.quararo.profile.impl.storage.data.ProfileDataApi;
import ru.quararo.profile.impl.storage.tracker.TrackerProfileApi;

public class ScreenProfileDependencyProviderImpl implements ScreenProfileDependencyProvider {

    /**
     * The only source of values. Every accessor calls into it on each request, so callers get
     * whatever the feature provider returns at that moment.
     */
    private final ProfileDependencyProvider provider;

    @Inject
    public ScreenProfileDependencyProviderImpl(
            ProfileDependencyProvider provider
    ) {
        this.provider = provider;
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }

    @Override
    public AppConfigApi appConfigApi() {
        return provider.appConfigApi();
    }

    @Override
    public AppConfigProvider appConfigProvider() {
        return provider.appConfigProvider();
    }

    @Override
    public ScreenProfileLocatorsProvider locatorsScreenProfile() {
        return provider.locatorsScreenProfile();
    }

    @Override
    public IdentificationApi identificationApi() {
        return provider.identificationApi();
    }

    @Override
    public TrackerApi trackerApi() {
        return provider.trackerApi();
    }

    @Override
    public AlertsApi alertsApi() {
        return provider.alertsApi();
    }

    @Override
    public SpStorageApi spStorageApi() {
        return provider.spStorageApi();
    }

    @Override
    public ProfileDataApi profileDataApi() {
        return provider.profileDataApi();
    }

    @Override
    public TrackerProfileApi profileTrackerApi() {
        return provider.profileTrackerApi();
    }

    @Override
    public BlockProfileHeaderDependencyProvider blockProfileHeaderDependency() {
        // Lets the screen reach the header block's dependencies without depending on
        // ProfileDependencyProvider itself.
        return provider.blockProfileHeaderDependency();
    }
}
