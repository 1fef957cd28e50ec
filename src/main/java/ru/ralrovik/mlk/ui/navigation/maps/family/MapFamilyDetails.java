/*
 * Navigation for the family group details screen. Each callback becomes a screen that is opened,
 * replaced or returned to through MapLogout and its Map base. Dependencies are injected in the
 * initDi override from MapFamilyDetailsComponent, not in the constructor. featureMultiacc is a
 * Provider queried on each multiaccAdd, while profileDataApi is a Lazy resolved once. Logout goes
 * through the inherited screenLogout.
 */
package ru.ralrovik.mlk.ui.navigation.maps.family;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.multiacc.api.FeatureMultiaccPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.family.details.MapFamilyDetailsComponent;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGeneral;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapLogout;
import ru.ralrovik.mlk.ui.screens.family.ScreenFamily;
import ru.ralrovik.mlk.ui.screens.family.ScreenFamilyGroupDetails;

public class MapFamilyDetails extends MapLogout implements ScreenFamilyGroupDetails.Navigation {

    @Inject
    protected Provider<FeatureMultiaccPresentationApi> featureMultiacc;
    @Inject
    protected Lazy<FeatureProfileDataApi> profileDataApi;

    public MapFamilyDetails(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    protected void initDi() {
        MapFamilyDetailsComponent.create(controller).inject(this);
    }

    @Override
    public void openUrl(String url) {
        super.openUrl(url);
    }

    @Override
    public void topUp(String number) {
        openScreen(Screens.mainTopUpsForPhone(number));
    }

    @Override
    public void autoPayment(String number) {
        // Profiles in the B2B segment get the autopayments screen, and all others get the
        // new-design one. The profile API is fetched on first use and reused after that.
        openScreen(profileDataApi.get().isSegmentB2b() ? Screens.autopayments(number) : Screens.autopaymentsNewDesign(number));
    }

    @Override
    public void settings(EntityFamilyGeneral familyGeneral) {
        openScreen(Screens.familyGroupSettings(familyGeneral));
    }

    @Override
    public void invite() {
        openScreen(Screens.familyGroupMemberCreate());
    }

    @Override
    public void multiaccAdd(String phone, String name) {
        openScreen(featureMultiacc.get().getScreenAddNumber(phone, name));
    }

    @Override
    public void benefits() {
        // If returning to an existing ScreenFamily fails, the current screen is replaced with a
        // new family screen, so the user still reaches the benefits view.
        if (! backToScreen(ScreenFamily.class)) {
            replaceScreen(Screens.family());
        }
    }

    @Override
    public void logout(EntityString message) {
        screenLogout(true, message);
    }

    @Override
    public void backToStart() {
        backToStartScreen();
    }
}
