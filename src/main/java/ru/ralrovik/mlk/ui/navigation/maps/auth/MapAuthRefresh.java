/*
 * Routes the outcomes of ScreenAuthRefresh. A plain success goes to the welcome screen, and a
 * logout goes to screenLogoutDi with true and the given message. A re-auth request opens a
 * PopupReauth whose outcomes fall back to those same two routes. The constructor builds
 * MapAuthRefreshComponent from the same navigation controller and injects this map right after
 * super returns.
 */
package ru.ralrovik.mlk.ui.navigation.maps.auth;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.di.ui.navigation.auth.MapAuthRefreshComponent;
import ru.ralrovik.mlk.ui.popups.PopupReauth;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthRefresh;

public class MapAuthRefresh extends MapAuth implements ScreenAuthRefresh.Navigation {

    public MapAuthRefresh(NavigationController navigation) {
        super(navigation);
        MapAuthRefreshComponent.create(navigation).inject(this);
    }

    @Override
    public void success() {
        screenWelcome();
    }

    @Override
    public void auth(boolean isShowPin, Group group, TrackerApi tracker) {
        // The popup's success and cancel both lead to screenWelcome, so whether a PIN was
        // registered does not change the route. Only its logout leaves for screenLogoutDi.
        new PopupReauth(getActivity(), group, tracker)
                .setListener(new PopupReauth.Listener() {
                    @Override
                    public void success(boolean isPinRegistered) {
                        screenWelcome();
                    }

                    @Override
                    public void cancel() {
                        screenWelcome();
                    }

                    @Override
                    public void logout(EntityString message) {
                        screenLogoutDi(true, message);
                    }
                })
                .setShowPin(isShowPin)
                .show();
    }

    @Override
    public void logout(EntityString message) {
        screenLogoutDi(true, message);
    }
}
