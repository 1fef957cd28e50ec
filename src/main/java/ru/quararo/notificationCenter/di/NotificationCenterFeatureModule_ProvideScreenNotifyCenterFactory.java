/*
 * Turns NotificationCenterFeatureModule.provideScreenNotifyCenter into a Provider that the
 * components can chain. Each get asks both input providers for fresh values and calls the module
 * again, so nothing is cached and every call yields a new screen. The static create builds the
 * factory, and the static provideScreenNotifyCenter runs the module method directly.
 */
package ru.quararo.notificationCenter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.notificationCenter.di.ui.ScreenNotificationCenterDependencyProvider;
import ru.quararo.notificationCenter.ui.screens.ScreenNotificationCenter;

public final class NotificationCenterFeatureModule_ProvideScreenNotifyCenterFactory implements Factory<ScreenNotificationCenter> {
  private final NotificationCenterFeatureModule module;

  private final Provider<ScreenNotificationCenterDependencyProvider> providerProvider;

  private final Provider<ScreenNotificationCenter.Navigation> navigationProvider;

  public NotificationCenterFeatureModule_ProvideScreenNotifyCenterFactory(
      NotificationCenterFeatureModule module,
      Provider<ScreenNotificationCenterDependencyProvider> providerProvider,
      Provider<ScreenNotificationCenter.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenNotificationCenter get() {
    // Fetches the dependencies in argument order, the dependency provider adapter first and then
    // the navigation, before calling the module.
    return provideScreenNotifyCenter(module, providerProvider.get(), navigationProvider.get());
  }

  public static NotificationCenterFeatureModule_ProvideScreenNotifyCenterFactory create(
      NotificationCenterFeatureModule module,
      Provider<ScreenNotificationCenterDependencyProvider> providerProvider,
      Provider<ScreenNotificationCenter.Navigation> navigationProvider) {
    return new NotificationCenterFeatureModule_ProvideScreenNotifyCenterFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenNotificationCenter provideScreenNotifyCenter(
      NotificationCenterFeatureModule instance,
      ScreenNotificationCenterDependencyProvider screenDeps,
      ScreenNotificationCenter.Navigation screenNavigation) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenNotifyCenter(screenDeps, screenNavigation));
  }
}
