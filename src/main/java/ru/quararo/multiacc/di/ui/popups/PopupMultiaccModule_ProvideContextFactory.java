/*
 * Supplies the Android Context through PopupMultiaccModule.provideContext, given a
 * PopupMultiaccDependencyProvider. get() resolves the provider on each call. The static
 * provideContext is the path the popup component calls directly, bypassing the Provider.
 */
package ru.quararo.multiacc.di.ui.popups;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PopupMultiaccModule_ProvideContextFactory implements Factory<Context> {
  private final PopupMultiaccModule module;

  private final Provider<PopupMultiaccDependencyProvider> providerProvider;

  public PopupMultiaccModule_ProvideContextFactory(PopupMultiaccModule module,
      Provider<PopupMultiaccDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, providerProvider.get());
  }

  public static PopupMultiaccModule_ProvideContextFactory create(PopupMultiaccModule module,
      Provider<PopupMultiaccDependencyProvider> providerProvider) {
    return new PopupMultiaccModule_ProvideContextFactory(module, providerProvider);
  }

  public static Context provideContext(PopupMultiaccModule instance,
      PopupMultiaccDependencyProvider provider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. A missing
    // Context therefore fails here instead of reaching the database factory.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(provider));
  }
}
