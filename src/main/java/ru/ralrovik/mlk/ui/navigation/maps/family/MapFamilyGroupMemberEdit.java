/*
 * Navigation for editing a family group member. It opens the multiacc add-number screen or an
 * autopayments screen for the member's phone, or returns to the start screen. The two feature APIs
 * are injected in the constructor through MapFamilyGroupMemberEditComponent.init, so both are set
 * before any callback runs.
 */
package ru.ralrovik.mlk.ui.navigation.maps.family;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.multiacc.api.FeatureMultiaccPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.family.edit.MapFamilyGroupMemberEditComponent;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.family.ScreenFamilyGroupMemberEdit;

public class MapFamilyGroupMemberEdit extends Map implements ScreenFamilyGroupMemberEdit.Navigation {

    @Inject
    protected Provider<FeatureMultiaccPresentationApi> featureMultiacc;
    @Inject
    protected Lazy<FeatureProfileDataApi> profileDataApi;

    public MapFamilyGroupMemberEdit(NavigationController navigationController) {
        super(navigationController);

        MapFamilyGroupMemberEditComponent.init(navigationController).inject(this);
    }

    @Override
    public void multiaccAdd(String phone) {
        // No name is known here, so null is passed where MapFamilyDetails.multiaccAdd passes a
        // name.
        openScreen(featureMultiacc.get().getScreenAddNumber(phone, null));
    }

    @Override
    public void autoPayment(String phone) {
        // Uses the same segment rule as MapFamilyDetails: B2B profiles get the autopayments
        // screen, and the rest get the new-design one.
        openScreen(profileDataApi.get().isSegmentB2b() ? Screens.autopayments(phone) : Screens.autopaymentsNewDesign(phone));
    }

    @Override
    public void backToStart() {
        backToStartScreen();
    }
}
