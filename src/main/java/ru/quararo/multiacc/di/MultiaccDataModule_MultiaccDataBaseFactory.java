/*
 * Supplies MultiaccDataBase by calling the module's multiaccDataBase method with a Context fetched
 * from the provider at each get. A null return from the module throws NullPointerException through
 * checkNotNullFromProvides.
 */
package ru.quararo.multiacc.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.multiacc.storage.repository.db.MultiaccDataBase;

public final class MultiaccDataModule_MultiaccDataBaseFactory implements Factory<MultiaccDataBase> {
  private final MultiaccDataModule module;

  private final Provider<Context> contextProvider;

  public MultiaccDataModule_MultiaccDataBaseFactory(MultiaccDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static MultiaccDataModule_MultiaccDataBaseFactory create(MultiaccDataModule module,
      Provider<Context> contextProvider) {
    return new MultiaccDataModule_MultiaccDataBaseFactory(module, contextProvider);
  }

  /**
   * Static form for callers that already hold the module and a Context.
   */
  public static MultiaccDataBase multiaccDataBase(MultiaccDataModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.multiaccDataBase(context));
  }

  @Override
  public MultiaccDataBase get() {
    // Each get calls the module method again, so each call can yield a new database unless it is
    // cached elsewhere.
    return multiaccDataBase(module, contextProvider.get());
  }
}
