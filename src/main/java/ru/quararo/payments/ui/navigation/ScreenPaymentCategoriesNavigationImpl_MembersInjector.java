/*
 * Sets the single injected field of ScreenPaymentCategoriesNavigationImpl, the provider of
 * ScreenPaymentCategory screens used when a category is chosen. The factory calls the static
 * setter directly after construction and does not create an injector instance.
 */
package ru.quararo.payments.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategory;

@SuppressWarnings("all")
public final class ScreenPaymentCategoriesNavigationImpl_MembersInjector implements MembersInjector<ScreenPaymentCategoriesNavigationImpl> {
  private final Provider<ScreenPaymentCategory> screenPaymentsFormProvider;

  public ScreenPaymentCategoriesNavigationImpl_MembersInjector(
      Provider<ScreenPaymentCategory> screenPaymentsFormProvider) {
    this.screenPaymentsFormProvider = screenPaymentsFormProvider;
  }

  public static MembersInjector<ScreenPaymentCategoriesNavigationImpl> create(
      Provider<ScreenPaymentCategory> screenPaymentsFormProvider) {
    return new ScreenPaymentCategoriesNavigationImpl_MembersInjector(screenPaymentsFormProvider);
  }

  @Override
  public void injectMembers(ScreenPaymentCategoriesNavigationImpl instance) {
    injectScreenPaymentsFormProvider(instance, screenPaymentsFormProvider);
  }

  /**
   * Stores the provider itself without calling get, and replaces any value the field already
   * holds.
   */
  public static void injectScreenPaymentsFormProvider(
      ScreenPaymentCategoriesNavigationImpl instance,
      Provider<ScreenPaymentCategory> screenPaymentsFormProvider) {
    instance.screenPaymentsFormProvider = screenPaymentsFormProvider;
  }
}
