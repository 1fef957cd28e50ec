/*
 * Adapts ProfileModule.bindPresentationApi to Dagger's Factory interface. get() fetches a
 * ProfileDependencyProvider from the stored provider and passes it, with the held module instance,
 * to the static bindPresentationApi. That method calls the module method and throws through
 * Preconditions.checkNotNullFromProvides if the result is null, because a @Provides method without
 * @Nullable may not return null.
 */
package ru.ralrovik.mlk.di.features.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfilePresentationApi;
import ru.quararo.profile.di.ProfileDependencyProvider;

public final class ProfileModule_BindPresentationApiFactory implements Factory<FeatureProfilePresentationApi> {
  private final ProfileModule module;

  private final Provider<ProfileDependencyProvider> providerProvider;

  public ProfileModule_BindPresentationApiFactory(ProfileModule module,
      Provider<ProfileDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureProfilePresentationApi get() {
    // Queries the dependency provider again on each call, and the module method builds a new
    // presentation API each time.
    return bindPresentationApi(module, providerProvider.get());
  }

  public static ProfileModule_BindPresentationApiFactory create(ProfileModule module,
      Provider<ProfileDependencyProvider> providerProvider) {
    return new ProfileModule_BindPresentationApiFactory(module, providerProvider);
  }

  public static FeatureProfilePresentationApi bindPresentationApi(ProfileModule instance,
      ProfileDependencyProvider dependencyProvider) {
    return Preconditions.checkNotNullFromProvides(instance.bindPresentationApi(dependencyProvider));
  }
}
