/*
 * Dagger factory for the mapper. The mapper has no dependencies, so one shared factory instance
 * serves every request, while each get call still creates a new mapper.
 */
package ru.quararo.paymentsHistory.storage.repository.mappers;

import dagger.internal.Factory;

public final class PaymentsHistoryBillMapper_Factory implements Factory<PaymentsHistoryBillMapper> {
  @Override
  public PaymentsHistoryBillMapper get() {
    return newInstance();
  }

  public static PaymentsHistoryBillMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsHistoryBillMapper newInstance() {
    return new PaymentsHistoryBillMapper();
  }

  /**
   * The holder class is loaded only on the first create call, which initialises the shared factory
   * lazily and once, with thread safety guaranteed by class initialisation.
   */
  private static final class InstanceHolder {
    private static final PaymentsHistoryBillMapper_Factory INSTANCE = new PaymentsHistoryBillMapper_Factory();
  }
}
