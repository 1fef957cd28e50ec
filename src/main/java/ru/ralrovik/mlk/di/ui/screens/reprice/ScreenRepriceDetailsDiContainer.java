/*
 * Holds the reprice-details loader for a screen. The constructor builds a new component from the
 * application's AppProvider and injects the field at once, so the getter returns a populated
 * loader once construction ends.
 */
package ru.ralrovik.mlk.di.ui.screens.reprice;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderRepriceDetails;

public class ScreenRepriceDetailsDiContainer {

    @Inject protected LoaderRepriceDetails loaderRepriceDetails;

    public ScreenRepriceDetailsDiContainer(FragmentActivity fragmentActivity) {
        // The cast requires the activity's Application to implement IApp; any other Application
        // makes this throw ClassCastException.
        ScreenRepriceDetailsComponent.init(((IApp)fragmentActivity.getApplication()).getAppProvider()).inject(this);
    }

    public LoaderRepriceDetails getLoaderRepriceDetails() {
        return loaderRepriceDetails;
    }
}
