package ru.ralrovik.mlk.storage.repository.mappers.tariff.megapowers;

import dagger.internal.Factory;

/**
 * Dagger factory for MegaPowersMapper: a lazily created shared factory whose get() constructs a
 * new mapper every time.
 */
public final class MegaPowersMapper_Factory implements Factory<MegaPowersMapper> {
    public static MegaPowersMapper_Factory create() {
        return MegaPowersMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static MegaPowersMapper newInstance() {
        return new MegaPowersMapper();
    }

    @Override
    public MegaPowersMapper get() {
        return newInstance();
    }

    /**
     * Lazy holder: the JVM builds INSTANCE once, on first access, without explicit locking.
     */
    private static final class InstanceHolder {
        private static final MegaPowersMapper_Factory INSTANCE = new MegaPowersMapper_Factory();

        private InstanceHolder() {
        }
    }
}
