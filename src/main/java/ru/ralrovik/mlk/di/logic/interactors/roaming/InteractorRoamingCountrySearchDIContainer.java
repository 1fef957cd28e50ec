/*
 * Holds a roaming countries loader that is injected as soon as the container is constructed.
 */
package ru.ralrovik.mlk.di.logic.interactors.roaming;

import android.content.Context;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderRoamingCountries;

public class InteractorRoamingCountrySearchDIContainer {

	@Inject
	protected LoaderRoamingCountries loaderRoamingCountries;

    public InteractorRoamingCountrySearchDIContainer(Context context) {
        // The context must be the application object implementing IApp, or the cast throws; each
        // container builds its own component.
        InteractorRoamingCountrySearchComponent.init(((IApp) context).getAppProvider()).inject(this);
    }

	public LoaderRoamingCountries getLoaderRoamingCountries() {
		return loaderRoamingCountries;
	}

}
