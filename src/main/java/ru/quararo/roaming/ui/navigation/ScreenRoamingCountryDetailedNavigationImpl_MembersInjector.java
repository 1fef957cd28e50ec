/*
 * Assigns the option screen Provider field of the country detail navigation. injectMembers hands
 * over the stored Provider itself, not a resolved screen. The factory calls the static method
 * after construction.
 */
package ru.quararo.roaming.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.roaming.ui.screens.ScreenRoamingOptionDetailed;

public final class ScreenRoamingCountryDetailedNavigationImpl_MembersInjector implements MembersInjector<ScreenRoamingCountryDetailedNavigationImpl> {
  private final Provider<ScreenRoamingOptionDetailed> screenRoamingOptionDetailedProvider;

  public ScreenRoamingCountryDetailedNavigationImpl_MembersInjector(
      Provider<ScreenRoamingOptionDetailed> screenRoamingOptionDetailedProvider) {
    this.screenRoamingOptionDetailedProvider = screenRoamingOptionDetailedProvider;
  }

  public static MembersInjector<ScreenRoamingCountryDetailedNavigationImpl> create(
      Provider<ScreenRoamingOptionDetailed> screenRoamingOptionDetailedProvider) {
    return new ScreenRoamingCountryDetailedNavigationImpl_MembersInjector(screenRoamingOptionDetailedProvider);
  }

  public static void injectScreenRoamingOptionDetailed(
      ScreenRoamingCountryDetailedNavigationImpl instance,
      Provider<ScreenRoamingOptionDetailed> screenRoamingOptionDetailed) {
    instance.screenRoamingOptionDetailed = screenRoamingOptionDetailed;
  }

  @Override
  public void injectMembers(ScreenRoamingCountryDetailedNavigationImpl instance) {
    injectScreenRoamingOptionDetailed(instance, screenRoamingOptionDetailedProvider);
  }
}
