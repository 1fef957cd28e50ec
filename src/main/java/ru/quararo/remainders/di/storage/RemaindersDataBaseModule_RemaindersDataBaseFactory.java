/*
 * Dagger factory for the RemaindersDataBase binding. get() pulls a Context from its provider and
 * passes it to the module's remaindersDataBase method through the static helper, which throws if
 * the module returns null.
 */
package ru.quararo.remainders.di.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.remainders.storage.repository.db.dao.RemaindersDataBase;

public final class RemaindersDataBaseModule_RemaindersDataBaseFactory implements Factory<RemaindersDataBase> {
  private final RemaindersDataBaseModule module;

  private final Provider<Context> contextProvider;

  public RemaindersDataBaseModule_RemaindersDataBaseFactory(RemaindersDataBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static RemaindersDataBaseModule_RemaindersDataBaseFactory create(
      RemaindersDataBaseModule module, Provider<Context> contextProvider) {
    // Only wraps its arguments; no Context is requested until get() runs.
    return new RemaindersDataBaseModule_RemaindersDataBaseFactory(module, contextProvider);
  }

  public static RemaindersDataBase remaindersDataBase(RemaindersDataBaseModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.remaindersDataBase(context));
  }

  @Override
  public RemaindersDataBase get() {
    // Each call asks the Context provider again and calls the module method again.
    return remaindersDataBase(module, contextProvider.get());
  }
}
