/*
 * Holds the LoaderRoamingCountryDetailed for one screen, filled in by the country-detail component
 * as soon as the container is constructed.
 */
package ru.ralrovik.mlk.di.ui.screens.roaming;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderRoamingCountryDetailed;

public class ScreenRoamingCountryDetailedDIContainer {

    @Inject
    protected LoaderRoamingCountryDetailed loaderRoamingCountryDetailed;

    public ScreenRoamingCountryDetailedDIContainer(FragmentActivity fragmentActivity) {
        // The activity's Application must implement IApp, or the cast throws ClassCastException;
        // the field is set before the constructor returns.
        ScreenRoamingCountryDetailedComponent.init(((IApp) fragmentActivity.getApplication()).getAppProvider()).inject(this);
    }

    public LoaderRoamingCountryDetailed getLoaderRoamingCountryDetailed() {
        return loaderRoamingCountryDetailed;
    }

}
