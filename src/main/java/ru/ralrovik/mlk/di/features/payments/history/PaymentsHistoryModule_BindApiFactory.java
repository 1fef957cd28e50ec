/*
 * Supplies FeaturePaymentsHistoryPresentationApi to the object graph. get() resolves the
 * dependency provider and passes it, together with the module instance, to the static bindApi,
 * which calls the module method and rejects a null result.
 */
package ru.ralrovik.mlk.di.features.payments.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryPresentationApi;
import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;

public final class PaymentsHistoryModule_BindApiFactory implements Factory<FeaturePaymentsHistoryPresentationApi> {
  private final PaymentsHistoryModule module;

  private final Provider<PaymentsHistoryDependencyProvider> providerProvider;

  public PaymentsHistoryModule_BindApiFactory(PaymentsHistoryModule module,
      Provider<PaymentsHistoryDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeaturePaymentsHistoryPresentationApi get() {
    // The dependency provider is resolved on every call, so with this unscoped binding each get()
    // yields a new API object.
    return bindApi(module, providerProvider.get());
  }

  public static PaymentsHistoryModule_BindApiFactory create(PaymentsHistoryModule module,
      Provider<PaymentsHistoryDependencyProvider> providerProvider) {
    return new PaymentsHistoryModule_BindApiFactory(module, providerProvider);
  }

  public static FeaturePaymentsHistoryPresentationApi bindApi(PaymentsHistoryModule instance,
      PaymentsHistoryDependencyProvider provider) {
    // Throws a NullPointerException if the module method returns null, because the provides method
    // is not marked as nullable.
    return Preconditions.checkNotNullFromProvides(instance.bindApi(provider));
  }
}
