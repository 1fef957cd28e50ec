/*
 * Adapts the module's bindApi method to the Provider interface. get fetches a dependency provider
 * from the held provider and passes it, together with the module instance, to the static bindApi
 * helper. That helper rejects a null result. The constructor and create are interchangeable ways
 * to build the factory.
 */
package ru.ralrovik.mlk.di.features.payments.templates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;

public final class PaymentsTemplatesModule_BindApiFactory implements Factory<FeaturePaymentsTemplatesPresentationApi> {
  private final PaymentsTemplatesModule module;

  private final Provider<PaymentsTemplatesDependencyProviderImpl> providerProvider;

  public PaymentsTemplatesModule_BindApiFactory(PaymentsTemplatesModule module,
      Provider<PaymentsTemplatesDependencyProviderImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static FeaturePaymentsTemplatesPresentationApi bindApi(PaymentsTemplatesModule instance,
      PaymentsTemplatesDependencyProviderImpl provider) {
    // checkNotNullFromProvides throws a NullPointerException if bindApi returns null, because a
    // provides method not marked nullable may not yield null.
    return Preconditions.checkNotNullFromProvides(instance.bindApi(provider));
  }

  public static PaymentsTemplatesModule_BindApiFactory create(PaymentsTemplatesModule module,
      Provider<PaymentsTemplatesDependencyProviderImpl> providerProvider) {
    return new PaymentsTemplatesModule_BindApiFactory(module, providerProvider);
  }

  @Override
  public FeaturePaymentsTemplatesPresentationApi get() {
    // providerProvider.get() runs on every call, so successive presentation APIs can receive
    // different dependency providers unless that binding is scoped.
    return bindApi(module, providerProvider.get());
  }
}
