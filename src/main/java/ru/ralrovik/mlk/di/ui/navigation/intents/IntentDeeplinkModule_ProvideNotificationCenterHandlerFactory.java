package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.notificationCenter.di.NotificationCenterDependencyProvider;

/**
 * Supplies the notification centre deep-link handler. Each get() calls the module method again, and this
 * class caches nothing.
 */
public final class IntentDeeplinkModule_ProvideNotificationCenterHandlerFactory implements Factory<FeatureIntentDeepLinkHandler> {
  private final IntentDeeplinkModule module;

  private final Provider<NotificationCenterDependencyProvider> providerProvider;

  public IntentDeeplinkModule_ProvideNotificationCenterHandlerFactory(IntentDeeplinkModule module,
      Provider<NotificationCenterDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureIntentDeepLinkHandler get() {
    // The dependency provider is resolved when get() runs, not when the factory is built.
    return provideNotificationCenterHandler(module, providerProvider.get());
  }

  public static IntentDeeplinkModule_ProvideNotificationCenterHandlerFactory create(IntentDeeplinkModule module,
      Provider<NotificationCenterDependencyProvider> providerProvider) {
    return new IntentDeeplinkModule_ProvideNotificationCenterHandlerFactory(module, providerProvider);
  }

  public static FeatureIntentDeepLinkHandler provideNotificationCenterHandler(IntentDeeplinkModule instance,
      NotificationCenterDependencyProvider provider) {
    // A null from the module method throws NullPointerException here and never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationCenterHandler(provider));
  }
}
