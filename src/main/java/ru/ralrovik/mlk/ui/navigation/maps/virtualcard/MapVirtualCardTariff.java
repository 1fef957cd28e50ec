/*
 * Common base for maps that include tariff selection; it supplies the FAQ action, which opens a
 * category screen from the FAQ feature API.
 */
package ru.ralrovik.mlk.ui.navigation.maps.virtualcard;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.virtualcard.MapVirtualCardComponent;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCardTariffSelection;

public abstract class MapVirtualCardTariff extends Map implements ScreenVirtualCardTariffSelection.Navigation {

    /**
     * A Provider, so the FAQ API is obtained only when faq is called.
     */
    @Inject
    protected Provider<FeatureFaqPresentationApi> featureFaq;

    public MapVirtualCardTariff(NavigationController controller) {
        super(controller);

        // Injection runs in this constructor, so featureFaq is set before the body of any subclass
        // constructor runs.
        MapVirtualCardComponent.create(controller).inject(this);
    }

    @Override
    public void faq(String category) {
        FeatureFaqPresentationApi api = featureFaq.get();
        openScreen(api.getScreenCategory(category));
    }
}
