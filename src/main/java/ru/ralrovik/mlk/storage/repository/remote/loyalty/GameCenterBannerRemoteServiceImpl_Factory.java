/*
 * Dagger factory for GameCenterBannerRemoteServiceImpl. get() and newInstance() construct a new
 * service on each call, and create() returns a single shared factory from InstanceHolder, whose
 * static field the JVM initializes once, on first use.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty;

import dagger.internal.Factory;

public final class GameCenterBannerRemoteServiceImpl_Factory implements Factory<GameCenterBannerRemoteServiceImpl> {

    @Override
    public GameCenterBannerRemoteServiceImpl get() {
        return newInstance();
    }

    public static GameCenterBannerRemoteServiceImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GameCenterBannerRemoteServiceImpl newInstance() {
        return new GameCenterBannerRemoteServiceImpl();
    }

    private static final class InstanceHolder {
        private static final GameCenterBannerRemoteServiceImpl_Factory INSTANCE = new GameCenterBannerRemoteServiceImpl_Factory();
    }
}
