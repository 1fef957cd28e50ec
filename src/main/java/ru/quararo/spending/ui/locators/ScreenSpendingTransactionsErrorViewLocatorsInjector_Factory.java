/*
 * Hands out ScreenSpendingTransactionsErrorViewLocatorsInjector objects through the Factory
 * interface. create always returns the one factory kept in InstanceHolder, which the JVM builds on
 * first access to that holder class. get delegates to newInstance, which constructs a new injector
 * each time, so each caller gets its own flag.
 */
package ru.quararo.spending.ui.locators;

import dagger.internal.Factory;

public final class ScreenSpendingTransactionsErrorViewLocatorsInjector_Factory implements Factory<ScreenSpendingTransactionsErrorViewLocatorsInjector> {

    @Override
    public ScreenSpendingTransactionsErrorViewLocatorsInjector get() {
        return newInstance();
    }

    public static ScreenSpendingTransactionsErrorViewLocatorsInjector_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ScreenSpendingTransactionsErrorViewLocatorsInjector newInstance() {
        return new ScreenSpendingTransactionsErrorViewLocatorsInjector();
    }

    private static final class InstanceHolder {

        private static final ScreenSpendingTransactionsErrorViewLocatorsInjector_Factory INSTANCE = new ScreenSpendingTransactionsErrorViewLocatorsInjector_Factory();
    }
}
