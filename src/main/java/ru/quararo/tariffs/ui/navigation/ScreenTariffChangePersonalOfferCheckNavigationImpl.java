/*
 * Navigation for the personal-offer tariff-change check screen, with a single route: an error
 * result screen for when the change cannot be made. The title, headline and button label come from
 * string resources through TariffsResourceProvider. The detailed message comes from the caller.
 */
package ru.quararo.tariffs.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.navigation.common.ScreenResultNavigation;
import ru.quararo.components.ui.screens.common.result.ScreenResult;
import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.tools.TariffsResourceProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangePersonalOfferCheck;

public class ScreenTariffChangePersonalOfferCheckNavigationImpl extends UiNavigation implements ScreenTariffChangePersonalOfferCheck.Navigation {

    private final TariffsDependencyProvider provider;
    private final TariffsResourceProvider resourceProvider;

    @Inject
    public ScreenTariffChangePersonalOfferCheckNavigationImpl(TariffsDependencyProvider provider, TariffsResourceProvider resourceProvider) {
        super(provider.router());
        this.provider = provider;
        this.resourceProvider = resourceProvider;
    }

    /**
     * The caller's errorMessage is the second argument to setError, paired with the headline from
     * resources. Continuing from the screen goes back to the router's start screen, because this
     * class holds no outer navigation to reset.
     */
    @Override
    public void showTariffChangeError(String errorMessage) {
        ScreenResultOptions options = new ScreenResultOptions()
                .setTitle(resourceProvider.getResString(R.string.tariffs_tariff_change_impossible_title))
                .setError(resourceProvider.getResString(R.string.tariffs_tariff_change_impossible_text), errorMessage)
                .setButtonRound(resourceProvider.getResString(R.string.tariffs_tariff_change_impossible_button));

        // provider supplies the result screen's dependencies each time this error screen is
        // opened.
        router.openScreen(new ScreenResult<>().setDependencyProvider(provider.screenResultDependencyProvider())
                .setOptions(options).setScreenNavigation(new ScreenResultNavigation(router) {
                    @Override
                    public void next() {
                        router.backToStartScreen();
                    }
                })
        );
    }
}
