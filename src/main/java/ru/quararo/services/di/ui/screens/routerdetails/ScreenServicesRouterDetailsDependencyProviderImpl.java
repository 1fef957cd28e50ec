/*
 * Narrows ServicesDependencyProvider to the three values the details screen needs, forwarding each
 * call every time with no caching or checks. A null from the wrapped provider is caught only when
 * the component reads it.
 */
package ru.quararo.services.di.ui.screens.routerdetails;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.di.ServicesDependencyProvider;

public class ScreenServicesRouterDetailsDependencyProviderImpl implements ScreenServicesRouterDetailsDependencyProvider {
  private final ServicesDependencyProvider provider;

  @Inject
  public ScreenServicesRouterDetailsDependencyProviderImpl(ServicesDependencyProvider provider) {
    this.provider = provider;
  }

  @Override
  public DataApi dataApi() {
    return provider.dataApi();
  }

  @Override
  public StatusBarColorProviderApi statusBarColor() {
    return provider.statusBarColor();
  }

  @Override
  public FeatureProfileDataApi profileDataApi() {
    return provider.profileDataApi();
  }
}
