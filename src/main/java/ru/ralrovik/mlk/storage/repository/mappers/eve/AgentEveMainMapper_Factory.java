/*
 * Dagger factory for AgentEveMainMapper. create() returns the single shared factory from
 * InstanceHolder, and get() or newInstance() build a fresh mapper each call.
 */
package ru.ralrovik.mlk.storage.repository.mappers.eve;

import dagger.internal.Factory;

public final class AgentEveMainMapper_Factory implements Factory<AgentEveMainMapper> {
  @Override
  public AgentEveMainMapper get() {
    return newInstance();
  }

  public static AgentEveMainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgentEveMainMapper newInstance() {
    return new AgentEveMainMapper();
  }

  private static final class InstanceHolder {
    static final AgentEveMainMapper_Factory INSTANCE = new AgentEveMainMapper_Factory();
  }
}
