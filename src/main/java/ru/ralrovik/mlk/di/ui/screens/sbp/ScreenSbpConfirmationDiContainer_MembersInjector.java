/*
 * Sets the two loader fields of ScreenSbpConfirmationDiContainer in one of two ways. The component
 * can call the static setters directly, or injectMembers can pull one value from each Provider
 * supplied at creation. The static setters write protected fields, so this class must stay in the
 * container's package.
 */
package ru.ralrovik.mlk.di.ui.screens.sbp;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderTopUpSbpQuickPayCheckStatus;
import ru.ralrovik.mlk.logic.loaders.topup.LoaderTopUpSbpQuickPay;

public final class ScreenSbpConfirmationDiContainer_MembersInjector implements MembersInjector<ScreenSbpConfirmationDiContainer> {
  /**
   * Consulted only by injectMembers; the static setters ignore both providers.
   */
  private final Provider<LoaderTopUpSbpQuickPayCheckStatus> loaderTopUpSbpQuickPayCheckStatusProvider;

  private final Provider<LoaderTopUpSbpQuickPay> loaderTopUpSbpQuickPayProvider;

  public ScreenSbpConfirmationDiContainer_MembersInjector(
      Provider<LoaderTopUpSbpQuickPayCheckStatus> loaderTopUpSbpQuickPayCheckStatusProvider,
      Provider<LoaderTopUpSbpQuickPay> loaderTopUpSbpQuickPayProvider) {
    this.loaderTopUpSbpQuickPayCheckStatusProvider = loaderTopUpSbpQuickPayCheckStatusProvider;
    this.loaderTopUpSbpQuickPayProvider = loaderTopUpSbpQuickPayProvider;
  }

  /**
   * Static equivalent of the constructor; it keeps the two providers in the same order.
   */
  public static MembersInjector<ScreenSbpConfirmationDiContainer> create(
      Provider<LoaderTopUpSbpQuickPayCheckStatus> loaderTopUpSbpQuickPayCheckStatusProvider,
      Provider<LoaderTopUpSbpQuickPay> loaderTopUpSbpQuickPayProvider) {
    return new ScreenSbpConfirmationDiContainer_MembersInjector(loaderTopUpSbpQuickPayCheckStatusProvider, loaderTopUpSbpQuickPayProvider);
  }

  public static void injectLoaderTopUpSbpQuickPay(ScreenSbpConfirmationDiContainer instance,
      LoaderTopUpSbpQuickPay loaderTopUpSbpQuickPay) {
    // Plain assignment with no null check; a null loader is stored as given.
    instance.loaderTopUpSbpQuickPay = loaderTopUpSbpQuickPay;
  }

  public static void injectLoaderTopUpSbpQuickPayCheckStatus(ScreenSbpConfirmationDiContainer instance,
      LoaderTopUpSbpQuickPayCheckStatus loaderTopUpSbpQuickPayCheckStatus) {
    instance.loaderTopUpSbpQuickPayCheckStatus = loaderTopUpSbpQuickPayCheckStatus;
  }

  @Override
  public void injectMembers(ScreenSbpConfirmationDiContainer instance) {
    // Calls each provider exactly once per injection, status check first. Whether the objects are
    // new each time depends on the providers passed in.
    injectLoaderTopUpSbpQuickPayCheckStatus(instance, loaderTopUpSbpQuickPayCheckStatusProvider.get());
    injectLoaderTopUpSbpQuickPay(instance, loaderTopUpSbpQuickPayProvider.get());
  }
}
