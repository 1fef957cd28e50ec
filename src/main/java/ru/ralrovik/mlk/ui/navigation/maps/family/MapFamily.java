/*
 * Routes the family screen's navigation callbacks to screens. Each callback builds a screen
 * description through Screens, or through the tariffs feature API, and passes it to the inherited
 * openScreen or replaceScreen. The constructor runs component injection, which fills the tariffs
 * field that tariffChange later reads. Deep-link actions replace the current screen instead of
 * pushing a new one.
 */
package ru.ralrovik.mlk.ui.navigation.maps.family;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.family.main.MapFamilyComponent;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyBenefit;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGeneral;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.family.ScreenFamily;

public class MapFamily extends Map implements ScreenFamily.Navigation {

    @Inject
    protected Lazy<FeatureTariffsPresentationApi> featureTariffs;

    public MapFamily(NavigationController navigationController) {
        super(navigationController);

        // Injection runs after super. Without it featureTariffs stays null, and tariffChange would
        // throw when it calls get.
        MapFamilyComponent.create(navigationController).inject(this);
    }

    @Override
    public void tariffChange() {
        openScreen(featureTariffs.get().getScreenTariffs());
    }

    @Override
    public void benefit(EntityFamilyBenefit familyBenefit) {
        openScreen(Screens.familyBenefit(familyBenefit));
    }

    @Override
    public void createFamily(Long offeringId) {
        openScreen(Screens.familyCreate(offeringId));
    }

    @Override
    public void details() {
        openScreen(Screens.familyDetails());
    }

    @Override
    public void fromDeepLink(String action, EntityFamilyGeneral family) {
        // Only three exact, case-sensitive action strings are handled. Any other value skips the
        // switch and leaves navigation as it was, and a null action throws NullPointerException
        // from the string switch. The family argument is used only for SETTINGS.
        switch (action) {
            case "SETTINGS":
                replaceScreen(Screens.familyGroupSettings(family));
                break;
            case "DETAILS":
                replaceScreen(Screens.familyDetails());
                break;
            case "ADD_MEMBER":
                replaceScreen(Screens.familyGroupMemberCreate());
                break;
        }
    }

    @Override
    public void openUrl(String url) {
        super.openUrl(url);
    }
}
