/*
 * Adapts ServicesDependencyProvider to the category screen's narrower interface by forwarding each
 * method unchanged. Its constructor is injected, so any graph that can supply
 * ServicesDependencyProvider can create it. Whatever the wrapped provider returns, including null,
 * reaches the component, which rejects null when it reads the value.
 */
package ru.quararo.services.di.ui.screens.routercategory;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.di.ServicesDependencyProvider;

public class ScreenServicesRouterCategoryDependencyProviderImpl implements ScreenServicesRouterCategoryDependencyProvider {
  /**
   * Every getter asks this provider at call time, so no value is captured when the adapter is
   * built.
   */
  private final ServicesDependencyProvider provider;

  @Inject
  public ScreenServicesRouterCategoryDependencyProviderImpl(ServicesDependencyProvider provider) {
    this.provider = provider;
  }

  @Override
  public DataApi dataApi() {
    return provider.dataApi();
  }

  @Override
  public LoadDataStrategySettings dataStrategySettings() {
    return provider.dataStrategySettings();
  }

  @Override
  public StatusBarColorProviderApi statusBarColor() {
    return provider.statusBarColor();
  }

  @Override
  public Context appContext() {
    return provider.appContext();
  }

  @Override
  public FeatureProfileDataApi profileDataApi() {
    return provider.profileDataApi();
  }
}
