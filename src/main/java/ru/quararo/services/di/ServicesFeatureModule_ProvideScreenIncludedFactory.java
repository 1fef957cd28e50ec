/*
 * Produces a ScreenServiceIncluded by forwarding to ServicesFeatureModule.provideScreenIncluded.
 * create and the constructor only keep the module and the two Provider references; no other work
 * happens until get() is called. At that point the dependency provider and the navigation are
 * fetched, in that order, and passed to the static method. The static method's null check guards
 * the value that is returned.
 */
package ru.quararo.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.services.di.ui.screens.included.ScreenServiceIncludedDependencyProvider;
import ru.quararo.services.ui.screens.ScreenServiceIncluded;

public final class ServicesFeatureModule_ProvideScreenIncludedFactory
    implements Factory<ScreenServiceIncluded> {
  private final ServicesFeatureModule module;

  /**
   * Supplies the ScreenServiceIncludedDependencyProvider that becomes the first argument to the
   * module method.
   */
  private final Provider<ScreenServiceIncludedDependencyProvider> providerProvider;

  private final Provider<ScreenServiceIncluded.Navigation> navigationProvider;

  public ServicesFeatureModule_ProvideScreenIncludedFactory(ServicesFeatureModule module,
      Provider<ScreenServiceIncludedDependencyProvider> providerProvider,
      Provider<ScreenServiceIncluded.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenServiceIncluded get() {
    // No result is stored, so two calls to get() run the module method twice.
    return provideScreenIncluded(module, providerProvider.get(), navigationProvider.get());
  }

  public static ServicesFeatureModule_ProvideScreenIncludedFactory create(ServicesFeatureModule module,
      Provider<ScreenServiceIncludedDependencyProvider> providerProvider,
      Provider<ScreenServiceIncluded.Navigation> navigationProvider) {
    return new ServicesFeatureModule_ProvideScreenIncludedFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenServiceIncluded provideScreenIncluded(ServicesFeatureModule instance,
      ScreenServiceIncludedDependencyProvider provider, ScreenServiceIncluded.Navigation navigation) {
    // Throws NullPointerException rather than returning null when the module yields no screen.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenIncluded(provider, navigation));
  }
}
