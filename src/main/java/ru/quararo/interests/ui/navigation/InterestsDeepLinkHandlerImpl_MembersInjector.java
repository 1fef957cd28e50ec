/*
 * Fills the protected screenInterests field of InterestsDeepLinkHandlerImpl with a ScreenInterests
 * provider. injectMembers delegates to the static injectScreenInterests, which stores the provider
 * itself rather than a resolved screen, so each get() on it happens later, when a deep link is
 * handled. Writing the field directly works because both classes share a package.
 */
package ru.quararo.interests.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.interests.ui.screens.ScreenInterests;

public final class InterestsDeepLinkHandlerImpl_MembersInjector implements MembersInjector<InterestsDeepLinkHandlerImpl> {
  private final Provider<ScreenInterests> screenInterestsProvider;

  public InterestsDeepLinkHandlerImpl_MembersInjector(
      Provider<ScreenInterests> screenInterestsProvider) {
    this.screenInterestsProvider = screenInterestsProvider;
  }

  public static MembersInjector<InterestsDeepLinkHandlerImpl> create(
      Provider<ScreenInterests> screenInterestsProvider) {
    return new InterestsDeepLinkHandlerImpl_MembersInjector(screenInterestsProvider);
  }

  @Override
  public void injectMembers(InterestsDeepLinkHandlerImpl instance) {
    injectScreenInterests(instance, screenInterestsProvider);
  }

  public static void injectScreenInterests(InterestsDeepLinkHandlerImpl instance,
      Provider<ScreenInterests> screenInterests) {
    instance.screenInterests = screenInterests;
  }
}
