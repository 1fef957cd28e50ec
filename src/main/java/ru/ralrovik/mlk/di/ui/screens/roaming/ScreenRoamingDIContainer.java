/*
 * Holds the LoaderRoaming for the roaming screen, filled by a new ScreenRoamingComponent built in
 * the constructor.
 */
package ru.ralrovik.mlk.di.ui.screens.roaming;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderRoaming;

public class ScreenRoamingDIContainer {

    @Inject
    protected LoaderRoaming loaderRoaming;

    public ScreenRoamingDIContainer(FragmentActivity fragmentActivity) {
        // Requires the activity's Application to implement IApp; otherwise the cast throws
        // ClassCastException.
        ScreenRoamingComponent.init(((IApp) fragmentActivity.getApplication()).getAppProvider()).inject(this);
    }

    public LoaderRoaming getLoaderRoaming() {
        return loaderRoaming;
    }

}
