/*
 * Dagger factory that builds a ScreenFaq by taking a ScreenFaqDependencyProvider and a
 * ScreenFaq.Navigation from its two Providers and handing them to the module's provideScreenFaq
 * method. Nothing is cached here, and the static provideScreenFaq rejects a null result from the
 * module.
 */
package ru.quararo.faq.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.faq.di.ui.screens.faq.ScreenFaqDependencyProvider;
import ru.quararo.faq.ui.screens.ScreenFaq;

public final class FaqFeatureModule_ProvideScreenFaqFactory implements Factory<ScreenFaq> {
  private final FaqFeatureModule module;

  private final Provider<ScreenFaqDependencyProvider> providerProvider;

  private final Provider<ScreenFaq.Navigation> navigationProvider;

  public FaqFeatureModule_ProvideScreenFaqFactory(FaqFeatureModule module,
      Provider<ScreenFaqDependencyProvider> providerProvider,
      Provider<ScreenFaq.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenFaq get() {
    // Every call reads both Providers again and calls the module again, so any reuse of a screen
    // must come from the module or the Providers.
    return provideScreenFaq(module, providerProvider.get(), navigationProvider.get());
  }

  public static FaqFeatureModule_ProvideScreenFaqFactory create(FaqFeatureModule module,
      Provider<ScreenFaqDependencyProvider> providerProvider,
      Provider<ScreenFaq.Navigation> navigationProvider) {
    // Only stores its arguments; no dependency is resolved until get() runs.
    return new FaqFeatureModule_ProvideScreenFaqFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenFaq provideScreenFaq(FaqFeatureModule instance,
      ScreenFaqDependencyProvider provider, ScreenFaq.Navigation navigation) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // screen.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenFaq(provider, navigation));
  }
}
