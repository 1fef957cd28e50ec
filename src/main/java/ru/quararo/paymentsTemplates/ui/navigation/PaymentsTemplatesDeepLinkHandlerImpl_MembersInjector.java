/*
 * Assigns the injected fields of PaymentsTemplatesDeepLinkHandlerImpl from held providers.
 * injectMembers resolves the settings store at once, passes both screen providers through
 * unchanged, and wraps the profile API provider in a lazy holder. The static per-field setters
 * write the protected fields directly, which works because they share the handler's package; the
 * handler's factory calls them without creating an injector instance.
 */
package ru.quararo.paymentsTemplates.ui.navigation;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.paymentsTemplates.storage.data.sp.SpPaymentsTemplates;
import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplates;
import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesNewDesign;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class PaymentsTemplatesDeepLinkHandlerImpl_MembersInjector implements MembersInjector<PaymentsTemplatesDeepLinkHandlerImpl> {
  private final Provider<SpPaymentsTemplates> spPaymentsTemplatesProvider;

  private final Provider<ScreenPaymentTemplates> screenPaymentTemplatesProvider;

  private final Provider<ScreenPaymentTemplatesNewDesign> screenPaymentTemplatesNewDesignProvider;

  private final Provider<FeatureProfileDataApi> featureProfileDataApiProvider;

  public PaymentsTemplatesDeepLinkHandlerImpl_MembersInjector(
      Provider<SpPaymentsTemplates> spPaymentsTemplatesProvider,
      Provider<ScreenPaymentTemplates> screenPaymentTemplatesProvider,
      Provider<ScreenPaymentTemplatesNewDesign> screenPaymentTemplatesNewDesignProvider,
      Provider<FeatureProfileDataApi> featureProfileDataApiProvider) {
    this.spPaymentsTemplatesProvider = spPaymentsTemplatesProvider;
    this.screenPaymentTemplatesProvider = screenPaymentTemplatesProvider;
    this.screenPaymentTemplatesNewDesignProvider = screenPaymentTemplatesNewDesignProvider;
    this.featureProfileDataApiProvider = featureProfileDataApiProvider;
  }

  /**
   * Only stores the four providers; nothing is resolved when the injector is created.
   */
  public static MembersInjector<PaymentsTemplatesDeepLinkHandlerImpl> create(
      Provider<SpPaymentsTemplates> spPaymentsTemplatesProvider,
      Provider<ScreenPaymentTemplates> screenPaymentTemplatesProvider,
      Provider<ScreenPaymentTemplatesNewDesign> screenPaymentTemplatesNewDesignProvider,
      Provider<FeatureProfileDataApi> featureProfileDataApiProvider) {
    return new PaymentsTemplatesDeepLinkHandlerImpl_MembersInjector(spPaymentsTemplatesProvider, screenPaymentTemplatesProvider, screenPaymentTemplatesNewDesignProvider, featureProfileDataApiProvider);
  }

  @Override
  public void injectMembers(PaymentsTemplatesDeepLinkHandlerImpl instance) {
    // Same order and wrapping as the factory's get(), so both paths leave the handler in the same
    // state.
    injectSpPaymentsTemplates(instance, spPaymentsTemplatesProvider.get());
    injectScreenPaymentTemplatesProvider(instance, screenPaymentTemplatesProvider);
    injectScreenPaymentTemplatesNewDesign(instance, screenPaymentTemplatesNewDesignProvider);
    // Each injectMembers call makes a new lazy wrapper, so the profile API is resolved once per
    // injected instance, on first use.
    injectFeatureProfileDataApiProvider(instance, DoubleCheck.lazy(featureProfileDataApiProvider));
  }

  /**
   * Overwrites whatever the field held, including the value set by the handler's own constructor.
   */
  public static void injectSpPaymentsTemplates(PaymentsTemplatesDeepLinkHandlerImpl instance,
      SpPaymentsTemplates spPaymentsTemplates) {
    instance.spPaymentsTemplates = spPaymentsTemplates;
  }

  /**
   * Stores the provider itself, not a screen; handle calls get() on it only for B2B profiles.
   */
  public static void injectScreenPaymentTemplatesProvider(PaymentsTemplatesDeepLinkHandlerImpl instance,
      Provider<ScreenPaymentTemplates> screenPaymentTemplatesProvider) {
    instance.screenPaymentTemplatesProvider = screenPaymentTemplatesProvider;
  }

  /**
   * Used by handle for every profile that is not in the B2B segment.
   */
  public static void injectScreenPaymentTemplatesNewDesign(PaymentsTemplatesDeepLinkHandlerImpl instance,
      Provider<ScreenPaymentTemplatesNewDesign> screenPaymentTemplatesNewDesign) {
    instance.screenPaymentTemplatesNewDesign = screenPaymentTemplatesNewDesign;
  }

  /**
   * The wrapper is stored as is; resolution waits until handle calls get() on it.
   */
  public static void injectFeatureProfileDataApiProvider(PaymentsTemplatesDeepLinkHandlerImpl instance,
      Lazy<FeatureProfileDataApi> featureProfileDataApiProvider) {
    instance.featureProfileDataApiProvider = featureProfileDataApiProvider;
  }
}
