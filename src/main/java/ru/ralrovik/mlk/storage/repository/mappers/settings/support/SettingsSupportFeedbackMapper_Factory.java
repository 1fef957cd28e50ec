/*
 * Dagger factory for SettingsSupportFeedbackMapper: the factory itself is a lazily created
 * singleton, but each get() returns a newly constructed mapper.
 */
package ru.ralrovik.mlk.storage.repository.mappers.settings.support;

import dagger.internal.Factory;

public final class SettingsSupportFeedbackMapper_Factory implements Factory<SettingsSupportFeedbackMapper> {
    public static SettingsSupportFeedbackMapper_Factory create() {
        return SettingsSupportFeedbackMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static SettingsSupportFeedbackMapper newInstance() {
        return new SettingsSupportFeedbackMapper();
    }

    @Override
    public SettingsSupportFeedbackMapper get() {
        return newInstance();
    }

    /**
     * The JVM creates INSTANCE on first access to this holder, which makes the lazy singleton
     * thread-safe without locking.
     */
    private static final class InstanceHolder {
        private static final SettingsSupportFeedbackMapper_Factory INSTANCE = new SettingsSupportFeedbackMapper_Factory();

        private InstanceHolder() {
        }
    }
}
