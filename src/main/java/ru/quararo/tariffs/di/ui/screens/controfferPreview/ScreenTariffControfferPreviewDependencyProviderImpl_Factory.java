/*
 * Creates ScreenTariffControfferPreviewDependencyProviderImpl objects from a tariffs provider and
 * a block configuration provider. The tariffs provider is asked for its value on each get(). The
 * block configuration provider is wrapped rather than resolved, so building the impl never forces
 * it. create builds the factory itself, and newInstance skips the providers when both values are
 * already available.
 */
package ru.quararo.tariffs.di.ui.screens.controfferPreview;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configuration.BlockTariffConfigurationDependencyProvider;

public final class ScreenTariffControfferPreviewDependencyProviderImpl_Factory implements Factory<ScreenTariffControfferPreviewDependencyProviderImpl> {
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  private final Provider<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider;

  public ScreenTariffControfferPreviewDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider) {
    this.dependencyProvider = dependencyProvider;
    this.blockTariffConfigurationDependencyProvider = blockTariffConfigurationDependencyProvider;
  }

  @Override
  public ScreenTariffControfferPreviewDependencyProviderImpl get() {
    // dependencyProvider.get() runs now, while the block provider is only wrapped; each call makes
    // a separate DoubleCheck Lazy, so memoization holds per created impl, not across them.
    return newInstance(dependencyProvider.get(), DoubleCheck.lazy(blockTariffConfigurationDependencyProvider));
  }

  public static ScreenTariffControfferPreviewDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider) {
    return new ScreenTariffControfferPreviewDependencyProviderImpl_Factory(dependencyProvider, blockTariffConfigurationDependencyProvider);
  }

  /**
   * Accepts any Lazy, so a caller passing a non-memoizing one would get a fresh block provider on
   * each accessor call.
   */
  public static ScreenTariffControfferPreviewDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider, Lazy<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider) {
    return new ScreenTariffControfferPreviewDependencyProviderImpl(dependencyProvider, blockTariffConfigurationDependencyProvider);
  }
}
