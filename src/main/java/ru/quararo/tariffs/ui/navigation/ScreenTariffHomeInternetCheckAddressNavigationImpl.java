/*
 * Handles the outcome of a home-internet address check. A successful result leads to the options
 * screen, carrying the tariff type, addressId and an optional partner id. Any other outcome opens
 * a result screen that receives the whole check result.
 */
package ru.quararo.tariffs.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetCheckAddressResult;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetCheckAddress;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetCheckAddressResult;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetOptions;

public class ScreenTariffHomeInternetCheckAddressNavigationImpl extends ScreenTariffHomeInternetBaseNavigation implements ScreenTariffHomeInternetCheckAddress.Navigation {

    private final Provider<ScreenTariffHomeInternetCheckAddressResult> screenResult;

    private final Provider<ScreenTariffHomeInternetOptions> screenHomeInternetOptions;

    @Inject
    public ScreenTariffHomeInternetCheckAddressNavigationImpl(
            TariffsDependencyProvider provider,
            Provider<ScreenTariffHomeInternetCheckAddressResult> screenResult,
            Provider<ScreenTariffHomeInternetOptions> screenHomeInternetOptions
    ) {
        super(provider);
        this.screenResult = screenResult;
        this.screenHomeInternetOptions = screenHomeInternetOptions;
    }

    @Override
    public void openUrl(String url) {
        router.openLink(url);
    }

    @Override
    public void result(String addressId, EntityTariffHomeInternetCheckAddressResult result, int tariffType) {
        // Success means a result that is present and equal to the string "1". A missing result, or
        // any other string, takes the else branch.
        if (result.hasResult() && "1".equals(result.getResult())) {
            // addressId is passed through setTariffId, together with the tariff type, before any
            // optional partner id is added.
            ScreenTariffHomeInternetOptions screen = screenHomeInternetOptions.get()
                    .setTariffType(tariffType)
                    .setTariffId(addressId);

            // The partner id is optional; when the result has none, setPartnerId is not called.
            if (result.hasPartnerId()) {
                screen.setPartnerId(result.getPartnerId());
            }

            router.openScreen(screen);
        } else {
            // The whole result entity is passed on, so the result screen gets the full check
            // result and not just a failure flag.
            router.openScreen(screenResult.get()
                    .setTariffType(tariffType)
                    .setCheckAddressResult(result));
        }
    }

}
