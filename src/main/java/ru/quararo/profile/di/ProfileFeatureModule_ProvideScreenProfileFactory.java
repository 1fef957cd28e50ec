/*
 * Adapts ProfileFeatureModule.provideScreenProfile to Dagger's Factory interface. It holds the
 * module and two providers. Each get resolves the dependency provider and then the navigation, and
 * asks the module for a new screen. The static provideScreenProfile rejects a null result, so a
 * module returning null fails at once.
 */
package ru.quararo.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.profile.di.ui.screens.ScreenProfileDependencyProvider;
import ru.quararo.profile.ui.screens.ScreenProfile;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileFeatureModule_ProvideScreenProfileFactory implements Factory<ScreenProfile> {
  private final ProfileFeatureModule module;

  // Resolved on every get and never cached here, so each screen receives whatever this provider
  // returns at that moment.
  private final Provider<ScreenProfileDependencyProvider> providerProvider;

  private final Provider<ScreenProfile.Navigation> navigationProvider;

  public ProfileFeatureModule_ProvideScreenProfileFactory(ProfileFeatureModule module,
      Provider<ScreenProfileDependencyProvider> providerProvider,
      Provider<ScreenProfile.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenProfile get() {
    return provideScreenProfile(module, providerProvider.get(), navigationProvider.get());
  }

  // The constructor only stores its arguments, so an unset DelegateFactory can be passed here
  // safely as long as get is not called before it is set.
  public static ProfileFeatureModule_ProvideScreenProfileFactory create(ProfileFeatureModule module,
      Provider<ScreenProfileDependencyProvider> providerProvider,
      Provider<ScreenProfile.Navigation> navigationProvider) {
    return new ProfileFeatureModule_ProvideScreenProfileFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenProfile provideScreenProfile(ProfileFeatureModule instance,
      ScreenProfileDependencyProvider provider, ScreenProfile.Navigation navigation) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenProfile(provider, navigation));
  }
}
