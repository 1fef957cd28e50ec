/*
 * Holds the LoaderRoamingOptionDetailed for one screen, injected during construction by a freshly
 * built option-detail component.
 */
package ru.ralrovik.mlk.di.ui.screens.roaming;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderRoamingOptionDetailed;

public class ScreenRoamingOptionDetailedDIContainer {

    @Inject
    protected LoaderRoamingOptionDetailed loaderRoamingOptionDetailed;

    public ScreenRoamingOptionDetailedDIContainer(FragmentActivity fragmentActivity) {
        // The cast to IApp throws ClassCastException for an Application that does not implement
        // it; otherwise the field is filled before this returns.
        ScreenRoamingOptionDetailedComponent.init(((IApp) fragmentActivity.getApplication()).getAppProvider()).inject(this);
    }

    public LoaderRoamingOptionDetailed getLoaderRoamingOptionDetailed() {
        return loaderRoamingOptionDetailed;
    }

}
