/*
 * Sets the screenNotificationCenter field of a FeatureNotificationCenterPresentationApiImpl by
 * assigning a stored Provider.
 */
package ru.quararo.notificationCenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.notificationCenter.ui.screens.ScreenNotificationCenter;

public final class FeatureNotificationCenterPresentationApiImpl_MembersInjector implements MembersInjector<FeatureNotificationCenterPresentationApiImpl> {
  private final Provider<ScreenNotificationCenter> screenNotificationCenterProvider;

  public FeatureNotificationCenterPresentationApiImpl_MembersInjector(
      Provider<ScreenNotificationCenter> screenNotificationCenterProvider) {
    this.screenNotificationCenterProvider = screenNotificationCenterProvider;
  }

  public static MembersInjector<FeatureNotificationCenterPresentationApiImpl> create(
      Provider<ScreenNotificationCenter> screenNotificationCenterProvider) {
    return new FeatureNotificationCenterPresentationApiImpl_MembersInjector(screenNotificationCenterProvider);
  }

  public static void injectScreenNotificationCenter(
      FeatureNotificationCenterPresentationApiImpl instance,
      Provider<ScreenNotificationCenter> screenNotificationCenter) {
    // The Provider object itself is stored, not a screen.
    instance.screenNotificationCenter = screenNotificationCenter;
  }

  @Override
  public void injectMembers(FeatureNotificationCenterPresentationApiImpl instance) {
    // No get() is called here, so no ScreenNotificationCenter is built during injection; the
    // screen is first obtained only when getScreenMain asks the provider.
    injectScreenNotificationCenter(instance, screenNotificationCenterProvider);
  }
}
