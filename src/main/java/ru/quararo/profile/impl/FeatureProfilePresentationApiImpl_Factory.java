/*
 * Creates FeatureProfilePresentationApiImpl in two steps: a no-argument construction, then field
 * injection of the screen provider and the header-dependency provider through the members
 * injector's static methods. The instance keeps the Providers themselves, not values drawn from
 * them, so nothing is resolved until the presentation methods run. newInstance alone leaves both
 * fields null.
 */
package ru.quararo.profile.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.impl.di.ui.blocks.BlockProfileHeaderDependencyProvider;
import ru.quararo.profile.impl.ui.screens.ScreenProfile;

public final class FeatureProfilePresentationApiImpl_Factory implements Factory<FeatureProfilePresentationApiImpl> {
  private final Provider<ScreenProfile> screenProfileProvider;

  private final Provider<BlockProfileHeaderDependencyProvider> headerDependencyProvider;

  public FeatureProfilePresentationApiImpl_Factory(Provider<ScreenProfile> screenProfileProvider,
      Provider<BlockProfileHeaderDependencyProvider> headerDependencyProvider) {
    this.screenProfileProvider = screenProfileProvider;
    this.headerDependencyProvider = headerDependencyProvider;
  }

  @Override
  public FeatureProfilePresentationApiImpl get() {
    // Injection has to follow construction; without it both Provider fields stay null.
    FeatureProfilePresentationApiImpl instance = newInstance();
    FeatureProfilePresentationApiImpl_MembersInjector.injectScreenProfile(instance, screenProfileProvider);
    FeatureProfilePresentationApiImpl_MembersInjector.injectHeaderDependencyProviderProvider(instance, headerDependencyProvider);
    return instance;
  }

  public static FeatureProfilePresentationApiImpl_Factory create(
      Provider<ScreenProfile> screenProfileProvider,
      Provider<BlockProfileHeaderDependencyProvider> headerDependencyProvider) {
    return new FeatureProfilePresentationApiImpl_Factory(screenProfileProvider, headerDependencyProvider);
  }

  public static FeatureProfilePresentationApiImpl newInstance() {
    return new FeatureProfilePresentationApiImpl();
  }
}
