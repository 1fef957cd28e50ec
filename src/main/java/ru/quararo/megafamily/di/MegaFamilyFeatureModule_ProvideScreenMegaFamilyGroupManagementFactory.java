/*
 * Yields a new group-management screen on every get(). The factory holds the module and Providers
 * for the screen's dependency provider and Navigation. Each call resolves both and routes them
 * through a static helper that runs the module's provide method and throws if it returns null.
 */
package ru.quararo.megafamily.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.megafamily.di.ui.screens.group.ScreenMegaFamilyGroupManagementDependencyProvider;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyGroupManagement;

public final class MegaFamilyFeatureModule_ProvideScreenMegaFamilyGroupManagementFactory implements Factory<ScreenMegaFamilyGroupManagement> {
  private final MegaFamilyFeatureModule module;

  /**
   * This stays a Provider so the dependency provider is resolved per call rather than once, when
   * the factory is built.
   */
  private final Provider<ScreenMegaFamilyGroupManagementDependencyProvider> providerProvider;

  private final Provider<ScreenMegaFamilyGroupManagement.Navigation> navigationProvider;

  public MegaFamilyFeatureModule_ProvideScreenMegaFamilyGroupManagementFactory(
      MegaFamilyFeatureModule module,
      Provider<ScreenMegaFamilyGroupManagementDependencyProvider> providerProvider,
      Provider<ScreenMegaFamilyGroupManagement.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenMegaFamilyGroupManagement get() {
    // Both dependencies are fetched from their providers on every call, so whether they are shared
    // across screens depends only on how they are bound.
    return provideScreenMegaFamilyGroupManagement(module, providerProvider.get(), navigationProvider.get());
  }

  public static MegaFamilyFeatureModule_ProvideScreenMegaFamilyGroupManagementFactory create(
      MegaFamilyFeatureModule module,
      Provider<ScreenMegaFamilyGroupManagementDependencyProvider> providerProvider,
      Provider<ScreenMegaFamilyGroupManagement.Navigation> navigationProvider) {
    // Static counterpart to the constructor that stores the references. No provider is touched at
    // this point.
    return new MegaFamilyFeatureModule_ProvideScreenMegaFamilyGroupManagementFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenMegaFamilyGroupManagement provideScreenMegaFamilyGroupManagement(
      MegaFamilyFeatureModule instance,
      ScreenMegaFamilyGroupManagementDependencyProvider provider,
      ScreenMegaFamilyGroupManagement.Navigation navigation) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, since
    // this provide method is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenMegaFamilyGroupManagement(provider, navigation));
  }
}
