/*
 * Shared navigation for the main-area screens, answering ScreenMain.NavigationMain requests by
 * opening the notification center, chat, privileges, top-up or balance-limit screens, going back
 * to the start screen, or logging out through the inherited screenLogout. The class is abstract
 * and its constructor does no injection, so both @Inject fields stay null until a subclass injects
 * itself, as MapMainFinances and MapMainFinancesNewDesign do right after calling super.
 */
package ru.ralrovik.mlk.ui.navigation.maps.main;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.notificationCenter.api.FeatureNotificationCenterPresentationApi;
import ru.quararo.privileges.api.FeaturePrivilegesPresentationApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityBalance;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapLogout;
import ru.ralrovik.mlk.ui.screens.main.ScreenMain;

public abstract class MapMain extends MapLogout implements ScreenMain.NavigationMain {

    @Inject
    protected FeatureNotificationCenterPresentationApi featureNotificationCenter;
    /**
     * Held as a Lazy, so the privileges feature is first obtained on the first privileges() call;
     * with DoubleCheck.lazy, as the injectors use, later calls get the same instance.
     */
    @Inject
    protected Lazy<FeaturePrivilegesPresentationApi> featurePrivileges;

    public MapMain(NavigationController controller) {
        super(controller);
    }

    @Override
    public void main() {
        backToStartScreen();
    }

    @Override
    public void notifyCenter() {
        // Requires that injection has already run; before it, featureNotificationCenter is null
        // and this call throws NullPointerException.
        openScreen(featureNotificationCenter.getScreenMain());
    }

    @Override
    public void chat() {
        openScreen(Screens.chat());
    }

    @Override
    public void privileges() {
        openScreen(featurePrivileges.get().getScreenPrivileges());
    }

    @Override
    public void balanceButton() {
        openScreen(Screens.mainTopUps());
    }

    @Override
    public void balanceLimit(EntityBalance balance) {
        openScreen(Screens.balanceLimit(balance));
    }

    @Override
    public void logout(EntityString message) {
        // The true flag and the message are handed unchanged to the inherited screenLogout.
        screenLogout(true, message);
    }
}
