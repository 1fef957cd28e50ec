/*
 * Turns FaqFeatureModule.provideScreenFaqDetailed into a Provider with a single input. Each get()
 * fetches a dependency provider and asks the module for a detail screen. The static method lets
 * callers build a screen without a factory instance.
 */
package ru.quararo.faq.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.faq.di.ui.screens.detailed.ScreenFaqDetailedDependencyProvider;
import ru.quararo.faq.ui.screens.ScreenFaqDetailed;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FaqFeatureModule_ProvideScreenFaqDetailedFactory implements Factory<ScreenFaqDetailed> {
  private final FaqFeatureModule module;

  private final Provider<ScreenFaqDetailedDependencyProvider> providerProvider;

  public FaqFeatureModule_ProvideScreenFaqDetailedFactory(FaqFeatureModule module,
      Provider<ScreenFaqDetailedDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenFaqDetailed get() {
    // providerProvider is queried on every call, so each screen gets whatever that provider
    // returns at that moment.
    return provideScreenFaqDetailed(module, providerProvider.get());
  }

  public static FaqFeatureModule_ProvideScreenFaqDetailedFactory create(FaqFeatureModule module,
      Provider<ScreenFaqDetailedDependencyProvider> providerProvider) {
    return new FaqFeatureModule_ProvideScreenFaqDetailedFactory(module, providerProvider);
  }

  public static ScreenFaqDetailed provideScreenFaqDetailed(FaqFeatureModule instance,
      ScreenFaqDetailedDependencyProvider dependencyProvider) {
    // Throws instead of returning null if the module method ever yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenFaqDetailed(dependencyProvider));
  }
}
