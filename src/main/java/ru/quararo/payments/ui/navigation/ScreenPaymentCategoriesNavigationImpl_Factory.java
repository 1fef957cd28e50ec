/*
 * Builds ScreenPaymentCategoriesNavigationImpl in two steps: it first constructs the object from
 * the dependency provider, then sets its category-screen provider field. The field receives the
 * Provider itself, not a screen, so each later category selection draws its own screen from it.
 */
package ru.quararo.payments.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.payments.di.PaymentsDependencyProvider;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategory;

@SuppressWarnings("all")
public final class ScreenPaymentCategoriesNavigationImpl_Factory implements Factory<ScreenPaymentCategoriesNavigationImpl> {
  private final Provider<PaymentsDependencyProvider> providerProvider;

  private final Provider<ScreenPaymentCategory> screenPaymentsFormProvider;

  public ScreenPaymentCategoriesNavigationImpl_Factory(
      Provider<PaymentsDependencyProvider> providerProvider,
      Provider<ScreenPaymentCategory> screenPaymentsFormProvider) {
    this.providerProvider = providerProvider;
    this.screenPaymentsFormProvider = screenPaymentsFormProvider;
  }

  @Override
  public ScreenPaymentCategoriesNavigationImpl get() {
    // Construction has to come first because the constructor reads the router and outer navigation
    // from the dependency provider; field injection then runs on the finished object.
    ScreenPaymentCategoriesNavigationImpl instance = newInstance(providerProvider.get());
    ScreenPaymentCategoriesNavigationImpl_MembersInjector.injectScreenPaymentsFormProvider(instance, screenPaymentsFormProvider);
    return instance;
  }

  public static ScreenPaymentCategoriesNavigationImpl_Factory create(
      Provider<PaymentsDependencyProvider> providerProvider,
      Provider<ScreenPaymentCategory> screenPaymentsFormProvider) {
    return new ScreenPaymentCategoriesNavigationImpl_Factory(providerProvider, screenPaymentsFormProvider);
  }

  /**
   * Builds the object without field injection; a caller using only this method must set
   * screenPaymentsFormProvider before category is invoked.
   */
  public static ScreenPaymentCategoriesNavigationImpl newInstance(
      PaymentsDependencyProvider provider) {
    return new ScreenPaymentCategoriesNavigationImpl(provider);
  }
}
