/*
 * Supplies ScreenMegaFamilyGroupManagementNavigation for Dagger. The router and dependency
 * provider are resolved to values on each get(). The three screen Providers are passed through as
 * Providers, so the navigation can request screen instances later, when the user navigates. create
 * only stores the five Providers, and newInstance calls the constructor directly with
 * already-resolved arguments.
 */
package ru.quararo.megafamily.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyAddNumber;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyGeneral;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyInvitations;

public final class ScreenMegaFamilyGroupManagementNavigation_Factory implements Factory<ScreenMegaFamilyGroupManagementNavigation> {
  private final Provider<FeatureRouter> routerProvider;

  /**
   * Held as a Provider and handed over untouched; this factory never calls get() on it.
   */
  private final Provider<ScreenMegaFamilyAddNumber> screenAddNumberProvider;

  private final Provider<ScreenMegaFamilyInvitations> screenInvitationProvider;

  private final Provider<ScreenMegaFamilyGeneral> screenGeneralProvider;

  private final Provider<MegaFamilyDependencyProvider> providerProvider;

  public ScreenMegaFamilyGroupManagementNavigation_Factory(Provider<FeatureRouter> routerProvider,
      Provider<ScreenMegaFamilyAddNumber> screenAddNumberProvider,
      Provider<ScreenMegaFamilyInvitations> screenInvitationProvider,
      Provider<ScreenMegaFamilyGeneral> screenGeneralProvider,
      Provider<MegaFamilyDependencyProvider> providerProvider) {
    this.routerProvider = routerProvider;
    this.screenAddNumberProvider = screenAddNumberProvider;
    this.screenInvitationProvider = screenInvitationProvider;
    this.screenGeneralProvider = screenGeneralProvider;
    this.providerProvider = providerProvider;
  }

  public static ScreenMegaFamilyGroupManagementNavigation_Factory create(
      Provider<FeatureRouter> routerProvider,
      Provider<ScreenMegaFamilyAddNumber> screenAddNumberProvider,
      Provider<ScreenMegaFamilyInvitations> screenInvitationProvider,
      Provider<ScreenMegaFamilyGeneral> screenGeneralProvider,
      Provider<MegaFamilyDependencyProvider> providerProvider) {
    // The arguments keep the constructor's parameter order: router, add-number, invitations,
    // general, then dependency provider.
    return new ScreenMegaFamilyGroupManagementNavigation_Factory(routerProvider, screenAddNumberProvider, screenInvitationProvider, screenGeneralProvider, providerProvider);
  }

  public static ScreenMegaFamilyGroupManagementNavigation newInstance(FeatureRouter router,
      Provider<ScreenMegaFamilyAddNumber> screenAddNumber,
      Provider<ScreenMegaFamilyInvitations> screenInvitation,
      Provider<ScreenMegaFamilyGeneral> screenGeneral, MegaFamilyDependencyProvider provider) {
    return new ScreenMegaFamilyGroupManagementNavigation(router, screenAddNumber, screenInvitation, screenGeneral, provider);
  }

  @Override
  public ScreenMegaFamilyGroupManagementNavigation get() {
    // Mixes resolved values and raw Providers to match the constructor signature; passing the
    // wrong kind in any position would not compile.
    return newInstance(routerProvider.get(), screenAddNumberProvider, screenInvitationProvider, screenGeneralProvider, providerProvider.get());
  }
}
