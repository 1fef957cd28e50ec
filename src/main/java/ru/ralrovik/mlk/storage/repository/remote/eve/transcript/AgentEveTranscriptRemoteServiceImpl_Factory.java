/*
 * Dagger factory for AgentEveTranscriptRemoteServiceImpl; with no constructor dependencies, get
 * simply constructs a new service each time.
 */
package ru.ralrovik.mlk.storage.repository.remote.eve.transcript;

import dagger.internal.Factory;

public final class AgentEveTranscriptRemoteServiceImpl_Factory implements Factory<AgentEveTranscriptRemoteServiceImpl> {
    /**
     * Builds a new instance on every call rather than caching one.
     */
    @Override
    public AgentEveTranscriptRemoteServiceImpl get() {
        return newInstance();
    }

    /**
     * Returns the single shared factory, which the nested holder creates lazily when this method
     * is first called.
     */
    public static AgentEveTranscriptRemoteServiceImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AgentEveTranscriptRemoteServiceImpl newInstance() {
        return new AgentEveTranscriptRemoteServiceImpl();
    }

    /**
     * Class-initialization holder that keeps the factory unbuilt until create is used.
     */
    private static final class InstanceHolder {
        private static final AgentEveTranscriptRemoteServiceImpl_Factory INSTANCE = new AgentEveTranscriptRemoteServiceImpl_Factory();
    }
}
