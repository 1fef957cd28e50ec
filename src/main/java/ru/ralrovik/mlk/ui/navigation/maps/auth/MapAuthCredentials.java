/*
 * Maps the credentials login screen's navigation callbacks onto screen changes. Auth and logout go
 * to screenAuthMain and screenLogout, inherited from MapActivation. The password and success paths
 * replace the start screen and then refresh all widgets with the current context.
 */
package ru.ralrovik.mlk.ui.navigation.maps.auth;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityCredentials;
import ru.quararo.components.logic.entities.EntityString;
import ru.ralrovik.mlk.logic.interactors.InteractorAuth;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.Widgets;
import ru.ralrovik.mlk.ui.navigation.maps.activation.MapActivation;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthCredentials;

public class MapAuthCredentials extends MapActivation implements ScreenAuthCredentials.Navigation {

    public MapAuthCredentials(NavigationController controller) {
        super(controller);
    }

    @Override
    public void auth(EntityCredentials credentials, boolean captchaPassed) {
        screenAuthMain(credentials, captchaPassed);
    }

    @Override
    public void logout(EntityString message) {
        screenLogout(true, message);
    }

    @Override
    public void pwd(InteractorAuth interactor) {
        // Passes the credentials screen's running interactor to the password screen rather than
        // creating a new one.
        replaceStartScreen(Screens.authPwd(interactor));

        Widgets.refreshAll(getContext());
    }

    @Override
    public void success() {
        replaceStartScreen(Screens.mainMobile());

        Widgets.refreshAll(getContext());
    }
}
