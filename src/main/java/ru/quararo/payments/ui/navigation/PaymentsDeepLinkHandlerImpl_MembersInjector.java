/*
 * Fills the five injected fields of PaymentsDeepLinkHandlerImpl from providers given at
 * construction. The instance method injectMembers delegates to one static setter per field, and
 * those setters can also be called on their own. Four fields receive their providers unchanged, so
 * each get() on them goes back to the provider. The profile API provider is first wrapped by
 * DoubleCheck.lazy, so the handler resolves it on first use and then reuses that result.
 */
package ru.quararo.payments.ui.navigation;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategory;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentsForm;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoryNewDesign;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentsFormNewDesign;
import ru.quararo.profile.api.FeatureProfileDataApi;

@SuppressWarnings("all")
public final class PaymentsDeepLinkHandlerImpl_MembersInjector implements MembersInjector<PaymentsDeepLinkHandlerImpl> {
  private final Provider<ScreenPaymentsForm> screenPaymentsFormProvider;

  private final Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider;

  private final Provider<ScreenPaymentCategory> screenPaymentCategoryProvider;

  private final Provider<ScreenPaymentCategoryNewDesign> screenPaymentCategoryProviderNewDesignProvider;

  /**
   * Held here as a plain Provider; it becomes a Lazy only inside injectMembers, so each injected
   * handler gets its own Lazy.
   */
  private final Provider<FeatureProfileDataApi> featureProfileDataApiLazyProvider;

  public PaymentsDeepLinkHandlerImpl_MembersInjector(
      Provider<ScreenPaymentsForm> screenPaymentsFormProvider,
      Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider,
      Provider<ScreenPaymentCategory> screenPaymentCategoryProvider,
      Provider<ScreenPaymentCategoryNewDesign> screenPaymentCategoryProviderNewDesignProvider,
      Provider<FeatureProfileDataApi> featureProfileDataApiLazyProvider) {
    this.screenPaymentsFormProvider = screenPaymentsFormProvider;
    this.screenPaymentsFormNewDesignProvider = screenPaymentsFormNewDesignProvider;
    this.screenPaymentCategoryProvider = screenPaymentCategoryProvider;
    this.screenPaymentCategoryProviderNewDesignProvider = screenPaymentCategoryProviderNewDesignProvider;
    this.featureProfileDataApiLazyProvider = featureProfileDataApiLazyProvider;
  }

  /**
   * Static equivalent of the constructor, with the same argument order: form, new-design form,
   * category, new-design category, profile API.
   */
  public static MembersInjector<PaymentsDeepLinkHandlerImpl> create(
      Provider<ScreenPaymentsForm> screenPaymentsFormProvider,
      Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider,
      Provider<ScreenPaymentCategory> screenPaymentCategoryProvider,
      Provider<ScreenPaymentCategoryNewDesign> screenPaymentCategoryProviderNewDesignProvider,
      Provider<FeatureProfileDataApi> featureProfileDataApiLazyProvider) {
    return new PaymentsDeepLinkHandlerImpl_MembersInjector(screenPaymentsFormProvider, screenPaymentsFormNewDesignProvider, screenPaymentCategoryProvider, screenPaymentCategoryProviderNewDesignProvider, featureProfileDataApiLazyProvider);
  }

  /**
   * Overwrites whatever the fields already hold, so injecting the same handler twice replaces its
   * providers and its Lazy.
   */
  @Override
  public void injectMembers(PaymentsDeepLinkHandlerImpl instance) {
    injectScreenPaymentsFormProvider(instance, screenPaymentsFormProvider);
    injectScreenPaymentsFormNewDesignProvider(instance, screenPaymentsFormNewDesignProvider);
    injectScreenPaymentCategoryProvider(instance, screenPaymentCategoryProvider);
    injectScreenPaymentCategoryProviderNewDesign(instance, screenPaymentCategoryProviderNewDesignProvider);
    // DoubleCheck.lazy makes a new wrapper on each call, so every injected handler caches its
    // profile API result separately from the others.
    injectFeatureProfileDataApiLazy(instance, DoubleCheck.lazy(featureProfileDataApiLazyProvider));
  }

  /**
   * The static setters write directly to the handler's protected fields, which works because this
   * class is in the same package.
   */
  public static void injectScreenPaymentsFormProvider(PaymentsDeepLinkHandlerImpl instance,
      Provider<ScreenPaymentsForm> screenPaymentsFormProvider) {
    instance.screenPaymentsFormProvider = screenPaymentsFormProvider;
  }

  public static void injectScreenPaymentsFormNewDesignProvider(PaymentsDeepLinkHandlerImpl instance,
      Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider) {
    instance.screenPaymentsFormNewDesignProvider = screenPaymentsFormNewDesignProvider;
  }

  public static void injectScreenPaymentCategoryProvider(PaymentsDeepLinkHandlerImpl instance,
      Provider<ScreenPaymentCategory> screenPaymentCategoryProvider) {
    instance.screenPaymentCategoryProvider = screenPaymentCategoryProvider;
  }

  /**
   * The handler names this field screenPaymentCategoryProviderNewDesign, while this injector
   * stores it as screenPaymentCategoryProviderNewDesignProvider; both names refer to the same
   * provider.
   */
  public static void injectScreenPaymentCategoryProviderNewDesign(PaymentsDeepLinkHandlerImpl instance,
      Provider<ScreenPaymentCategoryNewDesign> screenPaymentCategoryProviderNewDesign) {
    instance.screenPaymentCategoryProviderNewDesign = screenPaymentCategoryProviderNewDesign;
  }

  public static void injectFeatureProfileDataApiLazy(PaymentsDeepLinkHandlerImpl instance,
      Lazy<FeatureProfileDataApi> featureProfileDataApiLazy) {
    instance.featureProfileDataApiLazy = featureProfileDataApiLazy;
  }
}
