/*
 * Wires the payments history data layer with Dagger. A Builder takes the required
 * PaymentsHistoryDependencyProvider, and the component builds a provider chain from it once at
 * construction. inject then fills a FeaturePaymentsHistoryDataApiImpl with that chain. The
 * SpStorageApi provider wraps the dependency provider, and the SpPaymentsHistory provider is made
 * from that wrapper, so storage is looked up only when something calls get().
 */
package ru.quararo.paymentsHistory.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.paymentsHistory.FeaturePaymentsHistoryDataApiImpl;
import ru.quararo.paymentsHistory.FeaturePaymentsHistoryDataApiImpl_MembersInjector;
import ru.quararo.paymentsHistory.storage.sp.SpPaymentsHistory;
import ru.quararo.paymentsHistory.storage.sp.SpPaymentsHistory_Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerFeaturePaymentsHistoryDataComponent implements FeaturePaymentsHistoryDataComponent {
  private final DaggerFeaturePaymentsHistoryDataComponent featurePaymentsHistoryDataComponent = this;

  private Provider<SpStorageApi> spStorageApiProvider;

  private Provider<SpPaymentsHistory> spPaymentsHistoryProvider;

  private DaggerFeaturePaymentsHistoryDataComponent(
      PaymentsHistoryDependencyProvider paymentsHistoryDependencyProviderParam) {

    // initialize must run before inject, since inject reads the spPaymentsHistoryProvider set
    // there.
    initialize(paymentsHistoryDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final PaymentsHistoryDependencyProvider paymentsHistoryDependencyProviderParam) {
    this.spStorageApiProvider = new ru_quararo_paymentsHistory_di_PaymentsHistoryDependencyProvider_spStorageApi(paymentsHistoryDependencyProviderParam);
    // Reads spStorageApiProvider, so this line must stay after the one above it; if the two were
    // swapped, the factory would receive null.
    this.spPaymentsHistoryProvider = SpPaymentsHistory_Factory.create(spStorageApiProvider);

  }

  @Override
  public void inject(FeaturePaymentsHistoryDataApiImpl api) {
    injectFeaturePaymentsHistoryDataApiImpl(api);
  }

  private FeaturePaymentsHistoryDataApiImpl injectFeaturePaymentsHistoryDataApiImpl(
      FeaturePaymentsHistoryDataApiImpl instance) {
    // The impl receives the provider, not a built SpPaymentsHistory, so creation is deferred to
    // its own get() calls.
    FeaturePaymentsHistoryDataApiImpl_MembersInjector.injectSpPaymentHistory(instance, spPaymentsHistoryProvider);
    return instance;
  }

  private static final class ru_quararo_paymentsHistory_di_PaymentsHistoryDependencyProvider_spStorageApi implements Provider<SpStorageApi> {
    private final PaymentsHistoryDependencyProvider paymentsHistoryDependencyProvider;

    ru_quararo_paymentsHistory_di_PaymentsHistoryDependencyProvider_spStorageApi(
        PaymentsHistoryDependencyProvider paymentsHistoryDependencyProvider) {
      this.paymentsHistoryDependencyProvider = paymentsHistoryDependencyProvider;
    }

    @Override
    public SpStorageApi get() {
      // Calls spStorageApi() on every get(), with no caching here; a null result throws
      // NullPointerException instead of reaching SpPaymentsHistory.
      return Preconditions.checkNotNullFromComponent(paymentsHistoryDependencyProvider.spStorageApi());
    }
  }

  public static final class Builder {
    private PaymentsHistoryDependencyProvider paymentsHistoryDependencyProvider;

    private Builder() {
    }

    public Builder paymentsHistoryDependencyProvider(
        PaymentsHistoryDependencyProvider paymentsHistoryDependencyProvider) {
      // Rejects null immediately with NullPointerException, so a later failure in build can only
      // mean this setter was never called.
      this.paymentsHistoryDependencyProvider = Preconditions.checkNotNull(paymentsHistoryDependencyProvider);
      return this;
    }

    public FeaturePaymentsHistoryDataComponent build() {
      // Throws IllegalStateException naming PaymentsHistoryDependencyProvider if the setter was
      // skipped.
      Preconditions.checkBuilderRequirement(paymentsHistoryDependencyProvider, PaymentsHistoryDependencyProvider.class);
      return new DaggerFeaturePaymentsHistoryDataComponent(paymentsHistoryDependencyProvider);
    }
  }
}
