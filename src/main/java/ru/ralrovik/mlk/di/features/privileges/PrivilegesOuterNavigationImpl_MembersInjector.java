/*
 * Writes the router field of a PrivilegesOuterNavigationImpl that already exists. injectMembers
 * does this with the stored provider, and the static injectRouter does it with a router passed in;
 * the factory calls injectRouter directly. Assigning the field here works only because the field
 * is visible to this package.
 */
package ru.ralrovik.mlk.di.features.privileges;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;

public final class PrivilegesOuterNavigationImpl_MembersInjector implements MembersInjector<PrivilegesOuterNavigationImpl> {
  private final Provider<FeatureRouter> routerProvider;

  public PrivilegesOuterNavigationImpl_MembersInjector(Provider<FeatureRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PrivilegesOuterNavigationImpl> create(
      Provider<FeatureRouter> routerProvider) {
    return new PrivilegesOuterNavigationImpl_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(PrivilegesOuterNavigationImpl instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(PrivilegesOuterNavigationImpl instance, FeatureRouter router) {
    // A plain assignment, so it replaces any router set before and keeps a null argument as null.
    instance.router = router;
  }
}
