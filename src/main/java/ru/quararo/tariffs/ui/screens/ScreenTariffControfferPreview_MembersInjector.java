/*
 * Fills ScreenTariffControfferPreview's image API, tracker and configuration-block dependency
 * provider, plus the status bar color provider declared on ScreenFeature. injectMembers calls
 * get() on each provider once per call, and nothing is wrapped lazily, so every dependency is
 * resolved at injection time. The static inject methods each assign one field and can be used on
 * their own.
 */
package ru.quararo.tariffs.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tariffs.di.ui.blocks.configuration.BlockTariffConfigurationDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenTariffControfferPreview_MembersInjector implements MembersInjector<ScreenTariffControfferPreview> {
  /**
   * Providers are held as given and asked for a value on each injectMembers call.
   */
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<BlockTariffConfigurationDependencyProvider>
      blockTariffConfigurationDependencyProvider;

  public ScreenTariffControfferPreview_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<BlockTariffConfigurationDependencyProvider>
          blockTariffConfigurationDependencyProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.blockTariffConfigurationDependencyProvider = blockTariffConfigurationDependencyProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with these providers.
   */
  public static MembersInjector<ScreenTariffControfferPreview> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<BlockTariffConfigurationDependencyProvider>
          blockTariffConfigurationDependencyProvider) {
    return new ScreenTariffControfferPreview_MembersInjector(statusBarColorProvider, imagesApiProvider, trackerApiProvider, blockTariffConfigurationDependencyProvider);
  }

  public static void injectBlockTariffConfigurationDependencyProvider(
      ScreenTariffControfferPreview instance,
      BlockTariffConfigurationDependencyProvider blockTariffConfigurationDependencyProvider) {
    instance.blockTariffConfigurationDependencyProvider = blockTariffConfigurationDependencyProvider;
  }

  /**
   * Assigns the protected field directly, which works because this class shares the screen's
   * package.
   */
  public static void injectImagesApi(ScreenTariffControfferPreview instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectTrackerApi(ScreenTariffControfferPreview instance,
      FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }

  @Override
  public void injectMembers(ScreenTariffControfferPreview instance) {
    // The base class field is set through ScreenFeature's own injector first, then this screen's
    // three fields.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
    injectTrackerApi(instance, trackerApiProvider.get());
    injectBlockTariffConfigurationDependencyProvider(instance, blockTariffConfigurationDependencyProvider.get());
  }
}
