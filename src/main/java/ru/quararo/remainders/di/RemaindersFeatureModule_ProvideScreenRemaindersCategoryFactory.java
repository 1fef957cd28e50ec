/*
 * Produces ScreenRemaindersCategory instances for the presentation component. get resolves the
 * dependency provider and the navigation from their providers. The static helper then calls the
 * module's provides method and rejects a null result.
 */
package ru.quararo.remainders.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.remainders.ui.screens.ScreenRemaindersCategory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemaindersFeatureModule_ProvideScreenRemaindersCategoryFactory implements Factory<ScreenRemaindersCategory> {
  private final RemaindersFeatureModule module;

  // In the presentation component this is an InstanceFactory, so it yields the one supplied
  // dependency provider.
  private final Provider<RemaindersDependencyProvider> dependencyProvider;

  // Asked for a navigation on every get, before the screen is created.
  private final Provider<ScreenRemaindersCategory.Navigation> screenNavigationProvider;

  public RemaindersFeatureModule_ProvideScreenRemaindersCategoryFactory(
      RemaindersFeatureModule module, Provider<RemaindersDependencyProvider> dependencyProvider,
      Provider<ScreenRemaindersCategory.Navigation> screenNavigationProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.screenNavigationProvider = screenNavigationProvider;
  }

  @Override
  public ScreenRemaindersCategory get() {
    // Both providers are queried before the module runs, the dependency provider first.
    return provideScreenRemaindersCategory(module, dependencyProvider.get(), screenNavigationProvider.get());
  }

  public static RemaindersFeatureModule_ProvideScreenRemaindersCategoryFactory create(
      RemaindersFeatureModule module, Provider<RemaindersDependencyProvider> dependencyProvider,
      Provider<ScreenRemaindersCategory.Navigation> screenNavigationProvider) {
    return new RemaindersFeatureModule_ProvideScreenRemaindersCategoryFactory(module, dependencyProvider, screenNavigationProvider);
  }

  public static ScreenRemaindersCategory provideScreenRemaindersCategory(
      RemaindersFeatureModule instance, RemaindersDependencyProvider dependencyProvider,
      ScreenRemaindersCategory.Navigation screenNavigation) {
    // A null from the module method fails with a NullPointerException instead of reaching the
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenRemaindersCategory(dependencyProvider, screenNavigation));
  }
}
