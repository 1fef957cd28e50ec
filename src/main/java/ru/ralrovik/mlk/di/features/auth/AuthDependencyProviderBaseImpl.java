/*
 * Implements the shared auth services using three ways of sourcing them. The profile API is
 * received eagerly at construction. Four collaborators are held as dagger.Lazy and resolved on
 * first call, then reused. The remaining four methods build a new concrete object on every call,
 * so identity differs between calls for those.
 */
package ru.ralrovik.mlk.di.features.auth;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.auth.api.logic.actions.IActionLogout;
import ru.quararo.auth.application.listeners.AuthProcessListener;
import ru.quararo.auth.storage.data.AuthDataApi;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.network.HttpHeadersConfigProvider;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.ralrovik.mlk.application.listeners.AuthProcessListenerImpl;
import ru.ralrovik.mlk.logic.actions.ActionLogout;
import ru.ralrovik.mlk.network.api.HttpHeadersConfigProviderImpl;
import ru.ralrovik.mlk.storage.data.gateways.AuthDataApiImpl;

public class AuthDependencyProviderBaseImpl implements AuthDependencyProviderBase {

    /**
     * Resolved before construction and returned as is, with no deferral.
     */
    private final FeatureProfileDataApi profileDataApi;
    /**
     * Held as Lazy so creating this object does not force these services to exist; Dagger's Lazy
     * returns the same value after its first get().
     */
    private final Lazy<AppConfigProvider> appConfigProvider;
    private final Lazy<ApiConfigProvider> apiConfigProvider;
    private final Lazy<SpStorageApi> spStorageApi;
    private final Lazy<FeatureTrackerDataApi> trackerDataApi;

    @Inject
    public AuthDependencyProviderBaseImpl(FeatureProfileDataApi profileDataApi,
                                          Lazy<AppConfigProvider> appConfigProvider,
                                          Lazy<ApiConfigProvider> apiConfigProvider,
                                          Lazy<SpStorageApi> spStorageApi,
                                          Lazy<FeatureTrackerDataApi> trackerDataApi) {
        this.profileDataApi = profileDataApi;
        this.appConfigProvider = appConfigProvider;
        this.apiConfigProvider = apiConfigProvider;
        this.spStorageApi = spStorageApi;
        this.trackerDataApi = trackerDataApi;
    }

    @Override
    public ApiConfigProvider apiConfigProvider() {
        // The first call triggers creation through the wrapped provider, and later calls return
        // that same object.
        return apiConfigProvider.get();
    }

    @Override
    public AppConfigProvider appConfigApi() {
        return appConfigProvider.get();
    }

    /**
     * A fresh listener is built per call, so two calls never return the same instance; dataApi,
     * headersConfigProvider and logoutListener behave alike.
     */
    @Override
    public AuthProcessListener authProcessListener() {
        return new AuthProcessListenerImpl();
    }

    @Override
    public AuthDataApi dataApi() {
        return new AuthDataApiImpl();
    }

    @Override
    public HttpHeadersConfigProvider headersConfigProvider() {
        return new HttpHeadersConfigProviderImpl();
    }

    @Override
    public IActionLogout logoutListener() {
        return new ActionLogout();
    }

    @Override
    public FeatureProfileDataApi profileApi() {
        return profileDataApi;
    }

    @Override
    public SpStorageApi spStorageApi() {
        return spStorageApi.get();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return trackerDataApi.get();
    }
}
