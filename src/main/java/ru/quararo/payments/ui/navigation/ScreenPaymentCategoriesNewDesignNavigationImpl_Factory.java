/*
 * Creates ScreenPaymentCategoriesNewDesignNavigationImpl and fills its screen provider field. get
 * resolves the dependency provider, constructs the object, and then hands it to the members
 * injector's static setter. The screen provider is passed on unresolved, so screens are created
 * only when a category is opened.
 */
package ru.quararo.payments.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.payments.di.PaymentsDependencyProvider;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoryNewDesign;

@SuppressWarnings("all")
public final class ScreenPaymentCategoriesNewDesignNavigationImpl_Factory implements Factory<ScreenPaymentCategoriesNewDesignNavigationImpl> {
  private final Provider<PaymentsDependencyProvider> providerProvider;

  private final Provider<ScreenPaymentCategoryNewDesign> screenPaymentsFormProviderNewDesignProvider;

  public ScreenPaymentCategoriesNewDesignNavigationImpl_Factory(
      Provider<PaymentsDependencyProvider> providerProvider,
      Provider<ScreenPaymentCategoryNewDesign> screenPaymentsFormProviderNewDesignProvider) {
    this.providerProvider = providerProvider;
    this.screenPaymentsFormProviderNewDesignProvider = screenPaymentsFormProviderNewDesignProvider;
  }

  @Override
  public ScreenPaymentCategoriesNewDesignNavigationImpl get() {
    // The constructor runs first because it needs the router from the dependency provider; the
    // field is set afterwards on the built object.
    ScreenPaymentCategoriesNewDesignNavigationImpl instance = newInstance(providerProvider.get());
    ScreenPaymentCategoriesNewDesignNavigationImpl_MembersInjector.injectScreenPaymentsFormProviderNewDesign(instance, screenPaymentsFormProviderNewDesignProvider);
    return instance;
  }

  /**
   * Keeps both providers without calling them; nothing is resolved until get is invoked.
   */
  public static ScreenPaymentCategoriesNewDesignNavigationImpl_Factory create(
      Provider<PaymentsDependencyProvider> providerProvider,
      Provider<ScreenPaymentCategoryNewDesign> screenPaymentsFormProviderNewDesignProvider) {
    return new ScreenPaymentCategoriesNewDesignNavigationImpl_Factory(providerProvider, screenPaymentsFormProviderNewDesignProvider);
  }

  /**
   * Returns an instance whose screen provider field is still unset.
   */
  public static ScreenPaymentCategoriesNewDesignNavigationImpl newInstance(
      PaymentsDependencyProvider provider) {
    return new ScreenPaymentCategoriesNewDesignNavigationImpl(provider);
  }
}
