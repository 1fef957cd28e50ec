/*
 * Fills the injectable fields of ScreenTariffConfigChange from five providers stored at
 * construction. injectMembers sets the ScreenFeature status bar colour provider first, then the
 * tracker, then the check loader and the two block dependency providers. All of these are resolved
 * at injection time except the loader, which is wrapped in a memoizing Lazy so it is built only on
 * the screen's first apply click. The two block providers must be present before the screen's
 * init, which passes them to the options and configuration blocks.
 */
package ru.quararo.tariffs.ui.screens;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tariffs.di.ui.blocks.configOptions.BlockTariffConfigOptionsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configuration.BlockTariffConfigurationDependencyProvider;
import ru.quararo.tariffs.logic.loaders.LoaderTariffConfigChangeCheck;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenTariffConfigChange_MembersInjector implements MembersInjector<ScreenTariffConfigChange> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  /**
   * Kept as a Provider and turned into a Lazy per screen, rather than being resolved during
   * injection.
   */
  private final Provider<LoaderTariffConfigChangeCheck> loaderTariffConfigChangeCheckLazyProvider;

  /**
   * Resolved during injection and stored on the screen as a plain instance.
   */
  private final Provider<BlockTariffConfigOptionsDependencyProvider> blockTariffConfigOptionsDependencyProvider;

  private final Provider<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider;

  public ScreenTariffConfigChange_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<LoaderTariffConfigChangeCheck> loaderTariffConfigChangeCheckLazyProvider,
      Provider<BlockTariffConfigOptionsDependencyProvider> blockTariffConfigOptionsDependencyProvider,
      Provider<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.loaderTariffConfigChangeCheckLazyProvider = loaderTariffConfigChangeCheckLazyProvider;
    this.blockTariffConfigOptionsDependencyProvider = blockTariffConfigOptionsDependencyProvider;
    this.blockTariffConfigurationDependencyProvider = blockTariffConfigurationDependencyProvider;
  }

  /**
   * Static factory with the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<ScreenTariffConfigChange> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<LoaderTariffConfigChangeCheck> loaderTariffConfigChangeCheckLazyProvider,
      Provider<BlockTariffConfigOptionsDependencyProvider> blockTariffConfigOptionsDependencyProvider,
      Provider<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider) {
    return new ScreenTariffConfigChange_MembersInjector(statusBarColorProvider, trackerApiProvider, loaderTariffConfigChangeCheckLazyProvider, blockTariffConfigOptionsDependencyProvider, blockTariffConfigurationDependencyProvider);
  }

  /**
   * The static inject methods let a caller set each field separately without building this
   * injector.
   */
  public static void injectBlockTariffConfigOptionsDependencyProvider(
      ScreenTariffConfigChange instance,
      BlockTariffConfigOptionsDependencyProvider blockTariffConfigOptionsDependencyProvider) {
    instance.blockTariffConfigOptionsDependencyProvider = blockTariffConfigOptionsDependencyProvider;
  }

  public static void injectBlockTariffConfigurationDependencyProvider(
      ScreenTariffConfigChange instance,
      BlockTariffConfigurationDependencyProvider blockTariffConfigurationDependencyProvider) {
    instance.blockTariffConfigurationDependencyProvider = blockTariffConfigurationDependencyProvider;
  }

  /**
   * Takes a Lazy, so the screen controls when the loader is created.
   */
  public static void injectLoaderTariffConfigChangeCheckLazy(ScreenTariffConfigChange instance,
      Lazy<LoaderTariffConfigChangeCheck> loaderTariffConfigChangeCheckLazy) {
    instance.loaderTariffConfigChangeCheckLazy = loaderTariffConfigChangeCheckLazy;
  }

  public static void injectTrackerApi(ScreenTariffConfigChange instance,
      FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }

  /**
   * Each call fills one screen instance; it fills a second screen with its own Lazy and freshly
   * resolved values.
   */
  @Override
  public void injectMembers(ScreenTariffConfigChange instance) {
    // ScreenFeature's field is set first, so the base class is complete before any subclass field.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectTrackerApi(instance, trackerApiProvider.get());
    // The first get() on this Lazy creates the loader; every later get() returns the same loader
    // for this screen.
    injectLoaderTariffConfigChangeCheckLazy(instance, DoubleCheck.lazy(loaderTariffConfigChangeCheckLazyProvider));
    // Both block dependency providers are resolved now, so they exist before init builds the
    // blocks.
    injectBlockTariffConfigOptionsDependencyProvider(instance, blockTariffConfigOptionsDependencyProvider.get());
    injectBlockTariffConfigurationDependencyProvider(instance, blockTariffConfigurationDependencyProvider.get());
  }
}
