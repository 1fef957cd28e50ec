/*
 * Supplies FeaturePaymentsPresentationApi by calling PaymentsModule.providePresentationApi. Each
 * get() resolves a PaymentsDependencyProvider from the stored Provider and passes it to the module
 * method. A null result becomes a NullPointerException at the point of provision.
 */
package ru.ralrovik.mlk.di.features.payments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.payments.di.PaymentsDependencyProvider;

public final class PaymentsModule_ProvidePresentationApiFactory implements Factory<FeaturePaymentsPresentationApi> {
  private final PaymentsModule module;

  private final Provider<PaymentsDependencyProvider> providerProvider;

  public PaymentsModule_ProvidePresentationApiFactory(PaymentsModule module,
      Provider<PaymentsDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeaturePaymentsPresentationApi get() {
    // The dependency provider is fetched on every get(), so no instance is cached here. Each
    // presentation API receives whatever that Provider returns at that moment.
    return providePresentationApi(module, providerProvider.get());
  }

  public static PaymentsModule_ProvidePresentationApiFactory create(PaymentsModule module,
      Provider<PaymentsDependencyProvider> providerProvider) {
    return new PaymentsModule_ProvidePresentationApiFactory(module, providerProvider);
  }

  public static FeaturePaymentsPresentationApi providePresentationApi(PaymentsModule instance,
      PaymentsDependencyProvider provider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null API.
    return Preconditions.checkNotNullFromProvides(instance.providePresentationApi(provider));
  }
}
