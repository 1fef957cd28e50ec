/*
 * Routes the auto-auth screen's outcomes: success goes to screenWelcome, a login to
 * screenAuthMain, a PIN request to next, and logout and anti-theft errors to their screens. It
 * builds on MapActivation rather than MapAuth, so next and screenWelcome come from that chain.
 */
package ru.ralrovik.mlk.ui.navigation.maps.auth;

import android.text.Spannable;

import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.auth.MapAuthAutoComponent;
import ru.ralrovik.mlk.ui.navigation.maps.activation.MapActivation;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthAuto;

public class MapAuthAuto extends MapActivation implements ScreenAuthAuto.Navigation {

    public MapAuthAuto(NavigationController navigationController) {
        super(navigationController);

        // Injection runs after super, so injected members are still unset while the parent
        // constructors run.
        MapAuthAutoComponent.create(navigationController).inject(this);
    }

    @Override
    public void success() {
        screenWelcome();
    }

    @Override
    public void auth(String login) {
        screenAuthMain(login);
    }

    @Override
    public void logout(EntityString data) {
        screenLogoutDi(true, data);
    }

    @Override
    public void pin() {
        next();
    }

    @Override
    public void antiTheftError(Spannable text) {
        openScreen(antiTheftErrorScreen(text, true));
    }
}
