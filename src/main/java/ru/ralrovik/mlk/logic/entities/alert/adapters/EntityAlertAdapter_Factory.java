/*
 * Supplies EntityAlertAdapter instances for dependency injection. create() returns one shared
 * factory, made lazily by the holder class on first access, while get() and newInstance() build a
 * new adapter on every call.
 */
package ru.ralrovik.mlk.logic.entities.alert.adapters;

import dagger.internal.Factory;

public final class EntityAlertAdapter_Factory implements Factory<EntityAlertAdapter> {
  @Override
  public EntityAlertAdapter get() {
    return newInstance();
  }

  public static EntityAlertAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityAlertAdapter newInstance() {
    return new EntityAlertAdapter();
  }

  private static final class InstanceHolder {
    private static final EntityAlertAdapter_Factory INSTANCE = new EntityAlertAdapter_Factory();
  }
}
