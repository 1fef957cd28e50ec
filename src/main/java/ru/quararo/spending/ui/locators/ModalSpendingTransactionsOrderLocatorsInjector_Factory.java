/*
 * Supplies ModalSpendingTransactionsOrderLocatorsInjector objects through the Factory interface.
 * The factory itself is a single instance held in InstanceHolder and created on first access. get
 * and newInstance build a fresh injector on each call, so callers never share the flag state.
 */
package ru.quararo.spending.ui.locators;

import dagger.internal.Factory;

public final class ModalSpendingTransactionsOrderLocatorsInjector_Factory implements Factory<ModalSpendingTransactionsOrderLocatorsInjector> {

    @Override
    public ModalSpendingTransactionsOrderLocatorsInjector get() {
        return newInstance();
    }

    public static ModalSpendingTransactionsOrderLocatorsInjector_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ModalSpendingTransactionsOrderLocatorsInjector newInstance() {
        return new ModalSpendingTransactionsOrderLocatorsInjector();
    }

    private static final class InstanceHolder {

        private static final ModalSpendingTransactionsOrderLocatorsInjector_Factory INSTANCE = new ModalSpendingTransactionsOrderLocatorsInjector_Factory();
    }
}
