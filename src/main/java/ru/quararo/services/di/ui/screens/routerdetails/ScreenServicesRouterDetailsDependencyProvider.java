/*
 * Lists the outside values the details component reads: the data API for the remote service, the
 * status bar color provider, and the profile data API for the loader.
 */
package ru.quararo.services.di.ui.screens.routerdetails;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public interface ScreenServicesRouterDetailsDependencyProvider {
  DataApi dataApi();

  StatusBarColorProviderApi statusBarColor();

  FeatureProfileDataApi profileDataApi();
}
