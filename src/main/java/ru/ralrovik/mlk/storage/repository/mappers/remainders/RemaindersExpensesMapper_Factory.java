/*
 * Supplies RemaindersExpensesMapper instances through the Dagger Factory interface: get() builds a
 * new mapper on every call, while create() returns one shared factory instance held in a lazily
 * loaded holder class.
 */
package ru.ralrovik.mlk.storage.repository.mappers.remainders;

import dagger.internal.Factory;

public final class RemaindersExpensesMapper_Factory implements Factory<RemaindersExpensesMapper> {
    @Override
    public RemaindersExpensesMapper get() {
        return newInstance();
    }

    public static RemaindersExpensesMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RemaindersExpensesMapper newInstance() {
        return new RemaindersExpensesMapper();
    }

    private static final class InstanceHolder {

        private static final RemaindersExpensesMapper_Factory INSTANCE = new RemaindersExpensesMapper_Factory();
    }
}
