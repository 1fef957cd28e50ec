package ru.quararo.profile.impl.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfilePresentationApi;

/**
 * Supplies ProfileDeepLinkHandler instances for injection. get takes a
 * FeatureProfilePresentationApi from the stored provider and builds a new handler on each call.
 * The static newInstance builds a handler from a value passed in directly, and create is the
 * static counterpart of the constructor.
 */
public final class ProfileDeepLinkHandler_Factory implements Factory<ProfileDeepLinkHandler> {
  private final Provider<FeatureProfilePresentationApi> featureProfileProvider;

  public ProfileDeepLinkHandler_Factory(
      Provider<FeatureProfilePresentationApi> featureProfileProvider) {
    this.featureProfileProvider = featureProfileProvider;
  }

  @Override
  public ProfileDeepLinkHandler get() {
    // Nothing is cached here, so each get returns a new handler.
    return newInstance(featureProfileProvider.get());
  }

  public static ProfileDeepLinkHandler_Factory create(
      Provider<FeatureProfilePresentationApi> featureProfileProvider) {
    return new ProfileDeepLinkHandler_Factory(featureProfileProvider);
  }

  public static ProfileDeepLinkHandler newInstance(FeatureProfilePresentationApi featureProfile) {
    return new ProfileDeepLinkHandler(featureProfile);
  }
}
