/*
 * Restarts the current activity for the web-mode debug screen: a new instance of its class is
 * started and the current one is finished.
 */
package ru.ralrovik.mlk.ui.navigation.maps.debug;

import android.content.Intent;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugWebMode;

public class MapDebugWebMode extends Map implements ScreenDebugWebMode.Navigation {

    public MapDebugWebMode(NavigationController navigation) {
        super(navigation);
    }

    @Override
    public void restart() {
        // Relaunch the current activity in a new task and finish the old one
        Intent intent = new Intent(getContext(), getActivity().getClass());
        // NEW_TASK lets startActivity work even when getContext() is not an Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().finish();
        getContext().startActivity(intent);
    }
}
