/*
 * Supplies the remainders feature with eleven app-level services through its dependency provider
 * interface. Every dependency arrives by field injection after the no-argument constructor runs,
 * so the accessors are usable only once injection has filled the fields. Ten fields are Lazy
 * handles that build their value on first get() and reuse it afterwards; the profile API field is
 * a plain Provider.
 */
package ru.ralrovik.mlk.di.features.remainder;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.features.api.MenuBadgesApi;
import ru.quararo.components.features.api.PersonalAccountApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.remainders.di.RemaindersDependencyProvider;
import ru.quararo.remainders.ui.navigation.RemaindersOuterNavigation;
import ru.quararo.services.api.FeatureServicesDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class RemaindersDependencyProviderImpl implements RemaindersDependencyProvider {

    @Inject
    protected Lazy<FeatureRouter> router;
    /**
     * A Provider, not a Lazy, so profileDataApi() asks the graph again on every call instead of
     * caching the first result.
     */
    @Inject
    protected Provider<FeatureProfileDataApi> profileApi;
    @Inject
    protected Lazy<MenuBadgesApi> menuBadgesApi;
    @Inject
    protected Lazy<LoadDataStrategySettings> loadDataStrategySettings;
    @Inject
    protected Lazy<RemaindersOuterNavigation> outerNavigation;
    @Inject
    protected Lazy<FeatureTrackerDataApi> trackerDataApi;
    @Inject
    protected Lazy<PersonalAccountApi> personalAccountApi;
    @Inject
    protected Lazy<ImagesApi> imagesApi;
    @Inject
    protected Lazy<StatusBarColorProviderApi> statusBarColorProviderApi;
    @Inject
    protected Lazy<DataApi> dataApi;
    @Inject
    protected Lazy<FeatureServicesDataApi> servicesDataApi;

    /**
     * Does nothing: until member injection runs, every field is null and any accessor would throw
     * a NullPointerException.
     */
    @Inject
    public RemaindersDependencyProviderImpl() {}

    @Override
    public Context appContext() {
        // Reads the router field directly. It needs the router's current activity to be non-null,
        // and it returns that activity's application context rather than the activity.
        return router.get().getActivity().getApplicationContext();
    }

    @Override
    public DataApi dataApi() {
        return dataApi.get();
    }

    @Override
    public LoadDataStrategySettings dataStrategySettings() {
        return loadDataStrategySettings.get();
    }

    @Override
    public ImagesApi imagesApi() {
        return imagesApi.get();
    }

    @Override
    public MenuBadgesApi menuBadgesApi() {
        return menuBadgesApi.get();
    }

    @Override
    public RemaindersOuterNavigation outerNavigation() {
        return outerNavigation.get();
    }

    @Override
    public PersonalAccountApi personalAccountApi() {
        return personalAccountApi.get();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return profileApi.get();
    }

    @Override
    public FeatureRouter router() {
        return router.get();
    }

    @Override
    public FeatureServicesDataApi servicesDataApi() {
        return servicesDataApi.get();
    }

    @Override
    public StatusBarColorProviderApi statusBarColorApi() {
        return statusBarColorProviderApi.get();
    }

    @Override
    public FeatureTrackerDataApi trackerDataApi() {
        return trackerDataApi.get();
    }
}
