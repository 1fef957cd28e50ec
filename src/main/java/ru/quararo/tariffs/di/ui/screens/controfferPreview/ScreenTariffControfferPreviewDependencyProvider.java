/*
 * Lists the four values the controffer preview component reads while injecting its screen; each
 * accessor is called once per inject, and a null return makes that injection fail.
 */
package ru.quararo.tariffs.di.ui.screens.controfferPreview;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.tariffs.di.ui.blocks.configuration.BlockTariffConfigurationDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenTariffControfferPreviewDependencyProvider {
  BlockTariffConfigurationDependencyProvider blockTariffConfigurationDependencyProvider();

  ImagesApi imagesApi();

  StatusBarColorProviderApi statusBarColorProvider();

  FeatureTrackerDataApi trackerApi();
}
