/*
 * Hands the OTP feature its six outside dependencies, each behind a dagger Lazy so none is built
 * before the accessor that returns it is called. Every accessor only calls get() on its Lazy, so
 * repeat calls return the same object for as long as this instance lives. The accessors share no
 * other state and can be called in any order.
 */
package ru.ralrovik.mlk.di.features.otp;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.otp.di.OtpDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class OtpDependencyProviderImpl implements OtpDependencyProvider {

    private final Lazy<ImagesApi> imagesApi;
    private final Lazy<StatusBarColorProviderApi> statusBarColorProviderApi;
    private final Lazy<DataApi> dataApi;
    private final Lazy<ApiConfigProvider> apiConfigProvider;
    private final Lazy<AppConfigProvider> appConfigProvider;
    private final Lazy<FeatureTrackerDataApi> trackerDataApi;

    /**
     * Parameter order is images, status bar colour, data, API config, app config, tracker, and the
     * factory's newInstance follows it; the Lazy types all differ, so a reordering is caught at
     * compile time.
     */
    @Inject
    public OtpDependencyProviderImpl(
            Lazy<ImagesApi> imagesApi,
            Lazy<StatusBarColorProviderApi> statusBarColorProviderApi,
            Lazy<DataApi> dataApi,
            Lazy<ApiConfigProvider> apiConfigProvider,
            Lazy<AppConfigProvider> appConfigProvider,
            Lazy<FeatureTrackerDataApi> trackerDataApi
    ) {
        this.imagesApi = imagesApi;
        this.statusBarColorProviderApi = statusBarColorProviderApi;
        this.dataApi = dataApi;
        this.apiConfigProvider = apiConfigProvider;
        this.appConfigProvider = appConfigProvider;
        this.trackerDataApi = trackerDataApi;
    }

    @Override
    public ApiConfigProvider apiConfigProvider() {
        return apiConfigProvider.get();
    }

    @Override
    public AppConfigProvider appConfigProvider() {
        return appConfigProvider.get();
    }

    @Override
    public DataApi dataApi() {
        return dataApi.get();
    }

    @Override
    public ImagesApi imagesApi() {
        return imagesApi.get();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return statusBarColorProviderApi.get();
    }

    /**
     * The interface method is trackerApi while the field is trackerDataApi; both carry the same
     * FeatureTrackerDataApi.
     */
    @Override
    public FeatureTrackerDataApi trackerApi() {
        return trackerDataApi.get();
    }
}
