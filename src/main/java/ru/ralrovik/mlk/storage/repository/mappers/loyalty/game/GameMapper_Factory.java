/*
 * Dagger factory for GameMapper, where create() hands out a single lazily built factory from
 * InstanceHolder and get() returns a fresh mapper each time it is called.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty.game;

import dagger.internal.Factory;

public final class GameMapper_Factory implements Factory<GameMapper> {

    @Override
    public GameMapper get() {
        return newInstance();
    }

    public static GameMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GameMapper newInstance() {
        return new GameMapper();
    }

    private static final class InstanceHolder {
        private static final GameMapper_Factory INSTANCE = new GameMapper_Factory();
    }
}
