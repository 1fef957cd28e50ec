/*
 * Creates ScreenInterests through InterestsFeatureModule on demand, holding the module and the
 * providers for the screen dependency provider and navigation.
 */
package ru.quararo.interests.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.interests.di.ui.screens.ScreenInterestsDependencyProvider;
import ru.quararo.interests.ui.screens.ScreenInterests;

public final class InterestsFeatureModule_ProvideScreenInterestsFactory implements Factory<ScreenInterests> {
  private final InterestsFeatureModule module;

  private final Provider<ScreenInterestsDependencyProvider> providerProvider;

  private final Provider<ScreenInterests.Navigation> navigationProvider;

  public InterestsFeatureModule_ProvideScreenInterestsFactory(InterestsFeatureModule module,
      Provider<ScreenInterestsDependencyProvider> providerProvider,
      Provider<ScreenInterests.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Resolves both providers anew on every call and passes them to the module; a null from the
   * module raises NullPointerException via checkNotNullFromProvides.
   */
  @Override
  public ScreenInterests get() {
    return Preconditions.checkNotNullFromProvides(module.provideScreenInterests(providerProvider.get(), navigationProvider.get()));
  }

  /**
   * Only stores its arguments; nothing is built until get is called.
   */
  public static InterestsFeatureModule_ProvideScreenInterestsFactory create(InterestsFeatureModule module,
      Provider<ScreenInterestsDependencyProvider> providerProvider,
      Provider<ScreenInterests.Navigation> navigationProvider) {
    return new InterestsFeatureModule_ProvideScreenInterestsFactory(module, providerProvider, navigationProvider);
  }

  /**
   * Proxies {@link InterestsFeatureModule#provideScreenInterests(ScreenInterestsDependencyProvider, ScreenInterests.Navigation)}.
   */
  public static ScreenInterests provideScreenInterests(InterestsFeatureModule instance,
      ScreenInterestsDependencyProvider dependencyProvider,
      ScreenInterests.Navigation navigation) {
    // Applies the same null check as get, for callers that already hold the dependency provider
    // and navigation rather than providers.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenInterests(dependencyProvider, navigation));
  }
}
