/*
 * Dagger factory for AgentEveCallHistoryMapper. create() hands out a single shared factory
 * instance kept in InstanceHolder, and get() or newInstance() create a new mapper each time.
 */
package ru.ralrovik.mlk.storage.repository.mappers.eve;

import dagger.internal.Factory;

public final class AgentEveCallHistoryMapper_Factory implements Factory<AgentEveCallHistoryMapper> {
  @Override
  public AgentEveCallHistoryMapper get() {
    return newInstance();
  }

  public static AgentEveCallHistoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgentEveCallHistoryMapper newInstance() {
    return new AgentEveCallHistoryMapper();
  }

  private static final class InstanceHolder {
    static final AgentEveCallHistoryMapper_Factory INSTANCE = new AgentEveCallHistoryMapper_Factory();
  }
}
