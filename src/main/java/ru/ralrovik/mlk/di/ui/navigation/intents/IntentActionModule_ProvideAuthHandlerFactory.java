/*
 * Supplies AuthIntentActionHandler through the module's provideAuthHandler: get pulls an
 * AuthDependencyProvider from the stored provider and passes it to the static helper, which runs
 * the module method and null-checks the result. The static create and provideAuthHandler let a
 * component either keep a factory object or call the module directly.
 */
package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.di.AuthDependencyProvider;
import ru.quararo.auth.ui.navigation.intent.AuthIntentActionHandler;

public final class IntentActionModule_ProvideAuthHandlerFactory implements Factory<AuthIntentActionHandler> {
  private final IntentActionModule module;

  private final Provider<AuthDependencyProvider> authDependencyProvider;

  public IntentActionModule_ProvideAuthHandlerFactory(IntentActionModule module,
      Provider<AuthDependencyProvider> authDependencyProvider) {
    this.module = module;
    this.authDependencyProvider = authDependencyProvider;
  }

  public static IntentActionModule_ProvideAuthHandlerFactory create(IntentActionModule module,
      Provider<AuthDependencyProvider> authDependencyProvider) {
    return new IntentActionModule_ProvideAuthHandlerFactory(module, authDependencyProvider);
  }

  public static AuthIntentActionHandler provideAuthHandler(IntentActionModule instance,
      AuthDependencyProvider authDependencyProvider) {
    // A null return from the module method raises NullPointerException here instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthHandler(authDependencyProvider));
  }

  @Override
  public AuthIntentActionHandler get() {
    return provideAuthHandler(module, authDependencyProvider.get());
  }
}
