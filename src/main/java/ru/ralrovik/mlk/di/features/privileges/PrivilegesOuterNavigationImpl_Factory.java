/*
 * Builds PrivilegesOuterNavigationImpl objects for Dagger in two steps. get() first creates the
 * object with its empty constructor, then passes it to the members injector, which sets its router
 * field from the stored provider. The order matters because the router is a field and not a
 * constructor argument, so the object has to exist before the router can be written into it.
 */
package ru.ralrovik.mlk.di.features.privileges;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;

public final class PrivilegesOuterNavigationImpl_Factory implements Factory<PrivilegesOuterNavigationImpl> {
  private final Provider<FeatureRouter> routerProvider;

  public PrivilegesOuterNavigationImpl_Factory(Provider<FeatureRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public PrivilegesOuterNavigationImpl get() {
    // Right after this call the router field is still unset, until the next line writes it.
    PrivilegesOuterNavigationImpl instance = newInstance();
    PrivilegesOuterNavigationImpl_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static PrivilegesOuterNavigationImpl_Factory create(
      Provider<FeatureRouter> routerProvider) {
    return new PrivilegesOuterNavigationImpl_Factory(routerProvider);
  }

  public static PrivilegesOuterNavigationImpl newInstance() {
    return new PrivilegesOuterNavigationImpl();
  }
}
