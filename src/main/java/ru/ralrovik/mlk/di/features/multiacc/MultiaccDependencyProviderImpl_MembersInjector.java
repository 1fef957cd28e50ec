/*
 * Dagger members injector that fills the tariffsApi field of a MultiaccDependencyProviderImpl from
 * a Provider of TariffsApi. injectMembers wraps the provider in DoubleCheck.lazy, so no TariffsApi
 * is obtained until that Lazy is first read, and the first value is then reused.
 */
package ru.ralrovik.mlk.di.features.multiacc;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.features.api.TariffsApi;

public final class MultiaccDependencyProviderImpl_MembersInjector implements MembersInjector<MultiaccDependencyProviderImpl> {
  private final Provider<TariffsApi> tariffsApiProvider;

  public MultiaccDependencyProviderImpl_MembersInjector(Provider<TariffsApi> tariffsApiProvider) {
    this.tariffsApiProvider = tariffsApiProvider;
  }

  public static MembersInjector<MultiaccDependencyProviderImpl> create(
      Provider<TariffsApi> tariffsApiProvider) {
    return new MultiaccDependencyProviderImpl_MembersInjector(tariffsApiProvider);
  }

  @Override
  public void injectMembers(MultiaccDependencyProviderImpl instance) {
    injectTariffsApi(instance, DoubleCheck.lazy(tariffsApiProvider));
  }

  /**
   * The field is assigned directly, so tariffsApi must stay visible to this class in the same
   * package.
   */
  public static void injectTariffsApi(MultiaccDependencyProviderImpl instance,
      Lazy<TariffsApi> tariffsApi) {
    instance.tariffsApi = tariffsApi;
  }
}
