/*
 * Dagger Factory that turns SpendingFeatureModule.provideScreenSpendingCategory into a Provider.
 * get() resolves the dependency provider on every call and invokes the module method, producing a
 * new ScreenSpendingCategory each time. The static method lets the component call the module
 * directly and rejects a null result.
 */
package ru.quararo.spending.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.spending.di.ui.screens.category.ScreenSpendingCategoryDependencyProvider;
import ru.quararo.spending.ui.screens.ScreenSpendingCategory;

public final class SpendingFeatureModule_ProvideScreenSpendingCategoryFactory implements Factory<ScreenSpendingCategory> {
  private final SpendingFeatureModule module;

  private final Provider<ScreenSpendingCategoryDependencyProvider> providerProvider;

  public SpendingFeatureModule_ProvideScreenSpendingCategoryFactory(SpendingFeatureModule module,
      Provider<ScreenSpendingCategoryDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ScreenSpendingCategory get() {
    return provideScreenSpendingCategory(module, providerProvider.get());
  }

  public static SpendingFeatureModule_ProvideScreenSpendingCategoryFactory create(
      SpendingFeatureModule module,
      Provider<ScreenSpendingCategoryDependencyProvider> providerProvider) {
    return new SpendingFeatureModule_ProvideScreenSpendingCategoryFactory(module, providerProvider);
  }

  public static ScreenSpendingCategory provideScreenSpendingCategory(SpendingFeatureModule instance,
      ScreenSpendingCategoryDependencyProvider provider) {
    // checkNotNullFromProvides throws if the @Provides method returns null, because the binding is
    // not marked nullable, so a null screen fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenSpendingCategory(provider));
  }
}
