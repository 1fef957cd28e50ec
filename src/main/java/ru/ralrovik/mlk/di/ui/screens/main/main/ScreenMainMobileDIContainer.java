/*
 * Builds a Dagger component from the application's provider and injects a LoaderFamilyGeneral into
 * this holder during construction, so the getter returns a ready loader.
 */
package ru.ralrovik.mlk.di.ui.screens.main.main;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderFamilyGeneral;

public class ScreenMainMobileDIContainer {

    public ScreenMainMobileDIContainer(FragmentActivity activity) {
        // The cast requires the activity's Application to implement IApp; otherwise it throws
        // ClassCastException before any injection happens.
        ScreenMainMobileComponent.create(((IApp) activity.getApplication()).getAppProvider()).inject(this);
    }

    @Inject
    LoaderFamilyGeneral loaderFamilyGeneral;

    public LoaderFamilyGeneral getLoaderFamilyGeneral() {
        return loaderFamilyGeneral;
    }
}
