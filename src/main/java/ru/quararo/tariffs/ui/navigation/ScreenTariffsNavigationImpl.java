/*
 * Navigation for the tariffs list screen. It opens either another tariffs list with the given
 * carousels or a tariff detail screen. It also hands urls to the router and personal offers to the
 * outer navigation, which it takes from the dependency provider at construction.
 */
package ru.quararo.tariffs.ui.navigation;

import android.util.Pair;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.api.logic.entities.EntityTariffsCarousel;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffDetail;
import ru.quararo.tariffs.ui.screens.ScreenTariffs;

@SuppressWarnings("WeakerAccess")
public class ScreenTariffsNavigationImpl extends UiNavigation implements ScreenTariffs.Navigation {

    private final Provider<ScreenTariffDetail> screenDetail;
    private final Provider<ScreenTariffs> screenTariffs;
    /**
     * Taken from the dependency provider in the constructor; used only for personal offers.
     */
    private final TariffsOuterNavigation outerNavigation;

    @Inject
    public ScreenTariffsNavigationImpl(TariffsDependencyProvider provider, Provider<ScreenTariffDetail> screenDetail, Provider<ScreenTariffs> screenTariffs) {
        super(provider.router());

        this.screenDetail = screenDetail;
        this.screenTariffs = screenTariffs;

        this.outerNavigation = provider.outerNavigation();
    }

    @Override
    public void carousels(List<EntityTariffsCarousel> carousels) {
        // Opens a fresh tariffs list screen preloaded with the given carousels.
        router.openScreen(screenTariffs.get().setCarousels(carousels));
    }

    @Override
    public void openUrl(String url) {
        router.openLink(url);
    }

    @Override
    public void personalOffer(String personalOfferId, String channel) {
        // Both the offer id and the channel are passed unchanged to the outer navigation's loyalty
        // offer screen.
        outerNavigation.loyaltyOfferInfo(personalOfferId, channel);
    }

    @Override
    public void tariff(String tariffId, String configId, Pair<String, String> modifiedPrice) {
        // Opens a fresh detail screen for the tariff and config pair. Its button is labelled with
        // tariffs_button_switch, and the modified price pair is passed through as given.
        router.openScreen(screenDetail.get().setTariffInfo(tariffId, configId).setButtonText(R.string.tariffs_button_switch).setTariffHomeInternetModifiedPrice(modifiedPrice));
    }
}
