/*
 * Dagger Factory for EventsRemoteServiceImpl. Both get and newInstance return a new stateless
 * service on every call. create returns one shared factory, which a holder class creates the first
 * time it is used.
 */
package ru.ralrovik.mlk.storage.monitoring.remote.events;

import dagger.internal.Factory;

public final class EventsRemoteServiceImpl_Factory implements Factory<EventsRemoteServiceImpl> {
  @Override
  public EventsRemoteServiceImpl get() {
    return newInstance();
  }

  public static EventsRemoteServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventsRemoteServiceImpl newInstance() {
    return new EventsRemoteServiceImpl();
  }

  private static final class InstanceHolder {
    private static final EventsRemoteServiceImpl_Factory INSTANCE = new EventsRemoteServiceImpl_Factory();
  }
}
