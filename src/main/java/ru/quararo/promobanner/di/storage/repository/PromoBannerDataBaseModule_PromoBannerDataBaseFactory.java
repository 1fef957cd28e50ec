/*
 * Wraps the database provider method as a Factory: get pulls a Context from its provider and
 * passes it, with the module instance, to the static promoBannerDataBase helper. That helper can
 * also be called directly, and the component does so to build the database without a Factory
 * object.
 */
package ru.quararo.promobanner.di.storage.repository;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.promobanner.storage.repository.db.PromoBannerDataBase;

public final class PromoBannerDataBaseModule_PromoBannerDataBaseFactory implements Factory<PromoBannerDataBase> {
  private final PromoBannerDataBaseModule module;

  private final Provider<Context> contextProvider;

  public PromoBannerDataBaseModule_PromoBannerDataBaseFactory(PromoBannerDataBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PromoBannerDataBase get() {
    // The Context is fetched from its provider on each get call, not captured at construction.
    return promoBannerDataBase(module, contextProvider.get());
  }

  public static PromoBannerDataBaseModule_PromoBannerDataBaseFactory create(
      PromoBannerDataBaseModule module, Provider<Context> contextProvider) {
    return new PromoBannerDataBaseModule_PromoBannerDataBaseFactory(module, contextProvider);
  }

  /**
   * Throws if the module method returns null, so a caller receives either a non-null database or
   * an exception.
   */
  public static PromoBannerDataBase promoBannerDataBase(PromoBannerDataBaseModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.promoBannerDataBase(context));
  }
}
