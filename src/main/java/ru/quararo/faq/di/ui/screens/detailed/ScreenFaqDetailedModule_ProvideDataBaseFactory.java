/*
 * Turns the module's provideDataBase into a Factory whose get reads the dependency provider from
 * its Provider and lets the module open the database with it.
 */
package ru.quararo.faq.di.ui.screens.detailed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.faq.storage.repository.db.FaqDataBase;

public final class ScreenFaqDetailedModule_ProvideDataBaseFactory implements Factory<FaqDataBase> {
  private final ScreenFaqDetailedModule module;

  private final Provider<ScreenFaqDetailedDependencyProvider> providerProvider;

  public ScreenFaqDetailedModule_ProvideDataBaseFactory(ScreenFaqDetailedModule module,
      Provider<ScreenFaqDetailedDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FaqDataBase get() {
    // In the component this provider is an InstanceFactory, so every get returns the same
    // dependency provider.
    return provideDataBase(module, providerProvider.get());
  }

  public static ScreenFaqDetailedModule_ProvideDataBaseFactory create(
      ScreenFaqDetailedModule module,
      Provider<ScreenFaqDetailedDependencyProvider> providerProvider) {
    return new ScreenFaqDetailedModule_ProvideDataBaseFactory(module, providerProvider);
  }

  /**
   * Rejects a null database from the module with a NullPointerException, so the DAO and scheduler
   * factories never receive null.
   */
  public static FaqDataBase provideDataBase(ScreenFaqDetailedModule instance,
      ScreenFaqDetailedDependencyProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataBase(provider));
  }
}
