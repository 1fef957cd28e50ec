/*
 * Wraps ScreenFaqModule.provideDataBase so that Dagger can get the FAQ database either through
 * get, with the dependency provider resolved on demand, or through the static method when one is
 * already in hand.
 */
package ru.quararo.faq.di.ui.screens.faq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.faq.storage.repository.db.FaqDataBase;

public final class ScreenFaqModule_ProvideDataBaseFactory implements Factory<FaqDataBase> {
  private final ScreenFaqModule module;

  private final Provider<ScreenFaqDependencyProvider> providerProvider;

  public ScreenFaqModule_ProvideDataBaseFactory(ScreenFaqModule module,
      Provider<ScreenFaqDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static ScreenFaqModule_ProvideDataBaseFactory create(ScreenFaqModule module,
      Provider<ScreenFaqDependencyProvider> providerProvider) {
    return new ScreenFaqModule_ProvideDataBaseFactory(module, providerProvider);
  }

  public static FaqDataBase provideDataBase(ScreenFaqModule instance,
      ScreenFaqDependencyProvider featureProfileDependencyProvider) {
    // A null database from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDataBase(featureProfileDependencyProvider));
  }

  @Override
  public FaqDataBase get() {
    // Resolves the dependency provider on each call, then has the module open the database from
    // that provider's context.
    return provideDataBase(module, providerProvider.get());
  }
}
