/*
 * Sets the three screen providers on a TariffDeepLinkHandlerImpl by writing its protected fields
 * directly, which works because both classes sit in the same package. injectMembers applies all
 * three setters in turn, and each static inject method sets one field on its own. The injector
 * holds the providers it was created with and passes them on unresolved, so the handler calls
 * get() itself when it handles a link.
 */
package ru.quararo.tariffs.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.tariffs.ui.screens.ScreenTariffCurrent;
import ru.quararo.tariffs.ui.screens.ScreenTariffDetail;
import ru.quararo.tariffs.ui.screens.ScreenTariffs;

public final class TariffDeepLinkHandlerImpl_MembersInjector implements MembersInjector<TariffDeepLinkHandlerImpl> {
  private final Provider<ScreenTariffs> screenTariffsProvider;

  private final Provider<ScreenTariffDetail> screenDetailProvider;

  private final Provider<ScreenTariffCurrent> screenCurrentProvider;

  public TariffDeepLinkHandlerImpl_MembersInjector(Provider<ScreenTariffs> screenTariffsProvider,
      Provider<ScreenTariffDetail> screenDetailProvider,
      Provider<ScreenTariffCurrent> screenCurrentProvider) {
    this.screenTariffsProvider = screenTariffsProvider;
    this.screenDetailProvider = screenDetailProvider;
    this.screenCurrentProvider = screenCurrentProvider;
  }

  /**
   * Same as the constructor; it returns the injector typed as MembersInjector.
   */
  public static MembersInjector<TariffDeepLinkHandlerImpl> create(
      Provider<ScreenTariffs> screenTariffsProvider, Provider<ScreenTariffDetail> screenDetailProvider,
      Provider<ScreenTariffCurrent> screenCurrentProvider) {
    return new TariffDeepLinkHandlerImpl_MembersInjector(screenTariffsProvider, screenDetailProvider, screenCurrentProvider);
  }

  @Override
  public void injectMembers(TariffDeepLinkHandlerImpl instance) {
    // Each call writes a different field, so the order of the three does not change the result.
    injectScreenTariffs(instance, screenTariffsProvider);
    injectScreenDetail(instance, screenDetailProvider);
    injectScreenCurrent(instance, screenCurrentProvider);
  }

  public static void injectScreenTariffs(TariffDeepLinkHandlerImpl instance,
      Provider<ScreenTariffs> screenTariffs) {
    // A plain field write of the provider itself; no screen is created here.
    instance.screenTariffs = screenTariffs;
  }

  public static void injectScreenDetail(TariffDeepLinkHandlerImpl instance,
      Provider<ScreenTariffDetail> screenDetail) {
    instance.screenDetail = screenDetail;
  }

  public static void injectScreenCurrent(TariffDeepLinkHandlerImpl instance,
      Provider<ScreenTariffCurrent> screenCurrent) {
    instance.screenCurrent = screenCurrent;
  }
}
