/*
 * Supplies the Android Context for the add screen by delegating to
 * ScreenMultiaccAddModule.provideContext with the screen dependency provider. The static
 * provideContext is what the component calls directly; get only resolves the stored provider
 * first.
 */
package ru.quararo.multiacc.di.ui.screens.add;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenMultiaccAddModule_ProvideContextFactory implements Factory<Context> {
  private final ScreenMultiaccAddModule module;

  private final Provider<ScreenMultiaccAddDependencyProvider> providerProvider;

  public ScreenMultiaccAddModule_ProvideContextFactory(ScreenMultiaccAddModule module,
      Provider<ScreenMultiaccAddDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static ScreenMultiaccAddModule_ProvideContextFactory create(ScreenMultiaccAddModule module,
      Provider<ScreenMultiaccAddDependencyProvider> providerProvider) {
    return new ScreenMultiaccAddModule_ProvideContextFactory(module, providerProvider);
  }

  public static Context provideContext(ScreenMultiaccAddModule instance,
      ScreenMultiaccAddDependencyProvider provider) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null Context.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(provider));
  }

  @Override
  public Context get() {
    return provideContext(module, providerProvider.get());
  }
}
