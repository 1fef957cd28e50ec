/*
 * A Dagger factory for PaymentBillRemoteServiceImpl: get and newInstance each build a new service,
 * and create returns one shared factory.
 */
package ru.ralrovik.mlk.storage.repository.remote.payments_history;

import dagger.internal.Factory;

public final class PaymentBillRemoteServiceImpl_Factory implements Factory<PaymentBillRemoteServiceImpl> {
  @Override
  public PaymentBillRemoteServiceImpl get() {
    return newInstance();
  }

  public static PaymentBillRemoteServiceImpl_Factory create() {
    // The factory holds no state, so one instance can serve every caller.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentBillRemoteServiceImpl newInstance() {
    return new PaymentBillRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    /**
     * This instance is built when InstanceHolder is first used, which is the first create call.
     */
    private static final PaymentBillRemoteServiceImpl_Factory INSTANCE = new PaymentBillRemoteServiceImpl_Factory();
  }
}
