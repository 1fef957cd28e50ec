/*
 * Maps two game-center deep links to screens, gated by the remote config. "gamecenter" opens a
 * partner game screen when the config flag is on and both gameid and partnerid are present, while
 * "gamecenter/gameList" opens the game list when the flag is on. Any other case, including a
 * missing config, yields null. Both link names also count as auth deep links.
 */
package ru.quararo.gamecenter.ui.navigation;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.application.AppRemoteConfig;
import ru.quararo.components.ui.navigation.intent.DeepLink;
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatus;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusComplete;
import ru.quararo.gamecenter.di.GameCenterDependencyProvider;
import ru.quararo.gamecenter.di.ui.navigation.GameCenterDeepLinkHandlerComponent;
import ru.quararo.gamecenter.ui.screens.ScreenGameCenter;
import ru.quararo.gamecenter.ui.screens.ScreenPartnerGameMain;

public class GameCenterDeepLinkHandlerImpl implements FeatureIntentDeepLinkHandler {
    public static final String LINK_GAME_CENTER = "gamecenter";
    public static final String LINK_GAME_CENTER_GAME_LIST = "gamecenter/gameList";
    public static final String ARG_GAME_CENTER_PARTNER_ID = "partnerid";
    public static final String ARG_GAME_CENTER_GAME_ID = "gameid";

    @Inject protected Provider<ScreenPartnerGameMain> screenPartnerGameMain;
    @Inject protected Provider<ScreenGameCenter> screenGameCenter;

    /**
     * Built on first request; Arrays.asList gives a fixed-size list, so it cannot be added to
     * later.
     */
    private List<String> supportedLinks;

    public GameCenterDeepLinkHandlerImpl(GameCenterDependencyProvider dependencyProvider) {
        GameCenterDeepLinkHandlerComponent.create(dependencyProvider).inject(this);
    }

    @Override
    public List<String> getSupportedLinks() {
        if (supportedLinks == null) {
            supportedLinks = Arrays.asList(
                    LINK_GAME_CENTER,
                    LINK_GAME_CENTER_GAME_LIST
            );
        }
        return supportedLinks;
    }

    @Override
    public IntentHandleStatus handle(DeepLink deeplink) {
        // Every link gets null here; routing happens in handleConfigurable, which also receives
        // the remote config.
        return null;
    }

    @Override
    public IntentHandleStatus handleConfigurable(DeepLink deeplink, AppRemoteConfig config) {
        if (LINK_GAME_CENTER.equals(deeplink.getName())) {
            // Example: "gamecenter" with gameid=7 and partnerid=3 and the config flag on opens the
            // partner game screen for those ids; dropping either parameter falls through to the
            // null at the end.
            if (config != null && config.showLoyaltyGameCenter() && deeplink.getParams().containsKey(ARG_GAME_CENTER_GAME_ID) && deeplink.getParams().containsKey(ARG_GAME_CENTER_PARTNER_ID)) {
                String gameId = deeplink.getParams().get(ARG_GAME_CENTER_GAME_ID);
                String partnerId = deeplink.getParams().get(ARG_GAME_CENTER_PARTNER_ID);
                return new IntentHandleStatusComplete(screenPartnerGameMain.get().setGameId(gameId).setPartnerId(partnerId));
            }
        } else if (LINK_GAME_CENTER_GAME_LIST.equals(deeplink.getName())) {
            // The list link needs only the config flag; it reads no parameters.
            if (config != null && config.showLoyaltyGameCenter()) {
                return new IntentHandleStatusComplete(screenGameCenter.get());
            }
        }

        return null;
    }

    @Override
    public boolean isAuthDeeplink(String deeplinkName) {
        // Both supported links, and only they, count as auth deep links.
        return getSupportedLinks().contains(deeplinkName);
    }
}
