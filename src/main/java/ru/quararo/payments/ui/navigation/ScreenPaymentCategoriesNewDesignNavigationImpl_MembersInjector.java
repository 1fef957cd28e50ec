/*
 * Sets the single injected field of ScreenPaymentCategoriesNewDesignNavigationImpl, the provider
 * of ScreenPaymentCategoryNewDesign screens. An injector instance stores the provider when it is
 * created and applies it in injectMembers, while the factory uses only the static setter.
 */
package ru.quararo.payments.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoryNewDesign;

@SuppressWarnings("all")
public final class ScreenPaymentCategoriesNewDesignNavigationImpl_MembersInjector implements MembersInjector<ScreenPaymentCategoriesNewDesignNavigationImpl> {
  private final Provider<ScreenPaymentCategoryNewDesign> screenPaymentsFormProviderNewDesignProvider;

  public ScreenPaymentCategoriesNewDesignNavigationImpl_MembersInjector(
      Provider<ScreenPaymentCategoryNewDesign> screenPaymentsFormProviderNewDesignProvider) {
    this.screenPaymentsFormProviderNewDesignProvider = screenPaymentsFormProviderNewDesignProvider;
  }

  public static MembersInjector<ScreenPaymentCategoriesNewDesignNavigationImpl> create(
      Provider<ScreenPaymentCategoryNewDesign> screenPaymentsFormProviderNewDesignProvider) {
    return new ScreenPaymentCategoriesNewDesignNavigationImpl_MembersInjector(screenPaymentsFormProviderNewDesignProvider);
  }

  /**
   * Calling this again on the same navigation object replaces the provider it holds.
   */
  @Override
  public void injectMembers(ScreenPaymentCategoriesNewDesignNavigationImpl instance) {
    injectScreenPaymentsFormProviderNewDesign(instance, screenPaymentsFormProviderNewDesignProvider);
  }

  /**
   * The parameter name drops the trailing Provider used in the injector's own field; both names
   * refer to the same provider, which is stored without calling get.
   */
  public static void injectScreenPaymentsFormProviderNewDesign(
      ScreenPaymentCategoriesNewDesignNavigationImpl instance,
      Provider<ScreenPaymentCategoryNewDesign> screenPaymentsFormProviderNewDesign) {
    instance.screenPaymentsFormProviderNewDesign = screenPaymentsFormProviderNewDesign;
  }
}
