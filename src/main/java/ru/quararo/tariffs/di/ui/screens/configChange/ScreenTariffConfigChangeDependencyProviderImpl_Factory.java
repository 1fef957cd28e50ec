/*
 * Produces ScreenTariffConfigChangeDependencyProviderImpl instances from three providers. get
 * resolves the tariffs provider at once but wraps both block providers in DoubleCheck.lazy, so
 * each is resolved only when the impl first asks for it and is then held. create gives a reusable
 * factory around the providers, and newInstance builds one object from values that are already
 * resolved.
 */
package ru.quararo.tariffs.di.ui.screens.configChange;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configOptions.BlockTariffConfigOptionsDependencyProvider;
import ru.quararo.tariffs.di.ui.blocks.configuration.BlockTariffConfigurationDependencyProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScreenTariffConfigChangeDependencyProviderImpl_Factory implements Factory<ScreenTariffConfigChangeDependencyProviderImpl> {
  // Stored unresolved; nothing is fetched from these providers until get runs.
  private final Provider<TariffsDependencyProvider> dependencyProvider;

  private final Provider<BlockTariffConfigOptionsDependencyProvider> blockTariffConfigOptionsDependencyProvider;

  private final Provider<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider;

  public ScreenTariffConfigChangeDependencyProviderImpl_Factory(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<BlockTariffConfigOptionsDependencyProvider> blockTariffConfigOptionsDependencyProvider,
      Provider<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider) {
    this.dependencyProvider = dependencyProvider;
    this.blockTariffConfigOptionsDependencyProvider = blockTariffConfigOptionsDependencyProvider;
    this.blockTariffConfigurationDependencyProvider = blockTariffConfigurationDependencyProvider;
  }

  @Override
  public ScreenTariffConfigChangeDependencyProviderImpl get() {
    // Each get makes a new impl with new lazies, so two impls share a block provider object only
    // if the underlying provider itself returns the same one.
    return newInstance(dependencyProvider.get(), DoubleCheck.lazy(blockTariffConfigOptionsDependencyProvider), DoubleCheck.lazy(blockTariffConfigurationDependencyProvider));
  }

  public static ScreenTariffConfigChangeDependencyProviderImpl_Factory create(
      Provider<TariffsDependencyProvider> dependencyProvider,
      Provider<BlockTariffConfigOptionsDependencyProvider> blockTariffConfigOptionsDependencyProvider,
      Provider<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider) {
    return new ScreenTariffConfigChangeDependencyProviderImpl_Factory(dependencyProvider, blockTariffConfigOptionsDependencyProvider, blockTariffConfigurationDependencyProvider);
  }

  // The only place in this factory where the constructor is called; get passes its freshly made
  // lazies through here.
  public static ScreenTariffConfigChangeDependencyProviderImpl newInstance(
      TariffsDependencyProvider dependencyProvider,
      Lazy<BlockTariffConfigOptionsDependencyProvider> blockTariffConfigOptionsDependencyProvider,
      Lazy<BlockTariffConfigurationDependencyProvider> blockTariffConfigurationDependencyProvider) {
    return new ScreenTariffConfigChangeDependencyProviderImpl(dependencyProvider, blockTariffConfigOptionsDependencyProvider, blockTariffConfigurationDependencyProvider);
  }
}
