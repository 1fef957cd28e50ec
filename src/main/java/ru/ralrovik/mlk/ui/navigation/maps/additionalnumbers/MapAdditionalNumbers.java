/*
 * Routes the additional-numbers list screen to three places: an item's details, the FAQ category
 * for additional numbers and the number-type screen. The constructor builds a component from the
 * same navigation controller to fill the FAQ provider, so the FAQ route depends on that injection
 * having run.
 */
package ru.ralrovik.mlk.ui.navigation.maps.additionalnumbers;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.additionalnumbers.MapAdditionalNumbersComponent;
import ru.ralrovik.mlk.logic.entities.EntityAdditionalNumbersItem;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.MapTopupNative;
import ru.ralrovik.mlk.ui.screens.additionalnumbers.ScreenAdditionalNumbers;

public class MapAdditionalNumbers extends MapTopupNative implements ScreenAdditionalNumbers.Navigation {

    @Inject
    protected Provider<FeatureFaqPresentationApi> featureFaq;

    public MapAdditionalNumbers(NavigationController navigationController) {
        super(navigationController);

        MapAdditionalNumbersComponent.create(navigationController)
                .inject(this);
    }

    @Override
    public void details(EntityAdditionalNumbersItem item) {
        openScreen(Screens.additionalNumbersDetails(item));
    }

    @Override
    public void openFaq() {
        // get() is called each time this route is taken, so the FAQ feature is obtained only when
        // it is needed.
        openScreen(featureFaq.get().getScreenCategoryAdditionalNumbers());
    }

    @Override
    public void numberTypes() {
        // Passes true, while the onboarding map opens the same route with false.
        openScreen(Screens.additionalNumbersType(true));
    }
}
