/*
 * Supplies a FeatureNotificationCenterPresentationApi by resolving a
 * NotificationCenterDependencyProvider and handing it to the module's bindApi method. It fails if
 * that method returns null. Instances come from create or the constructor, and the static bindApi
 * serves callers that already hold both arguments.
 */
package ru.ralrovik.mlk.di.features.notificationcenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.notificationCenter.api.FeatureNotificationCenterPresentationApi;
import ru.quararo.notificationCenter.di.NotificationCenterDependencyProvider;

public final class NotificationCenterModule_BindApiFactory implements Factory<FeatureNotificationCenterPresentationApi> {
  private final NotificationCenterModule module;

  private final Provider<NotificationCenterDependencyProvider> providerProvider;

  public NotificationCenterModule_BindApiFactory(NotificationCenterModule module,
      Provider<NotificationCenterDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static FeatureNotificationCenterPresentationApi bindApi(NotificationCenterModule instance,
      NotificationCenterDependencyProvider provider) {
    // checkNotNullFromProvides throws a NullPointerException, so a null from the module never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.bindApi(provider));
  }

  public static NotificationCenterModule_BindApiFactory create(NotificationCenterModule module,
      Provider<NotificationCenterDependencyProvider> providerProvider) {
    return new NotificationCenterModule_BindApiFactory(module, providerProvider);
  }

  @Override
  public FeatureNotificationCenterPresentationApi get() {
    // The dependency provider is resolved before the module method runs, so a failure while
    // building it surfaces here and bindApi is never entered.
    return bindApi(module, providerProvider.get());
  }
}
