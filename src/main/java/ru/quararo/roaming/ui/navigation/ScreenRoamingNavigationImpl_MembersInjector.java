/*
 * Fills the screenRoamingCountryDetailed field of an existing ScreenRoamingNavigationImpl with a
 * Provider. The instance method injectMembers and the static helper used by the factory both end
 * in the same assignment.
 */
package ru.quararo.roaming.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.roaming.ui.screens.ScreenRoamingCountryDetailed;

public final class ScreenRoamingNavigationImpl_MembersInjector implements MembersInjector<ScreenRoamingNavigationImpl> {
  private final Provider<ScreenRoamingCountryDetailed> screenRoamingCountryDetailedProvider;

  public ScreenRoamingNavigationImpl_MembersInjector(
      Provider<ScreenRoamingCountryDetailed> screenRoamingCountryDetailedProvider) {
    this.screenRoamingCountryDetailedProvider = screenRoamingCountryDetailedProvider;
  }

  public static MembersInjector<ScreenRoamingNavigationImpl> create(
      Provider<ScreenRoamingCountryDetailed> screenRoamingCountryDetailedProvider) {
    return new ScreenRoamingNavigationImpl_MembersInjector(screenRoamingCountryDetailedProvider);
  }

  @Override
  public void injectMembers(ScreenRoamingNavigationImpl instance) {
    injectScreenRoamingCountryDetailed(instance, screenRoamingCountryDetailedProvider);
  }

  public static void injectScreenRoamingCountryDetailed(ScreenRoamingNavigationImpl instance,
      Provider<ScreenRoamingCountryDetailed> screenRoamingCountryDetailed) {
    // Each call overwrites the field, so injecting twice keeps only the last provider; a null
    // instance fails here with a NullPointerException.
    instance.screenRoamingCountryDetailed = screenRoamingCountryDetailed;
  }
}
