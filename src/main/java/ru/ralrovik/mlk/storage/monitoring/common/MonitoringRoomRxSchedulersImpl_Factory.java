/*
 * A Dagger Factory for MonitoringRoomRxSchedulersImpl. On each get() it takes a MonitoringDataBase
 * from the provider and passes it to the constructor, so this factory keeps no instance of its
 * own.
 */
package ru.ralrovik.mlk.storage.monitoring.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.monitoring.db.MonitoringDataBase;

public final class MonitoringRoomRxSchedulersImpl_Factory implements Factory<MonitoringRoomRxSchedulersImpl> {
  /**
   * The provider is resolved lazily, inside get(), and not when the factory is built.
   */
  private final Provider<MonitoringDataBase> roomDataBaseProvider;

  public MonitoringRoomRxSchedulersImpl_Factory(
      Provider<MonitoringDataBase> roomDataBaseProvider) {
    this.roomDataBaseProvider = roomDataBaseProvider;
  }

  @Override
  public MonitoringRoomRxSchedulersImpl get() {
    return newInstance(roomDataBaseProvider.get());
  }

  /**
   * create wraps a provider in a factory, while newInstance below builds the object directly from
   * an already resolved database.
   */
  public static MonitoringRoomRxSchedulersImpl_Factory create(
      Provider<MonitoringDataBase> roomDataBaseProvider) {
    return new MonitoringRoomRxSchedulersImpl_Factory(roomDataBaseProvider);
  }

  public static MonitoringRoomRxSchedulersImpl newInstance(MonitoringDataBase roomDataBase) {
    return new MonitoringRoomRxSchedulersImpl(roomDataBase);
  }
}
