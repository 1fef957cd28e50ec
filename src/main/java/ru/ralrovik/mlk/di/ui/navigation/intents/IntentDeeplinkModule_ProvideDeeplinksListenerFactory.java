/*
 * Adapts provideDeeplinksListener to the Factory interface so the component can obtain a
 * DeeplinksScreenListener on demand. It holds two Providers, one for the NavigationController and
 * one for the IntentWaitComplete, and reads both on every get before the module method runs.
 */
package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.subscribers.DeeplinksScreenListener;
import ru.ralrovik.mlk.ui.navigation.subscribers.IntentWaitComplete;

public final class IntentDeeplinkModule_ProvideDeeplinksListenerFactory implements Factory<DeeplinksScreenListener> {
  private final IntentDeeplinkModule module;

  private final Provider<NavigationController> controllerProvider;

  private final Provider<IntentWaitComplete> listenerProvider;

  public IntentDeeplinkModule_ProvideDeeplinksListenerFactory(IntentDeeplinkModule module,
      Provider<NavigationController> controllerProvider,
      Provider<IntentWaitComplete> listenerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public DeeplinksScreenListener get() {
    return provideDeeplinksListener(module, controllerProvider.get(), listenerProvider.get());
  }

  public static IntentDeeplinkModule_ProvideDeeplinksListenerFactory create(IntentDeeplinkModule module,
      Provider<NavigationController> controllerProvider,
      Provider<IntentWaitComplete> listenerProvider) {
    return new IntentDeeplinkModule_ProvideDeeplinksListenerFactory(module, controllerProvider, listenerProvider);
  }

  /**
   * Static form of the binding that takes already resolved arguments, so it can be called without
   * a factory object; a null from the module raises NullPointerException.
   */
  public static DeeplinksScreenListener provideDeeplinksListener(IntentDeeplinkModule instance,
      NavigationController controller, IntentWaitComplete listener) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeeplinksListener(controller, listener));
  }
}
