/*
 * Dagger factory for AgentEveCallHistoryRemoteServiceImpl; the service takes no dependencies, so
 * each get builds a new instance directly.
 */
package ru.ralrovik.mlk.storage.repository.remote.eve.history;

import dagger.internal.Factory;

public final class AgentEveCallHistoryRemoteServiceImpl_Factory implements Factory<AgentEveCallHistoryRemoteServiceImpl> {
    /**
     * Returns a new service on every call, so this factory alone does no scoping.
     */
    @Override
    public AgentEveCallHistoryRemoteServiceImpl get() {
        return newInstance();
    }

    public static AgentEveCallHistoryRemoteServiceImpl_Factory create() {
        // Hands out one shared factory, created lazily on first use through the holder class.
        return InstanceHolder.INSTANCE;
    }

    public static AgentEveCallHistoryRemoteServiceImpl newInstance() {
        return new AgentEveCallHistoryRemoteServiceImpl();
    }

    /**
     * The holder is initialized only when create first touches it.
     */
    private static final class InstanceHolder {
        private static final AgentEveCallHistoryRemoteServiceImpl_Factory INSTANCE = new AgentEveCallHistoryRemoteServiceImpl_Factory();
    }
}
