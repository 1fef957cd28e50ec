/*
 * Dagger factory for the module's database method: it keeps the module and a Provider of the
 * mobile dependency provider and calls provideDataBase with it on each request.
 */
package ru.quararo.spending.di.ui.blocks.mobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.spending.storage.repository.db.SpendingDataBase;

public final class BlockSpendingMobileModule_ProvideDataBaseFactory implements Factory<SpendingDataBase> {
  private final BlockSpendingMobileModule module;

  private final Provider<BlockSpendingMobileDependencyProvider> providerProvider;

  public BlockSpendingMobileModule_ProvideDataBaseFactory(BlockSpendingMobileModule module,
      Provider<BlockSpendingMobileDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static BlockSpendingMobileModule_ProvideDataBaseFactory create(
      BlockSpendingMobileModule module,
      Provider<BlockSpendingMobileDependencyProvider> providerProvider) {
    return new BlockSpendingMobileModule_ProvideDataBaseFactory(module, providerProvider);
  }

  public static SpendingDataBase provideDataBase(BlockSpendingMobileModule instance,
      BlockSpendingMobileDependencyProvider provider) {
    // A null database from the module becomes a NullPointerException naming the @Provides method,
    // so no caller ever receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideDataBase(provider));
  }

  @Override
  public SpendingDataBase get() {
    // Each get reads providerProvider again, so the context is looked up anew per request.
    return provideDataBase(module, providerProvider.get());
  }
}
