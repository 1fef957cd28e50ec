/*
 * Supplies PaymentBillMapper instances through the Dagger Factory interface: get() builds a new
 * mapper on every call, while create() returns one shared factory instance held in a lazily loaded
 * holder class.
 */
package ru.ralrovik.mlk.storage.repository.mappers.payments_history;

import dagger.internal.Factory;

public final class PaymentBillMapper_Factory implements Factory<PaymentBillMapper> {
    @Override
    public PaymentBillMapper get() {
        return newInstance();
    }

    public static PaymentBillMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PaymentBillMapper newInstance() {
        return new PaymentBillMapper();
    }

    private static final class InstanceHolder {

        private static final PaymentBillMapper_Factory INSTANCE = new PaymentBillMapper_Factory();
    }
}
