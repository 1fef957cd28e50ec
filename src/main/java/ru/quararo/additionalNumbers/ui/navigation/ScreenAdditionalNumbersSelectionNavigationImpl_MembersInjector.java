/*
 * Sets the connect-screen provider field of ScreenAdditionalNumbersSelectionNavigationImpl on an
 * object that already exists. It does this either through injectMembers with the stored provider
 * or through the static method that the factory calls with its own provider. The protected field
 * can be reached because the classes are in the same package.
 */
package ru.quararo.additionalNumbers.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersConnect;

public final class ScreenAdditionalNumbersSelectionNavigationImpl_MembersInjector implements MembersInjector<ScreenAdditionalNumbersSelectionNavigationImpl> {
  private final Provider<ScreenAdditionalNumbersConnect> screenAdditionalNumbersConnectProvider;

  public ScreenAdditionalNumbersSelectionNavigationImpl_MembersInjector(
      Provider<ScreenAdditionalNumbersConnect> screenAdditionalNumbersConnectProvider) {
    this.screenAdditionalNumbersConnectProvider = screenAdditionalNumbersConnectProvider;
  }

  @Override
  public void injectMembers(ScreenAdditionalNumbersSelectionNavigationImpl instance) {
    injectScreenAdditionalNumbersConnect(instance, screenAdditionalNumbersConnectProvider);
  }

  public static MembersInjector<ScreenAdditionalNumbersSelectionNavigationImpl> create(
      Provider<ScreenAdditionalNumbersConnect> screenAdditionalNumbersConnectProvider) {
    return new ScreenAdditionalNumbersSelectionNavigationImpl_MembersInjector(screenAdditionalNumbersConnectProvider);
  }

  /**
   * Static so that it can be called without an injector instance; it replaces any earlier
   * provider.
   */
  public static void injectScreenAdditionalNumbersConnect(
      ScreenAdditionalNumbersSelectionNavigationImpl instance,
      Provider<ScreenAdditionalNumbersConnect> screenAdditionalNumbersConnect) {
    instance.screenAdditionalNumbersConnect = screenAdditionalNumbersConnect;
  }
}
