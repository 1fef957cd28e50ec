/*
 * A Dagger members injector that keeps a ScreenProfile provider and writes it into the handler's
 * protected screenProfile field. That field is protected, so this class in the same package can
 * assign it directly. create() and the static injectScreenProfile let callers inject without
 * building an instance.
 */
package ru.quararo.profile.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.profile.ui.screens.ScreenProfile;

public final class ProfileDeepLinkHandlerImpl_MembersInjector implements MembersInjector<ProfileDeepLinkHandlerImpl> {
  private final Provider<ScreenProfile> screenProfileProvider;

  public ProfileDeepLinkHandlerImpl_MembersInjector(Provider<ScreenProfile> screenProfileProvider) {
    this.screenProfileProvider = screenProfileProvider;
  }

  public static MembersInjector<ProfileDeepLinkHandlerImpl> create(
      Provider<ScreenProfile> screenProfileProvider) {
    return new ProfileDeepLinkHandlerImpl_MembersInjector(screenProfileProvider);
  }

  @Override
  public void injectMembers(ProfileDeepLinkHandlerImpl instance) {
    injectScreenProfile(instance, screenProfileProvider);
  }

  public static void injectScreenProfile(ProfileDeepLinkHandlerImpl instance,
      Provider<ScreenProfile> screenProfile) {
    // Stores the Provider, not a resolved screen, so resolution is deferred to each get() call.
    instance.screenProfile = screenProfile;
  }
}
