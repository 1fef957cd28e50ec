/*
 * Dagger Factory for the database provision. get pulls a Context from its provider and passes it,
 * with the stored module, to the static helper. The helper calls the module method and rejects a
 * null result. The static create and helper let the component build the factory or call the
 * provision directly.
 */
package ru.quararo.interests.di.storage.repository;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.interests.storage.repository.db.InterestsDataBase;

@SuppressWarnings("RedundantCast")
public final class InterestsDataBaseModule_InterestsDataBaseFactory implements Factory<InterestsDataBase> {
  private final InterestsDataBaseModule module;
  private final Provider<Context> contextProvider;

  public InterestsDataBaseModule_InterestsDataBaseFactory(InterestsDataBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InterestsDataBase get() {
    // The Context is fetched on every get and nothing is cached here, so each call reaches
    // InterestsDataBase.getInstance again.
    return interestsDataBase(module, contextProvider.get());
  }

  public static InterestsDataBaseModule_InterestsDataBaseFactory create(InterestsDataBaseModule module,
      Provider<Context> contextProvider) {
    return new InterestsDataBaseModule_InterestsDataBaseFactory(module, contextProvider);
  }

  public static InterestsDataBase interestsDataBase(InterestsDataBaseModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException when the provides method returns null,
    // because this binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides((InterestsDataBase) instance.interestsDataBase(context));
  }
}
