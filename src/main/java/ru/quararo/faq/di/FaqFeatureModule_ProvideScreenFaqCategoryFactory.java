/*
 * Turns FaqFeatureModule.provideScreenFaqCategory into a Provider. Each get() pulls a dependency
 * provider and a navigation object from their own providers and asks the module for a screen. The
 * static provideScreenFaqCategory performs the same call plus a null check, so it can be used
 * without a factory instance.
 */
package ru.quararo.faq.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.faq.di.ui.screens.category.ScreenFaqCategoryDependencyProvider;
import ru.quararo.faq.ui.screens.ScreenFaqCategory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FaqFeatureModule_ProvideScreenFaqCategoryFactory implements Factory<ScreenFaqCategory> {
  private final FaqFeatureModule module;

  private final Provider<ScreenFaqCategoryDependencyProvider> providerProvider;

  private final Provider<ScreenFaqCategory.Navigation> navigationProvider;

  public FaqFeatureModule_ProvideScreenFaqCategoryFactory(FaqFeatureModule module,
      Provider<ScreenFaqCategoryDependencyProvider> providerProvider,
      Provider<ScreenFaqCategory.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenFaqCategory get() {
    // Both inputs are fetched again on every get(), in argument order. Any new objects they
    // produce are not shared between screens.
    return provideScreenFaqCategory(module, providerProvider.get(), navigationProvider.get());
  }

  public static FaqFeatureModule_ProvideScreenFaqCategoryFactory create(FaqFeatureModule module,
      Provider<ScreenFaqCategoryDependencyProvider> providerProvider,
      Provider<ScreenFaqCategory.Navigation> navigationProvider) {
    return new FaqFeatureModule_ProvideScreenFaqCategoryFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenFaqCategory provideScreenFaqCategory(FaqFeatureModule instance,
      ScreenFaqCategoryDependencyProvider dependencyProvider,
      ScreenFaqCategory.Navigation screenNavigation) {
    // A null from the module method throws here instead of being returned. The module shown always
    // returns an object built with new, so this check passes.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenFaqCategory(dependencyProvider, screenNavigation));
  }
}
