/*
 * Hands the notification center feature its outside dependencies, each held behind a dagger Lazy
 * so nothing is built until the matching accessor is first called. Each accessor just calls get()
 * on its Lazy, which returns the same object on repeat calls for the life of this instance. The
 * application Context is the only derived value, reached through the router.
 */
package ru.ralrovik.mlk.di.features.notificationcenter;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.notificationCenter.di.NotificationCenterDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class NotificationCenterDependencyProviderImpl implements NotificationCenterDependencyProvider {

    /**
     * Also read by appContext(), so the router is resolved on the first call to either router() or
     * appContext().
     */
    private final Lazy<FeatureRouter> router;
    private final Lazy<FeatureProfileDataApi> profileApi;
    private final Lazy<FeatureTrackerDataApi> trackerApi;
    private final Lazy<StatusBarColorProviderApi> statusBarColorProviderApi;
    private final Lazy<DataApi> dataApi;

    /**
     * Taking Lazy handles instead of the dependencies themselves defers building them, so
     * constructing this object only stores five references.
     */
    @Inject
    public NotificationCenterDependencyProviderImpl(Lazy<FeatureRouter> router,
                                                    Lazy<FeatureProfileDataApi> profileApi,
                                                    Lazy<FeatureTrackerDataApi> trackerApi,
                                                    Lazy<StatusBarColorProviderApi> statusBarColorProviderApi,
                                                    Lazy<DataApi> dataApi) {
        this.router = router;
        this.profileApi = profileApi;
        this.trackerApi = trackerApi;
        this.statusBarColorProviderApi = statusBarColorProviderApi;
        this.dataApi = dataApi;
    }

    @Override
    public Context appContext() {
        return router().getActivity().getApplicationContext();
    }

    @Override
    public DataApi dataApi() {
        return dataApi.get();
    }

    @Override
    public FeatureProfileDataApi profileApi() {
        return profileApi.get();
    }

    @Override
    public FeatureRouter router() {
        return router.get();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return statusBarColorProviderApi.get();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return trackerApi.get();
    }
}
