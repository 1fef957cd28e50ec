/*
 * Dagger factory that builds a new AgentEveTranscriptMapper on every get() call, while create()
 * hands out one shared factory instance held lazily by a nested holder class.
 */
package ru.ralrovik.mlk.storage.repository.mappers.eve;

import dagger.internal.Factory;

public final class AgentEveTranscriptMapper_Factory implements Factory<AgentEveTranscriptMapper> {
  @Override
  public AgentEveTranscriptMapper get() {
    return newInstance();
  }

  public static AgentEveTranscriptMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgentEveTranscriptMapper newInstance() {
    return new AgentEveTranscriptMapper();
  }

  private static final class InstanceHolder {
    private static final AgentEveTranscriptMapper_Factory INSTANCE = new AgentEveTranscriptMapper_Factory();
  }
}
