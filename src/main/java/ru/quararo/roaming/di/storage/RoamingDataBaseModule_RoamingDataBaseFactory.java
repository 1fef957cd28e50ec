/*
 * Adapts RoamingDataBaseModule.roamingDataBase to Dagger's Factory interface. Each get call reads
 * a Context from its provider and asks the module for the database through the static helper,
 * which rejects a null result. No instance is kept here, so caching depends on the module method.
 */
package ru.quararo.roaming.di.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.roaming.storage.repository.db.RoamingDataBase;

public final class RoamingDataBaseModule_RoamingDataBaseFactory implements Factory<RoamingDataBase> {
  private final RoamingDataBaseModule module;

  private final Provider<Context> contextProvider;

  public RoamingDataBaseModule_RoamingDataBaseFactory(RoamingDataBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoamingDataBase get() {
    // Reads the Context anew on every call, so the context supplier decides which Context the
    // database is built from.
    return roamingDataBase(module, contextProvider.get());
  }

  public static RoamingDataBaseModule_RoamingDataBaseFactory create(RoamingDataBaseModule module,
      Provider<Context> contextProvider) {
    return new RoamingDataBaseModule_RoamingDataBaseFactory(module, contextProvider);
  }

  public static RoamingDataBase roamingDataBase(RoamingDataBaseModule instance, Context context) {
    // A null database from the module becomes a NullPointerException at this point rather than
    // failing later in a DAO lookup.
    return Preconditions.checkNotNullFromProvides(instance.roamingDataBase(context));
  }
}
