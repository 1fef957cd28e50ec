/*
 * Routes group-management screen actions: opening the service description, the add-member screen
 * and the invitations screen from injected Providers. It also returns to the start screen and
 * shows a success or error result page with caller-supplied texts and button. Screens come through
 * Providers, so each action asks for a screen instance when it navigates, not at construction. The
 * router arrives as its own argument, separate from the dependency provider that supplies the
 * result-page dependencies and the outer navigation.
 */
package ru.quararo.megafamily.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.megafamily.logic.entities.devicesinfo.EntityMegaFamilyDevicesInfo;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyAddNumber;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyGeneral;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyGroupManagement;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyInvitations;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;

public class ScreenMegaFamilyGroupManagementNavigation extends UiNavigation implements ScreenMegaFamilyGroupManagement.Navigation {
    private final Provider<ScreenMegaFamilyAddNumber> screenAddNumber;
    private final Provider<ScreenMegaFamilyInvitations> screenInvitation;
    private final Provider<ScreenMegaFamilyGeneral> screenGeneral;
    private final MegaFamilyDependencyProvider provider;
    private final MegaFamilyOuterNavigation outerNavigation;

    @Inject
    public ScreenMegaFamilyGroupManagementNavigation(FeatureRouter router,
                                                     Provider<ScreenMegaFamilyAddNumber> screenAddNumber,
                                                     Provider<ScreenMegaFamilyInvitations> screenInvitation,
                                                     Provider<ScreenMegaFamilyGeneral> screenGeneral,
                                                     MegaFamilyDependencyProvider provider) {
        super(router);
        this.provider = provider;
        this.screenAddNumber = screenAddNumber;
        this.screenInvitation = screenInvitation;
        this.screenGeneral = screenGeneral;
        // Read once here, so the dependency provider must already supply it at construction time.
        outerNavigation = provider.outerNavigation();
    }

    @Override
    public void aboutService() {
        // "About service" opens the general MegaFamily screen.
        router.openScreen(screenGeneral.get());
    }

    @Override
    public void addMember(EntityMegaFamilyDevicesInfo deviceInfo, String productOfferingId) {
        // The key string selects the member-adding variant of the shared add-number screen, unlike
        // the group-creation key used from the general screen.
        router.openScreen(screenAddNumber.get()
                .setData("megafamily_screen_add_number_member", deviceInfo, productOfferingId));
    }

    @Override
    public void backToStartScreen() {
        router.backToStartScreen();
    }

    @Override
    public void showScreenResult(boolean success, String navbarTitle, String title, String subTitle, String primaryButtonText, TrackerApi trackerApi, KitClickListener clickListener) {
        // Defaults to SUCCESS and flips to ERROR only when success is false; the texts and the
        // button listener are used unchanged in both modes.
        ScreenResultNewDesign.Mode mode = ScreenResultNewDesign.Mode.SUCCESS;

        if (!success) {
            mode = ScreenResultNewDesign.Mode.ERROR;
        }

        ScreenResultNewDesign.Options options = new ScreenResultNewDesign.Options(mode)
                .setNavBarTitle(navbarTitle)
                .setTitle(title)
                .setSubtitle(subTitle)
                .setPrimaryButton(primaryButtonText, clickListener);


        // Only the caller's tracker varies per call; the dependency provider and tracking level
        // always come from the MegaFamily provider.
        router.openScreen(new ScreenResultNewDesign()
                .setDependencyProvider(provider.screenResultNewDesignDependencyProvider())
                .setTracker(trackerApi)
                .setTrackingLevel(provider.screenResultTrackingLevel())
                .setOptions(options)
        );
    }

    @Override
    public void watchInvitations() {
        // A screen is requested from the Provider on every call.
        router.openScreen(screenInvitation.get());
    }
}
