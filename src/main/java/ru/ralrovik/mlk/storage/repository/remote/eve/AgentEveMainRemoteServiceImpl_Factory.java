/*
 * Supplies AgentEveMainRemoteServiceImpl to Dagger: create returns one shared factory, and each
 * get call constructs a new service through newInstance, so no service instance is reused across
 * calls.
 */
package ru.ralrovik.mlk.storage.repository.remote.eve;

import dagger.internal.Factory;

public final class AgentEveMainRemoteServiceImpl_Factory implements Factory<AgentEveMainRemoteServiceImpl> {
  @Override
  public AgentEveMainRemoteServiceImpl get() {
    return newInstance();
  }

  public static AgentEveMainRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgentEveMainRemoteServiceImpl newInstance() {
    return new AgentEveMainRemoteServiceImpl();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE, and JVM
   * class initialization makes that happen exactly once.
   */
  private static final class InstanceHolder {
    private static final AgentEveMainRemoteServiceImpl_Factory INSTANCE = new AgentEveMainRemoteServiceImpl_Factory();
  }
}
