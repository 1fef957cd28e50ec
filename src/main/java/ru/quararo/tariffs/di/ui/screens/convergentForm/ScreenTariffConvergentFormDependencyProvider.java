/*
 * Lists the five values the convergent form component draws on: four are injected into the screen,
 * and dataApi plus profileDataApi also feed the request loader.
 */
package ru.quararo.tariffs.di.ui.screens.convergentForm;

import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenTariffConvergentFormDependencyProvider {
  DataApi dataApi();

  ModalPhoneContactsDependencyProvider modalPhoneContactsDependencyProvider();

  FeatureProfileDataApi profileDataApi();

  StatusBarColorProviderApi statusBarColorProvider();

  FeatureTrackerDataApi trackerApi();
}
