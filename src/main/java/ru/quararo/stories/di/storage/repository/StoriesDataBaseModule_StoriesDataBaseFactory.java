/*
 * Turns StoriesDataBaseModule.storiesDataBase into a Dagger Factory. get() resolves a Context from
 * the held provider and hands it, with the module, to the static helper. The helper calls the
 * module method and throws if the method returns null.
 */
package ru.quararo.stories.di.storage.repository;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.stories.storage.repository.db.StoriesDataBase;

public final class StoriesDataBaseModule_StoriesDataBaseFactory implements Factory<StoriesDataBase> {
  private final StoriesDataBaseModule module;

  private final Provider<Context> contextProvider;

  public StoriesDataBaseModule_StoriesDataBaseFactory(StoriesDataBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static StoriesDataBaseModule_StoriesDataBaseFactory create(StoriesDataBaseModule module,
      Provider<Context> contextProvider) {
    return new StoriesDataBaseModule_StoriesDataBaseFactory(module, contextProvider);
  }

  /**
   * This helper lets code that already has a Context reach the module method without going through
   * a provider.
   */
  public static StoriesDataBase storiesDataBase(StoriesDataBaseModule instance, Context context) {
    // A null database from the module fails here with a provides-method null error.
    return Preconditions.checkNotNullFromProvides(instance.storiesDataBase(context));
  }

  @Override
  public StoriesDataBase get() {
    // A Context is requested on each call, and the module method runs again every time.
    return storiesDataBase(module, contextProvider.get());
  }
}
