/*
 * Fills GameCenterDeepLinkHandlerImpl's two @Inject fields with the Dagger providers themselves
 * rather than their values. Because the handler keeps the providers, a screen object is requested
 * from them only when a matching deep link is handled, so each handled link can get a fresh
 * screen. The static methods assign the protected fields directly from this same-package class.
 */
package ru.quararo.gamecenter.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.gamecenter.ui.screens.ScreenGameCenter;
import ru.quararo.gamecenter.ui.screens.ScreenPartnerGameMain;

public final class GameCenterDeepLinkHandlerImpl_MembersInjector implements MembersInjector<GameCenterDeepLinkHandlerImpl> {
  private final Provider<ScreenPartnerGameMain> screenPartnerGameMainProvider;

  private final Provider<ScreenGameCenter> screenGameCenterProvider;

  public GameCenterDeepLinkHandlerImpl_MembersInjector(
      Provider<ScreenPartnerGameMain> screenPartnerGameMainProvider,
      Provider<ScreenGameCenter> screenGameCenterProvider) {
    this.screenPartnerGameMainProvider = screenPartnerGameMainProvider;
    this.screenGameCenterProvider = screenGameCenterProvider;
  }

  public static MembersInjector<GameCenterDeepLinkHandlerImpl> create(
      Provider<ScreenPartnerGameMain> screenPartnerGameMainProvider,
      Provider<ScreenGameCenter> screenGameCenterProvider) {
    return new GameCenterDeepLinkHandlerImpl_MembersInjector(screenPartnerGameMainProvider, screenGameCenterProvider);
  }

  @Override
  public void injectMembers(GameCenterDeepLinkHandlerImpl instance) {
    // The providers are stored unresolved; no get call happens during injection.
    injectScreenPartnerGameMain(instance, screenPartnerGameMainProvider);
    injectScreenGameCenter(instance, screenGameCenterProvider);
  }

  public static void injectScreenPartnerGameMain(GameCenterDeepLinkHandlerImpl instance,
      Provider<ScreenPartnerGameMain> screenPartnerGameMain) {
    instance.screenPartnerGameMain = screenPartnerGameMain;
  }

  public static void injectScreenGameCenter(GameCenterDeepLinkHandlerImpl instance,
      Provider<ScreenGameCenter> screenGameCenter) {
    instance.screenGameCenter = screenGameCenter;
  }
}
