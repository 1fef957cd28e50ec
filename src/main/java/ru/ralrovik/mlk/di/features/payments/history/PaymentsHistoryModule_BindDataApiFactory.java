/*
 * Supplies FeaturePaymentsHistoryDataApi to the object graph. get() resolves the dependency
 * provider and passes it, together with the module instance, to the static bindDataApi, which
 * calls the module method and rejects a null result.
 */
package ru.ralrovik.mlk.di.features.payments.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryDataApi;
import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;

public final class PaymentsHistoryModule_BindDataApiFactory implements Factory<FeaturePaymentsHistoryDataApi> {
  private final PaymentsHistoryModule module;

  private final Provider<PaymentsHistoryDependencyProvider> providerProvider;

  public PaymentsHistoryModule_BindDataApiFactory(PaymentsHistoryModule module,
      Provider<PaymentsHistoryDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeaturePaymentsHistoryDataApi get() {
    // The provider is resolved on every call, so each get() yields a new data API object wrapping
    // it.
    return bindDataApi(module, providerProvider.get());
  }

  public static PaymentsHistoryModule_BindDataApiFactory create(PaymentsHistoryModule module,
      Provider<PaymentsHistoryDependencyProvider> providerProvider) {
    return new PaymentsHistoryModule_BindDataApiFactory(module, providerProvider);
  }

  public static FeaturePaymentsHistoryDataApi bindDataApi(PaymentsHistoryModule instance,
      PaymentsHistoryDependencyProvider provider) {
    // Throws a NullPointerException if the module method returns null, instead of letting a null
    // value reach consumers.
    return Preconditions.checkNotNullFromProvides(instance.bindDataApi(provider));
  }
}
