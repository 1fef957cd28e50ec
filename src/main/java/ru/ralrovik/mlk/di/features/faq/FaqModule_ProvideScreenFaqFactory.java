/*
 * Builds the top-level ScreenFaq for dependency injection by passing a dependency provider and a
 * ScreenFaq.Navigation to FaqModule.provideScreenFaq. Its structure matches the category factory.
 * Get resolves both providers and delegates to the static provide method, which wraps the module
 * call in a null check.
 */
package ru.ralrovik.mlk.di.features.faq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.faq.di.ui.screens.faq.ScreenFaqDependencyProvider;
import ru.quararo.faq.ui.screens.ScreenFaq;
import ru.quararo.faq.ui.screens.ScreenFaq.Navigation;

public final class FaqModule_ProvideScreenFaqFactory implements Factory<ScreenFaq> {
  private final FaqModule module;

  private final Provider<ScreenFaqDependencyProvider> providerProvider;

  /**
   * This Navigation is ScreenFaq.Navigation, a different type from the one the category factory
   * takes.
   */
  private final Provider<Navigation> navigationProvider;

  public FaqModule_ProvideScreenFaqFactory(FaqModule module,
      Provider<ScreenFaqDependencyProvider> providerProvider,
      Provider<Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenFaq get() {
    return provideScreenFaq(module, providerProvider.get(), navigationProvider.get());
  }

  public static FaqModule_ProvideScreenFaqFactory create(FaqModule module,
      Provider<ScreenFaqDependencyProvider> providerProvider,
      Provider<Navigation> navigationProvider) {
    return new FaqModule_ProvideScreenFaqFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenFaq provideScreenFaq(FaqModule instance,
      ScreenFaqDependencyProvider provider, ScreenFaq.Navigation navigation) {
    // Fails with NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenFaq(provider, navigation));
  }
}
