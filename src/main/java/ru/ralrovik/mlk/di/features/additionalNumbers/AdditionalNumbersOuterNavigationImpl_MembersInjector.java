/*
 * Assigns the router field on an already constructed navigation object. It works either through an
 * injector bound to a Provider or through the static injectRouter that the factory calls directly.
 * The direct field write works because this class shares the target's package and the field is
 * protected.
 */
package ru.ralrovik.mlk.di.features.additionalNumbers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;

public final class AdditionalNumbersOuterNavigationImpl_MembersInjector implements MembersInjector<AdditionalNumbersOuterNavigationImpl> {
  private final Provider<FeatureRouter> routerProvider;

  public AdditionalNumbersOuterNavigationImpl_MembersInjector(
      Provider<FeatureRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(AdditionalNumbersOuterNavigationImpl instance) {
    // A router is requested from the provider on each injection, so scoping decides whether
    // instances share one.
    injectRouter(instance, routerProvider.get());
  }

  public static MembersInjector<AdditionalNumbersOuterNavigationImpl> create(
      Provider<FeatureRouter> routerProvider) {
    return new AdditionalNumbersOuterNavigationImpl_MembersInjector(routerProvider);
  }

  public static void injectRouter(AdditionalNumbersOuterNavigationImpl instance,
      FeatureRouter router) {
    instance.router = router;
  }
}
