/*
 * Builds LoaderPaymentsHistoryBill objects for the dependency graph. On each call, get() takes a
 * profile API and a bill repository from its two providers and passes them to the constructor
 * through newInstance. create() wraps the providers in a factory, and newInstance lets callers
 * that already hold both dependencies build a loader directly.
 */
package ru.quararo.paymentsHistory.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.paymentsHistory.storage.repository.PaymentsHistoryBillRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderPaymentsHistoryBill_Factory implements Factory<LoaderPaymentsHistoryBill> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<PaymentsHistoryBillRepository> repositoryProvider;

  public LoaderPaymentsHistoryBill_Factory(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<PaymentsHistoryBillRepository> repositoryProvider) {
    this.profileApiProvider = profileApiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderPaymentsHistoryBill get() {
    // Both providers are asked again on every call, so whether loaders share these dependencies
    // depends on the providers' scopes, not on this factory.
    return newInstance(profileApiProvider.get(), repositoryProvider.get());
  }

  public static LoaderPaymentsHistoryBill_Factory create(
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<PaymentsHistoryBillRepository> repositoryProvider) {
    return new LoaderPaymentsHistoryBill_Factory(profileApiProvider, repositoryProvider);
  }

  public static LoaderPaymentsHistoryBill newInstance(FeatureProfileDataApi profileApi,
      PaymentsHistoryBillRepository repository) {
    return new LoaderPaymentsHistoryBill(profileApi, repository);
  }
}
