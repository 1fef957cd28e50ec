/*
 * A Dagger factory that builds RoomRxSchedulersImpl from a Provider of RoomDatabase. Both get and
 * newInstance construct a new instance on every call.
 */
package ru.quararo.components.storage.repository.common;

import androidx.room.RoomDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RoomRxSchedulersImpl_Factory implements Factory<RoomRxSchedulersImpl> {
  private final Provider<RoomDatabase> roomDataBaseProvider;

  public RoomRxSchedulersImpl_Factory(Provider<RoomDatabase> roomDataBaseProvider) {
    this.roomDataBaseProvider = roomDataBaseProvider;
  }

  @Override
  public RoomRxSchedulersImpl get() {
    // Resolves the database from the provider at get time, not when the factory is created.
    return newInstance(roomDataBaseProvider.get());
  }

  public static RoomRxSchedulersImpl_Factory create(Provider<RoomDatabase> roomDataBaseProvider) {
    return new RoomRxSchedulersImpl_Factory(roomDataBaseProvider);
  }

  /**
   * Static entry that constructs the implementation directly from a database, without a provider.
   */
  public static RoomRxSchedulersImpl newInstance(RoomDatabase roomDataBase) {
    return new RoomRxSchedulersImpl(roomDataBase);
  }
}
