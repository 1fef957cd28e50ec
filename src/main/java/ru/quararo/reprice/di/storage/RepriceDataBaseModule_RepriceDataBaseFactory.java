/*
 * Factory that gets a RepriceDataBase by taking a Context from its provider and passing it to
 * RepriceDataBaseModule.repriceDataBase. The static create and repriceDataBase methods let
 * components either keep a factory or call the module method directly.
 */
package ru.quararo.reprice.di.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.reprice.storage.repository.db.RepriceDataBase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepriceDataBaseModule_RepriceDataBaseFactory implements Factory<RepriceDataBase> {
  private final RepriceDataBaseModule module;

  private final Provider<Context> contextProvider;

  public RepriceDataBaseModule_RepriceDataBaseFactory(RepriceDataBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RepriceDataBase get() {
    // The Context is fetched anew on every get, so each call goes through the module again, and
    // the factory caches nothing.
    return repriceDataBase(module, contextProvider.get());
  }

  public static RepriceDataBaseModule_RepriceDataBaseFactory create(RepriceDataBaseModule module,
      Provider<Context> contextProvider) {
    return new RepriceDataBaseModule_RepriceDataBaseFactory(module, contextProvider);
  }

  public static RepriceDataBase repriceDataBase(RepriceDataBaseModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never see a null database.
    return Preconditions.checkNotNullFromProvides(instance.repriceDataBase(context));
  }
}
