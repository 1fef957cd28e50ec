/*
 * Navigation out of the tariffs feature to destinations elsewhere in the app, added on top of
 * BalanceConflictsNavigation. The navigation classes call only webView and loyaltyOfferInfo.
 */
package ru.quararo.tariffs.ui.navigation;

import ru.quararo.components.features.api.topUp.BalanceConflictsNavigation;

public interface TariffsOuterNavigation extends BalanceConflictsNavigation {

    void mainServices();
    void reset();
    void spending();
    void settingsCardAdd();

    /**
     * title is an Android string resource id, such as R.string.tariffs_screen_title_detailed from
     * ScreenTariffNavigation.
     */
    void webView(String url, int title);
    void loyaltyOfferInfo(String personalOfferId, String channel);
}
