/*
 * Dagger factory for ActionPayment. get asks the provider for a DataPayments on every call and
 * passes it to the constructor. newInstance builds one from a DataPayments the caller already
 * holds.
 */
package ru.quararo.payments.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.payments.storage.data.adapters.DataPayments;

public final class ActionPayment_Factory implements Factory<ActionPayment> {
  private final Provider<DataPayments> dataPaymentsProvider;

  public ActionPayment_Factory(Provider<DataPayments> dataPaymentsProvider) {
    this.dataPaymentsProvider = dataPaymentsProvider;
  }

  public static ActionPayment_Factory create(Provider<DataPayments> dataPaymentsProvider) {
    return new ActionPayment_Factory(dataPaymentsProvider);
  }

  public static ActionPayment newInstance(DataPayments dataPayments) {
    return new ActionPayment(dataPayments);
  }

  @Override
  public ActionPayment get() {
    // Every get builds a new ActionPayment, so instances never share their stored params or
    // errors.
    return newInstance(dataPaymentsProvider.get());
  }
}
