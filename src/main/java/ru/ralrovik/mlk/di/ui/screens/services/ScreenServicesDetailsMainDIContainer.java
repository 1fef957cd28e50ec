/*
 * Holds the LoaderServicesIsCurrent for the services details screen, injected by a new component
 * in the constructor.
 */
package ru.ralrovik.mlk.di.ui.screens.services;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderServicesIsCurrent;

public class ScreenServicesDetailsMainDIContainer {

    @Inject
    protected LoaderServicesIsCurrent loaderServicesIsCurrent;

    public ScreenServicesDetailsMainDIContainer(FragmentActivity activity) {
        // The activity's Application must implement IApp; a new component and a new loader chain
        // are built for each container.
        ScreenServicesDetailsMainComponent.init(((IApp) activity.getApplication()).getAppProvider()).inject(this);
    }

    public LoaderServicesIsCurrent getLoaderServicesIsCurrent() {
        return loaderServicesIsCurrent;
    }
}
