/*
 * Lists the values the category component reads from outside: the data API and strategy settings
 * for the strategy, the status bar color provider, the app context for the database, and the
 * profile data API for the loader.
 */
package ru.quararo.services.di.ui.screens.routercategory;

import android.content.Context;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public interface ScreenServicesRouterCategoryDependencyProvider {
  DataApi dataApi();

  LoadDataStrategySettings dataStrategySettings();

  StatusBarColorProviderApi statusBarColor();

  Context appContext();

  FeatureProfileDataApi profileDataApi();
}
