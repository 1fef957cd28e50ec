/*
 * Supplies the profile feature with the objects it depends on by implementing
 * ProfileDependencyProvider. Eight dependencies come into the constructor as dagger.Lazy handles,
 * and each matching accessor returns that handle's get(). Nothing is resolved until the profile
 * feature first asks for it. Two accessors, profileDataApi and avatarImageLoader, construct a new
 * object on every call instead, so callers get a different instance each time.
 */
package ru.ralrovik.mlk.di.features.profile;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.customview.Avatar;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.di.ProfileDependencyProvider;
import ru.quararo.profile.storage.data.ProfileDataApi;
import ru.quararo.profile.ui.navigation.ProfileOuterNavigation;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.storage.images.adapters.ImagesAvatar;

public class ProfileDependencyProviderImpl implements ProfileDependencyProvider {

    /**
     * Stays unresolved until an accessor calls get(). The handles that
     * ProfileDependencyProviderImpl_Factory passes are DoubleCheck lazies: each resolves its
     * provider once and returns that same value on later calls.
     */
    private Lazy<FeatureRouter> router;
    private Lazy<ProfileOuterNavigation> outerNavigation;
    private Lazy<FeatureTrackerDataApi> trackerApi;
    private Lazy<AlertsApi> alertsApi;
    private Lazy<StatusBarColorProviderApi> statusBarColorProviderApi;
    private Lazy<AppConfigProvider> appConfigProvider;
    private Lazy<SpStorageApi> spStorageApi;
    private Lazy<AppConfigApi> appConfigApi;

    @Inject
    public ProfileDependencyProviderImpl(
            Lazy<FeatureRouter> router,
            Lazy<ProfileOuterNavigation> outerNavigation,
            Lazy<FeatureTrackerDataApi> trackerApi,
            Lazy<AlertsApi> alertsApi,
            Lazy<StatusBarColorProviderApi> statusBarColorProviderApi,
            Lazy<AppConfigProvider> appConfigProvider,
            Lazy<SpStorageApi> spStorageApi,
            Lazy<AppConfigApi> appConfigApi) {
        this.router = router;
        this.outerNavigation = outerNavigation;
        this.trackerApi = trackerApi;
        this.alertsApi = alertsApi;
        this.statusBarColorProviderApi = statusBarColorProviderApi;
        this.appConfigProvider = appConfigProvider;
        this.spStorageApi = spStorageApi;
        this.appConfigApi = appConfigApi;
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        // For example, calling trackerApi() twice on one instance built by the factory queries the
        // underlying provider only once.
        return trackerApi.get();
    }

    @Override
    public FeatureRouter router() {
        return router.get();
    }

    @Override
    public ProfileOuterNavigation outerNavigation() {
        return outerNavigation.get();
    }

    @Override
    public ProfileDataApi profileDataApi() {
        // Builds a new ProfileDataApiImpl on every call and does not use the ProfileDataApi
        // binding declared in ProfileModule, so two calls never return the same object.
        return new ProfileDataApiImpl();
    }

    @Override
    public AlertsApi alertsApi() {
        return alertsApi.get();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return statusBarColorProviderApi.get();
    }

    @Override
    public AppConfigProvider appConfigProvider() {
        return appConfigProvider.get();
    }

    @Override
    public Avatar.AvatarImageLoader avatarImageLoader() {
        // Constructed directly rather than injected, so every call gets a separate loader.
        return new ImagesAvatar();
    }

    @Override
    public SpStorageApi spStorageApi() {
        return spStorageApi.get();
    }

    @Override
    public AppConfigApi appConfigApi() {
        return appConfigApi.get();
    }
}
