/*
 * Sends the mega family main screen to its general or detailed screen by handing a freshly
 * configured screen to the router's replaceScreen. Onboarding goes to the outer navigation, and
 * backScreen calls the router's back. The superclass receives the router from the dependency
 * provider's router(), and the screen providers supply a new screen on each navigation.
 */
package ru.quararo.megafamily.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.megafamily.logic.entities.general.EntityMegaFamilyGeneral;
import ru.quararo.megafamily.logic.entities.groupsinfo.EntityMegaFamilyGroupsInfo;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDetail;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyGeneral;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyMain;

public class ScreenMegaFamilyMainNavigation extends UiNavigation implements ScreenMegaFamilyMain.Navigation {

    /**
     * Set by field injection after the constructor returns, so it stays null until that step runs;
     * detailed depends on it having been set.
     */
    @Inject protected Provider<ScreenMegaFamilyDetail> screenDetail;
    private final Provider<ScreenMegaFamilyGeneral> screenGeneral;
    private final MegaFamilyOuterNavigation outerNavigation;

    @Inject
    public ScreenMegaFamilyMainNavigation(MegaFamilyDependencyProvider provider, Provider<ScreenMegaFamilyGeneral> screenGeneral) {
        super(provider.router());
        this.screenGeneral = screenGeneral;
        this.outerNavigation = provider.outerNavigation();
    }

    @Override
    public void general(EntityMegaFamilyGeneral general, EntityMegaFamilyGroupsInfo groupsInfo) {
        // Each call asks the provider for a screen and fills it with both entities before it goes
        // to the router.
        router.replaceScreen(screenGeneral.get().setData(general, groupsInfo));
    }

    @Override
    public void detailed(EntityMegaFamilyGroupsInfo status) {
        // Only the groups info is passed here, unlike general, which also needs the general
        // entity.
        router.replaceScreen(screenDetail.get().setData(status));
    }

    @Override
    public void showOnBoarding() {
        outerNavigation.showOnBoarding();
    }

    @Override
    public void backScreen() {
        router.back();
    }
}
