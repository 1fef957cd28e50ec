/*
 * Dagger factory for LoaderPaymentsBill: it holds a provider of PaymentBillRepository and asks it
 * for a repository on each get call.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.payments_history.PaymentBillRepository;

public final class LoaderPaymentsBill_Factory implements Factory<LoaderPaymentsBill> {
  private final Provider<PaymentBillRepository> repositoryProvider;

  public LoaderPaymentsBill_Factory(Provider<PaymentBillRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderPaymentsBill get() {
    // Each call builds a new loader instead of reusing a previous one.
    return newInstance(repositoryProvider.get());
  }

  public static LoaderPaymentsBill_Factory create(
      Provider<PaymentBillRepository> repositoryProvider) {
    return new LoaderPaymentsBill_Factory(repositoryProvider);
  }

  /**
   * Builds the loader straight from a repository, without going through a provider.
   */
  public static LoaderPaymentsBill newInstance(PaymentBillRepository repository) {
    return new LoaderPaymentsBill(repository);
  }
}
