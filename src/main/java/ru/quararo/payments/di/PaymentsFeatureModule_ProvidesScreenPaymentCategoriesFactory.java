/*
 * Adapts PaymentsFeatureModule.providesScreenPaymentCategories to Dagger's Factory contract,
 * holding the module instance and lazy Providers for the screen's two inputs. Nothing is resolved
 * when the factory is built. Each get() pulls a dependency provider and a navigation object,
 * passes them to the module method and checks that the result is non-null.
 */
package ru.quararo.payments.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.payments.di.ui.category.categories.ScreenPaymentCategoriesDependencyProvider;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategories;

public final class PaymentsFeatureModule_ProvidesScreenPaymentCategoriesFactory implements Factory<ScreenPaymentCategories> {
  private final PaymentsFeatureModule module;

  /**
   * A Provider rather than a value, so the dependency is fetched anew on every get() call.
   */
  private final Provider<ScreenPaymentCategoriesDependencyProvider> providerProvider;

  private final Provider<ScreenPaymentCategories.Navigation> navigationProvider;

  public PaymentsFeatureModule_ProvidesScreenPaymentCategoriesFactory(PaymentsFeatureModule module,
      Provider<ScreenPaymentCategoriesDependencyProvider> providerProvider,
      Provider<ScreenPaymentCategories.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  public static PaymentsFeatureModule_ProvidesScreenPaymentCategoriesFactory create(
      PaymentsFeatureModule module,
      Provider<ScreenPaymentCategoriesDependencyProvider> providerProvider,
      Provider<ScreenPaymentCategories.Navigation> navigationProvider) {
    return new PaymentsFeatureModule_ProvidesScreenPaymentCategoriesFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenPaymentCategories providesScreenPaymentCategories(
      PaymentsFeatureModule instance, ScreenPaymentCategoriesDependencyProvider provider,
      ScreenPaymentCategories.Navigation navigation) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because the @Provides method is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesScreenPaymentCategories(provider, navigation));
  }

  @Override
  public ScreenPaymentCategories get() {
    return providesScreenPaymentCategories(module, providerProvider.get(), navigationProvider.get());
  }
}
