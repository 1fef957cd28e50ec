/*
 * Builds InteractorAuth for Dagger through Factory<InteractorAuth>, drawing on four Providers.
 * AuthDependencyProvider, DataAuth and SpAuth are resolved on every get() and passed as values,
 * while the InteractorAuthFinish Provider is forwarded unresolved to the module's
 * provideInteractor. The static provideInteractor performs the module call and throws a
 * NullPointerException on a null result.
 */
package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.di.AuthDependencyProvider;
import ru.quararo.auth.logic.interactors.InteractorAuth;
import ru.quararo.auth.logic.interactors.InteractorAuthFinish;
import ru.quararo.auth.storage.data.adapters.DataAuth;
import ru.quararo.auth.storage.sp.adapters.SpAuth;

public final class IntentHandlerDebugModule_ProvideInteractorFactory implements Factory<InteractorAuth> {
  private final IntentHandlerDebugModule module;

  private final Provider<AuthDependencyProvider> providerProvider;

  private final Provider<DataAuth> dataAuthProvider;

  private final Provider<SpAuth> spAuthProvider;

  /**
   * Kept as a Provider rather than a resolved value because the module method takes
   * Provider<InteractorAuthFinish>. Resolving it here would change when, and how often, an
   * InteractorAuthFinish is obtained.
   */
  private final Provider<InteractorAuthFinish> interactorAuthFinishProvider;

  public IntentHandlerDebugModule_ProvideInteractorFactory(IntentHandlerDebugModule module,
      Provider<AuthDependencyProvider> providerProvider, Provider<DataAuth> dataAuthProvider,
      Provider<SpAuth> spAuthProvider,
      Provider<InteractorAuthFinish> interactorAuthFinishProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.dataAuthProvider = dataAuthProvider;
    this.spAuthProvider = spAuthProvider;
    this.interactorAuthFinishProvider = interactorAuthFinishProvider;
  }

  @Override
  public InteractorAuth get() {
    // Argument order must match the module signature: provider, DataAuth, SpAuth, then the
    // unresolved finish Provider. Each get() yields a fresh InteractorAuth, because the module
    // constructs a new one per call.
    return provideInteractor(module, providerProvider.get(), dataAuthProvider.get(), spAuthProvider.get(), interactorAuthFinishProvider);
  }

  public static IntentHandlerDebugModule_ProvideInteractorFactory create(IntentHandlerDebugModule module,
      Provider<AuthDependencyProvider> providerProvider, Provider<DataAuth> dataAuthProvider,
      Provider<SpAuth> spAuthProvider,
      Provider<InteractorAuthFinish> interactorAuthFinishProvider) {
    return new IntentHandlerDebugModule_ProvideInteractorFactory(module, providerProvider, dataAuthProvider, spAuthProvider, interactorAuthFinishProvider);
  }

  public static InteractorAuth provideInteractor(IntentHandlerDebugModule instance,
      AuthDependencyProvider provider, DataAuth dataAuth, SpAuth spAuth,
      Provider<InteractorAuthFinish> interactorAuthFinish) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(provider, dataAuth, spAuth, interactorAuthFinish));
  }
}
