/*
 * Supplies ScreenTariffsDependencyProviderImpl objects to Dagger. get resolves the
 * TariffsDependencyProvider eagerly and wraps the carousel provider's Provider in
 * DoubleCheck.lazy. That Lazy matches the constructor's Lazy parameter and defers creating the
 * carousel provider until the screen first asks for it.
 */
package ru.quararo.tariffs.di.ui.screens.tariffs;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.tariffs.BlockTariffsCarouselsDependencyProvider;

public final class ScreenTariffsDependencyProviderImpl_Factory implements Factory<ScreenTariffsDependencyProviderImpl> {
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  private final Provider<BlockTariffsCarouselsDependencyProvider> blockTariffsCarouselsDependencyProvider;

  public ScreenTariffsDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<BlockTariffsCarouselsDependencyProvider> blockTariffsCarouselsDependencyProvider) {
    this.dependencyProvider = dependencyProvider;
    this.blockTariffsCarouselsDependencyProvider = blockTariffsCarouselsDependencyProvider;
  }

  @Override
  public ScreenTariffsDependencyProviderImpl get() {
    // A fresh Lazy is built on every get, so each new implementation caches its own carousel
    // provider rather than sharing one.
    return newInstance(dependencyProvider.get(), DoubleCheck.lazy(blockTariffsCarouselsDependencyProvider));
  }

  public static ScreenTariffsDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<BlockTariffsCarouselsDependencyProvider> blockTariffsCarouselsDependencyProvider) {
    return new ScreenTariffsDependencyProviderImpl_Factory(dependencyProvider, blockTariffsCarouselsDependencyProvider);
  }

  /**
   * Static entry point for callers that already hold the resolved provider and a Lazy; it only
   * calls the injectable constructor.
   */
  public static ScreenTariffsDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider,
      Lazy<BlockTariffsCarouselsDependencyProvider> blockTariffsCarouselsDependencyProvider) {
    return new ScreenTariffsDependencyProviderImpl(dependencyProvider, blockTariffsCarouselsDependencyProvider);
  }
}
