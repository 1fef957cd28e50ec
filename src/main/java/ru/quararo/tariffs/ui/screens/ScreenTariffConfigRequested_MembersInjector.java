/*
 * Fills the injectable fields of ScreenTariffConfigRequested from providers handed in at
 * construction. injectMembers first sets the status bar color provider declared on ScreenFeature.
 * It then sets the tracker and the block dependency provider from one get() each. The loader and
 * cancel-action providers are wrapped in DoubleCheck.lazy, so those objects are created only when
 * the screen calls get(). The static inject methods each set a single field and can be called on
 * their own.
 */
package ru.quararo.tariffs.ui.screens;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tariffs.di.ui.blocks.configuration.BlockTariffConfigurationDependencyProvider;
import ru.quararo.tariffs.logic.actions.ActionTariffConfigRequestedCancel;
import ru.quararo.tariffs.logic.loaders.LoaderTariffConfigRequested;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenTariffConfigRequested_MembersInjector implements MembersInjector<ScreenTariffConfigRequested> {
  /**
   * Providers are kept as given; get() is called on them again for every injectMembers call.
   */
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<BlockTariffConfigurationDependencyProvider>
      blockTariffConfigurationDependencyProvider;

  private final Provider<LoaderTariffConfigRequested> loaderTariffConfigRequestedLazyProvider;

  private final Provider<ActionTariffConfigRequestedCancel>
      actionTariffConfigRequestedCancelLazyProvider;

  public ScreenTariffConfigRequested_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<BlockTariffConfigurationDependencyProvider>
          blockTariffConfigurationDependencyProvider,
      Provider<LoaderTariffConfigRequested> loaderTariffConfigRequestedLazyProvider,
      Provider<ActionTariffConfigRequestedCancel> actionTariffConfigRequestedCancelLazyProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.blockTariffConfigurationDependencyProvider = blockTariffConfigurationDependencyProvider;
    this.loaderTariffConfigRequestedLazyProvider = loaderTariffConfigRequestedLazyProvider;
    this.actionTariffConfigRequestedCancelLazyProvider = actionTariffConfigRequestedCancelLazyProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with these providers.
   */
  public static MembersInjector<ScreenTariffConfigRequested> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<BlockTariffConfigurationDependencyProvider>
          blockTariffConfigurationDependencyProvider,
      Provider<LoaderTariffConfigRequested> loaderTariffConfigRequestedLazyProvider,
      Provider<ActionTariffConfigRequestedCancel> actionTariffConfigRequestedCancelLazyProvider) {
    return new ScreenTariffConfigRequested_MembersInjector(statusBarColorProvider, trackerApiProvider, blockTariffConfigurationDependencyProvider, loaderTariffConfigRequestedLazyProvider, actionTariffConfigRequestedCancelLazyProvider);
  }

  /**
   * Assigns the protected field directly, which works because this class is in the screen's
   * package.
   */
  public static void injectActionTariffConfigRequestedCancelLazy(
      ScreenTariffConfigRequested instance,
      Lazy<ActionTariffConfigRequestedCancel> actionTariffConfigRequestedCancelLazy) {
    instance.actionTariffConfigRequestedCancelLazy = actionTariffConfigRequestedCancelLazy;
  }

  /**
   * The block dependency provider is stored as an instance, not as a provider, so the screen keeps
   * whatever get() returned at injection time.
   */
  public static void injectBlockTariffConfigurationDependencyProvider(
      ScreenTariffConfigRequested instance,
      BlockTariffConfigurationDependencyProvider blockTariffConfigurationDependencyProvider) {
    instance.blockTariffConfigurationDependencyProvider = blockTariffConfigurationDependencyProvider;
  }

  public static void injectLoaderTariffConfigRequestedLazy(ScreenTariffConfigRequested instance,
      Lazy<LoaderTariffConfigRequested> loaderTariffConfigRequestedLazy) {
    instance.loaderTariffConfigRequestedLazy = loaderTariffConfigRequestedLazy;
  }

  public static void injectTrackerApi(ScreenTariffConfigRequested instance,
      FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }

  @Override
  public void injectMembers(ScreenTariffConfigRequested instance) {
    // The base class field is filled through ScreenFeature's own injector before this class's
    // fields.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    // Tracker and block provider are resolved right away, unlike the two lazily wrapped fields
    // below.
    injectTrackerApi(instance, trackerApiProvider.get());
    injectBlockTariffConfigurationDependencyProvider(instance, blockTariffConfigurationDependencyProvider.get());
    // DoubleCheck.lazy defers get() on the provider until the screen asks, and repeated get()
    // calls on the same Lazy return one cached instance.
    injectLoaderTariffConfigRequestedLazy(instance, DoubleCheck.lazy(loaderTariffConfigRequestedLazyProvider));
    injectActionTariffConfigRequestedCancelLazy(instance, DoubleCheck.lazy(actionTariffConfigRequestedCancelLazyProvider));
  }
}
