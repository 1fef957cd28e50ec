/*
 * Adapts ScreenMultiaccAddConfirmModule.provideContext to Dagger's Factory interface. get()
 * resolves the dependency provider from its Provider and passes it, with the held module instance,
 * to the static provideContext, which calls the module method.
 */
package ru.quararo.multiacc.di.ui.screens.confirm;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenMultiaccAddConfirmModule_ProvideContextFactory implements Factory<Context> {
  private final ScreenMultiaccAddConfirmModule module;

  private final Provider<ScreenMultiaccAddConfirmDependencyProvider> providerProvider;

  public ScreenMultiaccAddConfirmModule_ProvideContextFactory(ScreenMultiaccAddConfirmModule module,
      Provider<ScreenMultiaccAddConfirmDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, providerProvider.get());
  }

  public static ScreenMultiaccAddConfirmModule_ProvideContextFactory create(
      ScreenMultiaccAddConfirmModule module,
      Provider<ScreenMultiaccAddConfirmDependencyProvider> providerProvider) {
    return new ScreenMultiaccAddConfirmModule_ProvideContextFactory(module, providerProvider);
  }

  public static Context provideContext(ScreenMultiaccAddConfirmModule module,
      ScreenMultiaccAddConfirmDependencyProvider provider) {
    // checkNotNullFromProvides throws if appContext() returned null, because a @Provides method
    // not marked @Nullable must not yield null; the failure shows up here rather than later, where
    // the Context is used.
    return Preconditions.checkNotNullFromProvides(module.provideContext(provider));
  }
}
