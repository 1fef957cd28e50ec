/*
 * Dagger factory exposing ScreenMultiaccNumbersModule.provideContext as a Context source; the
 * static provideContext can also be called directly, as the screen component does.
 */
package ru.quararo.multiacc.di.ui.screens.numbers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenMultiaccNumbersModule_ProvideContextFactory implements Factory<Context> {
  private final ScreenMultiaccNumbersModule module;

  private final Provider<ScreenMultiaccNumbersDependencyProvider> providerProvider;

  public ScreenMultiaccNumbersModule_ProvideContextFactory(ScreenMultiaccNumbersModule module,
      Provider<ScreenMultiaccNumbersDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Context get() {
    // Resolves the dependency provider lazily, at each get() call rather than at construction.
    return provideContext(module, providerProvider.get());
  }

  public static ScreenMultiaccNumbersModule_ProvideContextFactory create(
      ScreenMultiaccNumbersModule module,
      Provider<ScreenMultiaccNumbersDependencyProvider> providerProvider) {
    return new ScreenMultiaccNumbersModule_ProvideContextFactory(module, providerProvider);
  }

  public static Context provideContext(ScreenMultiaccNumbersModule instance,
      ScreenMultiaccNumbersDependencyProvider provider) {
    // A null Context from the module is turned into a NullPointerException here, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(provider));
  }
}
