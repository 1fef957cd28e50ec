/*
 * Declares the shared services the auth feature needs: network and app configuration, header
 * configuration, auth data access, the logout action, profile and tracker APIs, and preference
 * storage. AuthDependencyProviderImpl forwards its matching methods to an implementation of this
 * interface and supplies the rest itself.
 */
package ru.ralrovik.mlk.di.features.auth;

import ru.quararo.auth.api.logic.actions.IActionLogout;
import ru.quararo.auth.application.listeners.AuthProcessListener;
import ru.quararo.auth.storage.data.AuthDataApi;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.network.HttpHeadersConfigProvider;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface AuthDependencyProviderBase {

    ApiConfigProvider apiConfigProvider();

    AppConfigProvider appConfigApi();

    AuthProcessListener authProcessListener();

    AuthDataApi dataApi();

    HttpHeadersConfigProvider headersConfigProvider();

    IActionLogout logoutListener();

    FeatureProfileDataApi profileApi();

    SpStorageApi spStorageApi();

    FeatureTrackerDataApi trackerApi();
}
