/*
 * Factory for ScreenProfile that delegates to ProfileModule.provideScreenProfile, giving it a
 * ScreenProfileDependencyProvider and a ScreenProfile.Navigation. The constructor and create hold
 * only the module and the two Providers. get fetches current values from both on every call and
 * keeps no instance of its own. The static provide method performs the same construction for
 * callers that already have the values.
 */
package ru.ralrovik.mlk.di.features.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.profile.impl.di.ui.screens.ScreenProfileDependencyProvider;
import ru.quararo.profile.impl.ui.screens.ScreenProfile;

public final class ProfileModule_ProvideScreenProfileFactory implements Factory<ScreenProfile> {
  private final ProfileModule module;

  private final Provider<ScreenProfileDependencyProvider> providerProvider;

  private final Provider<ScreenProfile.Navigation> navigationProvider;

  public ProfileModule_ProvideScreenProfileFactory(ProfileModule module,
      Provider<ScreenProfileDependencyProvider> providerProvider,
      Provider<ScreenProfile.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenProfile get() {
    // Each call repeats both Provider lookups and the module call; no result is remembered between
    // calls.
    return provideScreenProfile(module, providerProvider.get(), navigationProvider.get());
  }

  public static ProfileModule_ProvideScreenProfileFactory create(ProfileModule module,
      Provider<ScreenProfileDependencyProvider> providerProvider,
      Provider<ScreenProfile.Navigation> navigationProvider) {
    return new ProfileModule_ProvideScreenProfileFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenProfile provideScreenProfile(ProfileModule instance,
      ScreenProfileDependencyProvider provider, ScreenProfile.Navigation navigation) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than handing null back.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenProfile(provider, navigation));
  }
}
