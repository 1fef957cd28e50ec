/*
 * Dagger component that wires the remainders data graph. The Builder takes a
 * RemaindersDependencyProvider. initialize turns its dataApi accessor into a provider and feeds
 * that provider to the DataRemainders factory. inject then hands the resulting DataRemainders
 * provider to a FeatureRemaindersDataApiImpl.
 */
package ru.quararo.remainders.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.remainders.FeatureRemaindersDataApiImpl;
import ru.quararo.remainders.FeatureRemaindersDataApiImpl_MembersInjector;
import ru.quararo.remainders.storage.data.adapters.DataRemainders;
import ru.quararo.remainders.storage.data.adapters.DataRemainders_Factory;

@SuppressWarnings("unchecked")
public final class DaggerFeatureRemaindersDataComponent implements FeatureRemaindersDataComponent {
  private final DaggerFeatureRemaindersDataComponent featureRemaindersDataComponent = this;

  private Provider<DataApi> dataApiProvider;

  /**
   * This provider is not wrapped in a caching provider here, so every get reaches the factory
   * returned by DataRemainders_Factory.create.
   */
  private Provider<DataRemainders> dataRemaindersProvider;

  private DaggerFeatureRemaindersDataComponent(
      RemaindersDependencyProvider remaindersDependencyProviderParam) {

    initialize(remaindersDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RemaindersDependencyProvider remaindersDependencyProviderParam) {

    this.dataApiProvider = new ru_quararo_remainders_di_RemaindersDependencyProvider_dataApi(remaindersDependencyProviderParam);
    // dataApiProvider must be assigned before this line, otherwise the factory would capture null.
    this.dataRemaindersProvider = DataRemainders_Factory.create(dataApiProvider);

  }

  @Override
  public void inject(FeatureRemaindersDataApiImpl api) {
    injectFeatureRemaindersDataApiImpl(api);

  }

  private FeatureRemaindersDataApiImpl injectFeatureRemaindersDataApiImpl(
      FeatureRemaindersDataApiImpl instance) {
    // Uses the static setter directly rather than building a MembersInjector instance.
    FeatureRemaindersDataApiImpl_MembersInjector.injectDataRemaindersProvider(instance, dataRemaindersProvider);
    return instance;
  }

  public static final class Builder {
    private RemaindersDependencyProvider remaindersDependencyProvider;

    private Builder() {
    }

    public FeatureRemaindersDataComponent build() {
      // Throws IllegalStateException if the remaindersDependencyProvider setter was never called.
      Preconditions.checkBuilderRequirement(remaindersDependencyProvider, RemaindersDependencyProvider.class);
      return new DaggerFeatureRemaindersDataComponent(remaindersDependencyProvider);
    }

    public Builder remaindersDependencyProvider(
        RemaindersDependencyProvider remaindersDependencyProvider) {
      // Rejects null immediately, so a null provider fails here rather than at build.
      this.remaindersDependencyProvider = Preconditions.checkNotNull(remaindersDependencyProvider);
      return this;
    }
  }

  private static final class ru_quararo_remainders_di_RemaindersDependencyProvider_dataApi implements Provider<DataApi> {
    private final RemaindersDependencyProvider remaindersDependencyProvider;

    ru_quararo_remainders_di_RemaindersDependencyProvider_dataApi(
        RemaindersDependencyProvider remaindersDependencyProvider) {
      this.remaindersDependencyProvider = remaindersDependencyProvider;
    }

    @Override
    public DataApi get() {
      // dataApi is called again on every get rather than cached. A null result fails with a
      // NullPointerException saying that a component method returned null.
      return Preconditions.checkNotNullFromComponent(remaindersDependencyProvider.dataApi());
    }
  }
}
