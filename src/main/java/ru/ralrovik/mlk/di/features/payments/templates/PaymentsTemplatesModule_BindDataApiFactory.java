/*
 * Adapts the module's bindDataApi method to the Provider interface. Each get resolves the
 * dependency provider, calls bindDataApi on the held module instance, and checks that the result
 * is non-null. create simply forwards to the constructor.
 */
package ru.ralrovik.mlk.di.features.payments.templates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;

public final class PaymentsTemplatesModule_BindDataApiFactory implements Factory<FeaturePaymentsTemplatesDataApi> {
  private final PaymentsTemplatesModule module;

  private final Provider<PaymentsTemplatesDependencyProviderImpl> providerProvider;

  public PaymentsTemplatesModule_BindDataApiFactory(PaymentsTemplatesModule module,
      Provider<PaymentsTemplatesDependencyProviderImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static FeaturePaymentsTemplatesDataApi bindDataApi(PaymentsTemplatesModule instance,
      PaymentsTemplatesDependencyProviderImpl provider) {
    // A null return from bindDataApi is turned into a NullPointerException here instead of being
    // handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.bindDataApi(provider));
  }

  public static PaymentsTemplatesModule_BindDataApiFactory create(PaymentsTemplatesModule module,
      Provider<PaymentsTemplatesDependencyProviderImpl> providerProvider) {
    return new PaymentsTemplatesModule_BindDataApiFactory(module, providerProvider);
  }

  @Override
  public FeaturePaymentsTemplatesDataApi get() {
    // No result is cached: each get calls bindDataApi again and so returns a new data API object.
    return bindDataApi(module, providerProvider.get());
  }
}
