/*
 * Builds a ScreenFaqCategory for dependency injection by passing a dependency provider and a
 * Navigation to FaqModule.provideScreenFaqCategory. Each get call resolves both providers anew and
 * calls the module again. The static create and provide methods let a component build the factory
 * or the screen without holding an instance.
 */
package ru.ralrovik.mlk.di.features.faq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.faq.di.ui.screens.category.ScreenFaqCategoryDependencyProvider;
import ru.quararo.faq.ui.screens.ScreenFaqCategory;
import ru.quararo.faq.ui.screens.ScreenFaqCategory.Navigation;

public final class FaqModule_ProvideScreenFaqCategoryFactory implements Factory<ScreenFaqCategory> {
  private final FaqModule module;

  private final Provider<ScreenFaqCategoryDependencyProvider> providerProvider;

  /**
   * Navigation here is the nested ScreenFaqCategory.Navigation type, imported by its simple name.
   */
  private final Provider<Navigation> navigationProvider;

  public FaqModule_ProvideScreenFaqCategoryFactory(FaqModule module,
      Provider<ScreenFaqCategoryDependencyProvider> providerProvider,
      Provider<Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenFaqCategory get() {
    return provideScreenFaqCategory(module, providerProvider.get(), navigationProvider.get());
  }

  public static FaqModule_ProvideScreenFaqCategoryFactory create(FaqModule module,
      Provider<ScreenFaqCategoryDependencyProvider> providerProvider,
      Provider<Navigation> navigationProvider) {
    return new FaqModule_ProvideScreenFaqCategoryFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenFaqCategory provideScreenFaqCategory(FaqModule instance,
      ScreenFaqCategoryDependencyProvider provider, ScreenFaqCategory.Navigation navigation) {
    // Throws NullPointerException if the module method returns null, so a null screen is never
    // handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenFaqCategory(provider, navigation));
  }
}
