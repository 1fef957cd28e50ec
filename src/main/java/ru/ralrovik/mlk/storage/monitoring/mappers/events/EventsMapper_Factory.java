/*
 * Dagger Factory for EventsMapper. Both get and newInstance return a new mapper on every call.
 * create hands back one shared factory, which a holder class creates on first access.
 */
package ru.ralrovik.mlk.storage.monitoring.mappers.events;

import dagger.internal.Factory;

public final class EventsMapper_Factory implements Factory<EventsMapper> {
  @Override
  public EventsMapper get() {
    return newInstance();
  }

  public static EventsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventsMapper newInstance() {
    return new EventsMapper();
  }

  private static final class InstanceHolder {
    private static final EventsMapper_Factory INSTANCE = new EventsMapper_Factory();
  }
}
