/*
 * Dagger injector that fills three fields of a ScreenTariffMegaPowers from the providers it was
 * built with. injectMembers takes the loader and the block dependency provider at once through
 * get(). The tariffs feature is wrapped in a Lazy and is not resolved until the screen first asks
 * for it. The static inject methods assign the screen's fields directly, so those fields must be
 * visible from this package; each can also be called on its own to set one field.
 */
package ru.ralrovik.mlk.ui.screens.megapower;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.ralrovik.mlk.di.ui.blocks.megapower.BlockTariffMegaPowersOptionDependencyProvider;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffMegaPowers;

public final class ScreenTariffMegaPowers_MembersInjector implements MembersInjector<ScreenTariffMegaPowers> {
  private final Provider<LoaderTariffMegaPowers> loaderTariffMegaPowersProvider;

  private final Provider<FeatureTariffsPresentationApi> featureTariffsProvider;

  private final Provider<BlockTariffMegaPowersOptionDependencyProvider> blockTariffMegaPowersOptionDependencyProvider;

  public ScreenTariffMegaPowers_MembersInjector(
      Provider<LoaderTariffMegaPowers> loaderTariffMegaPowersProvider,
      Provider<FeatureTariffsPresentationApi> featureTariffsProvider,
      Provider<BlockTariffMegaPowersOptionDependencyProvider> blockTariffMegaPowersOptionDependencyProvider) {
    this.loaderTariffMegaPowersProvider = loaderTariffMegaPowersProvider;
    this.featureTariffsProvider = featureTariffsProvider;
    this.blockTariffMegaPowersOptionDependencyProvider = blockTariffMegaPowersOptionDependencyProvider;
  }

  /**
   * Static factory with the same effect as the constructor. It keeps the three providers in the
   * order loader, tariffs feature, block dependency provider.
   */
  public static MembersInjector<ScreenTariffMegaPowers> create(
      Provider<LoaderTariffMegaPowers> loaderTariffMegaPowersProvider,
      Provider<FeatureTariffsPresentationApi> featureTariffsProvider,
      Provider<BlockTariffMegaPowersOptionDependencyProvider> blockTariffMegaPowersOptionDependencyProvider) {
    return new ScreenTariffMegaPowers_MembersInjector(loaderTariffMegaPowersProvider, featureTariffsProvider, blockTariffMegaPowersOptionDependencyProvider);
  }

  public static void injectBlockTariffMegaPowersOptionDependencyProvider(
      ScreenTariffMegaPowers instance,
      BlockTariffMegaPowersOptionDependencyProvider blockTariffMegaPowersOptionDependencyProvider) {
    instance.blockTariffMegaPowersOptionDependencyProvider = blockTariffMegaPowersOptionDependencyProvider;
  }

  public static void injectFeatureTariffs(ScreenTariffMegaPowers instance,
      Lazy<FeatureTariffsPresentationApi> featureTariffs) {
    instance.featureTariffs = featureTariffs;
  }

  public static void injectLoaderTariffMegaPowers(ScreenTariffMegaPowers instance,
      LoaderTariffMegaPowers loaderTariffMegaPowers) {
    instance.loaderTariffMegaPowers = loaderTariffMegaPowers;
  }

  @Override
  public void injectMembers(ScreenTariffMegaPowers instance) {
    // Each injectMembers call takes a value from the provider. Whether that is a new or a shared
    // instance depends on the provider's scope, not on this class.
    injectLoaderTariffMegaPowers(instance, loaderTariffMegaPowersProvider.get());
    // DoubleCheck.lazy calls the provider on the first get() of the Lazy and returns that same
    // instance on later calls. The screen therefore holds a Lazy, and building it here does not
    // create the tariffs API.
    injectFeatureTariffs(instance, DoubleCheck.lazy(featureTariffsProvider));
    injectBlockTariffMegaPowersOptionDependencyProvider(instance, blockTariffMegaPowersOptionDependencyProvider.get());
  }
}
