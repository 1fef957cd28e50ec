/*
 * Builds a ScreenFaqDetailed for dependency injection by passing a
 * ScreenFaqDetailedDependencyProvider to FaqModule.provideScreenFaqDetailed. Unlike the FAQ list
 * and category factories, it takes no Navigation.
 */
package ru.ralrovik.mlk.di.features.faq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.faq.di.ui.screens.detailed.ScreenFaqDetailedDependencyProvider;
import ru.quararo.faq.ui.screens.ScreenFaqDetailed;

public final class FaqModule_ProvideScreenFaqDetailedFactory implements Factory<ScreenFaqDetailed> {
  private final FaqModule module;

  private final Provider<ScreenFaqDetailedDependencyProvider> providerProvider;

  public FaqModule_ProvideScreenFaqDetailedFactory(FaqModule module,
      Provider<ScreenFaqDetailedDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenFaqDetailed get() {
    // The dependency provider is resolved on every get, so each call yields a screen from a fresh
    // module call.
    return provideScreenFaqDetailed(module, providerProvider.get());
  }

  public static FaqModule_ProvideScreenFaqDetailedFactory create(FaqModule module,
      Provider<ScreenFaqDetailedDependencyProvider> providerProvider) {
    return new FaqModule_ProvideScreenFaqDetailedFactory(module, providerProvider);
  }

  public static ScreenFaqDetailed provideScreenFaqDetailed(FaqModule instance,
      ScreenFaqDetailedDependencyProvider provider) {
    // A null return from the module ends in NullPointerException instead of a null screen.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenFaqDetailed(provider));
  }
}
