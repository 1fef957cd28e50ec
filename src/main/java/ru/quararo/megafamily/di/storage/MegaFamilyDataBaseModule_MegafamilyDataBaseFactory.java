/*
 * Dagger Factory for the database binding of MegaFamilyDataBaseModule: get() asks the Context
 * provider for a context on each call and hands it to the module's megafamilyDataBase method.
 */
package ru.quararo.megafamily.di.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.megafamily.storage.repository.db.MegaFamilyDataBase;

public final class MegaFamilyDataBaseModule_MegafamilyDataBaseFactory implements Factory<MegaFamilyDataBase> {
  private final MegaFamilyDataBaseModule module;

  private final Provider<Context> contextProvider;

  public MegaFamilyDataBaseModule_MegafamilyDataBaseFactory(MegaFamilyDataBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MegaFamilyDataBase get() {
    // This factory keeps no instance of its own, so each get() reaches the module method again.
    return megafamilyDataBase(module, contextProvider.get());
  }

  public static MegaFamilyDataBaseModule_MegafamilyDataBaseFactory create(
      MegaFamilyDataBaseModule module, Provider<Context> contextProvider) {
    return new MegaFamilyDataBaseModule_MegafamilyDataBaseFactory(module, contextProvider);
  }

  public static MegaFamilyDataBase megafamilyDataBase(MegaFamilyDataBaseModule instance,
      Context context) {
    // A null from the module method is turned into an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.megafamilyDataBase(context));
  }
}
