/*
 * Builds RoomRxSchedulersImpl for the Dagger graph from a database provider. create wraps the
 * provider in a new factory, newInstance calls the constructor directly, and get asks the provider
 * for a database and passes it to newInstance.
 */
package ru.ralrovik.mlk.storage.repository.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;

public final class RoomRxSchedulersImpl_Factory implements Factory<RoomRxSchedulersImpl> {
  private final Provider<AppDataBase> roomDataBaseProvider;

  public RoomRxSchedulersImpl_Factory(Provider<AppDataBase> roomDataBaseProvider) {
    this.roomDataBaseProvider = roomDataBaseProvider;
  }

  public static RoomRxSchedulersImpl_Factory create(Provider<AppDataBase> roomDataBaseProvider) {
    return new RoomRxSchedulersImpl_Factory(roomDataBaseProvider);
  }

  public static RoomRxSchedulersImpl newInstance(AppDataBase roomDataBase) {
    return new RoomRxSchedulersImpl(roomDataBase);
  }

  @Override
  public RoomRxSchedulersImpl get() {
    // A new RoomRxSchedulersImpl is built on every get; whether they share one database depends on
    // how the provider is scoped.
    return newInstance(roomDataBaseProvider.get());
  }
}
