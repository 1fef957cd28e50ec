/*
 * Builds a fully wired PaymentsTemplatesDeepLinkHandlerImpl on each get() call. It holds one
 * provider per dependency, constructs the handler through newInstance with the dependency
 * provider, and then assigns the four fields through the members injector's static setters. The
 * constructor already injects through its own component, so the values set here replace those and
 * are the ones the handler keeps.
 */
package ru.quararo.paymentsTemplates.ui.navigation;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;
import ru.quararo.paymentsTemplates.storage.data.sp.SpPaymentsTemplates;
import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplates;
import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesNewDesign;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class PaymentsTemplatesDeepLinkHandlerImpl_Factory implements Factory<PaymentsTemplatesDeepLinkHandlerImpl> {
  private final Provider<PaymentsTemplatesDependencyProvider> providerProvider;

  private final Provider<SpPaymentsTemplates> spPaymentsTemplatesProvider;

  private final Provider<ScreenPaymentTemplates> screenPaymentTemplatesProvider;

  private final Provider<ScreenPaymentTemplatesNewDesign> screenPaymentTemplatesNewDesignProvider;

  private final Provider<FeatureProfileDataApi> featureProfileDataApiProvider;

  public PaymentsTemplatesDeepLinkHandlerImpl_Factory(Provider<PaymentsTemplatesDependencyProvider> providerProvider, Provider<SpPaymentsTemplates> spPaymentsTemplatesProvider, Provider<ScreenPaymentTemplates> screenPaymentTemplatesProvider, Provider<ScreenPaymentTemplatesNewDesign> screenPaymentTemplatesNewDesignProvider, Provider<FeatureProfileDataApi> featureProfileDataApiProvider) {
    this.providerProvider = providerProvider;
    this.spPaymentsTemplatesProvider = spPaymentsTemplatesProvider;
    this.screenPaymentTemplatesProvider = screenPaymentTemplatesProvider;
    this.screenPaymentTemplatesNewDesignProvider = screenPaymentTemplatesNewDesignProvider;
    this.featureProfileDataApiProvider = featureProfileDataApiProvider;
  }

  @Override
  public PaymentsTemplatesDeepLinkHandlerImpl get() {
    // The constructor runs first and fills the fields from its component; the assignments that
    // follow overwrite them, so this order decides which objects the handler ends up using.
    PaymentsTemplatesDeepLinkHandlerImpl instance = newInstance(providerProvider.get());
    // The settings store is fetched now, while both screen providers are passed on as providers,
    // so a screen is created only when handle asks for one.
    PaymentsTemplatesDeepLinkHandlerImpl_MembersInjector.injectSpPaymentsTemplates(instance, spPaymentsTemplatesProvider.get());
    PaymentsTemplatesDeepLinkHandlerImpl_MembersInjector.injectScreenPaymentTemplatesProvider(instance, screenPaymentTemplatesProvider);
    PaymentsTemplatesDeepLinkHandlerImpl_MembersInjector.injectScreenPaymentTemplatesNewDesign(instance, screenPaymentTemplatesNewDesignProvider);
    // DoubleCheck.lazy defers resolving the profile API until the first get() on the wrapper and
    // then caches it; each handler built here gets its own wrapper.
    PaymentsTemplatesDeepLinkHandlerImpl_MembersInjector.injectFeatureProfileDataApiProvider(instance, DoubleCheck.lazy(featureProfileDataApiProvider));
    return instance;
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get().
   */
  public static PaymentsTemplatesDeepLinkHandlerImpl_Factory create(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider,
      Provider<SpPaymentsTemplates> spPaymentsTemplatesProvider,
      Provider<ScreenPaymentTemplates> screenPaymentTemplatesProvider,
      Provider<ScreenPaymentTemplatesNewDesign> screenPaymentTemplatesNewDesignProvider,
      Provider<FeatureProfileDataApi> featureProfileDataApiProvider) {
    return new PaymentsTemplatesDeepLinkHandlerImpl_Factory(providerProvider, spPaymentsTemplatesProvider, screenPaymentTemplatesProvider, screenPaymentTemplatesNewDesignProvider, featureProfileDataApiProvider);
  }

  /**
   * Constructs the handler without the field assignments that get() adds afterwards.
   */
  public static PaymentsTemplatesDeepLinkHandlerImpl newInstance(
      PaymentsTemplatesDependencyProvider provider) {
    return new PaymentsTemplatesDeepLinkHandlerImpl(provider);
  }
}
