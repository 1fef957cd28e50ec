/*
 * Builds AdditionalNumbersOuterNavigationImpl in two steps: the empty @Inject constructor runs via
 * newInstance, then the router field is set through the members injector's static injectRouter.
 * Each get() returns a new instance.
 */
package ru.ralrovik.mlk.di.features.additionalNumbers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;

public final class AdditionalNumbersOuterNavigationImpl_Factory implements Factory<AdditionalNumbersOuterNavigationImpl> {
  private final Provider<FeatureRouter> routerProvider;

  public AdditionalNumbersOuterNavigationImpl_Factory(Provider<FeatureRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AdditionalNumbersOuterNavigationImpl get() {
    AdditionalNumbersOuterNavigationImpl instance = newInstance();
    // Without this step the returned object's router would stay null and any navigation call would
    // fail.
    AdditionalNumbersOuterNavigationImpl_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static AdditionalNumbersOuterNavigationImpl_Factory create(
      Provider<FeatureRouter> routerProvider) {
    return new AdditionalNumbersOuterNavigationImpl_Factory(routerProvider);
  }

  public static AdditionalNumbersOuterNavigationImpl newInstance() {
    return new AdditionalNumbersOuterNavigationImpl();
  }
}
