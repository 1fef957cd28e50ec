/*
 * Supplies SettingsSupportFeedbackRemoteServiceImpl instances to Dagger: the factory object itself
 * is shared, while each get() builds a fresh service through newInstance().
 */
package ru.ralrovik.mlk.storage.repository.remote.settings.support;

import dagger.internal.Factory;

public final class SettingsSupportFeedbackRemoteServiceImpl_Factory implements Factory<SettingsSupportFeedbackRemoteServiceImpl> {
    @Override
    public SettingsSupportFeedbackRemoteServiceImpl get() {
        return newInstance();
    }

    public static SettingsSupportFeedbackRemoteServiceImpl_Factory create() {
        // The JVM initializes InstanceHolder once, on its first use here, so every create() call
        // returns this same factory.
        return InstanceHolder.INSTANCE;
    }

    public static SettingsSupportFeedbackRemoteServiceImpl newInstance() {
        return new SettingsSupportFeedbackRemoteServiceImpl();
    }

    private static final class InstanceHolder {
        private static final SettingsSupportFeedbackRemoteServiceImpl_Factory INSTANCE = new SettingsSupportFeedbackRemoteServiceImpl_Factory();
    }
}
