/*
 * Builds and runs its own component in the constructor, so the loader field is filled as soon as
 * construction returns, and each container gets a chain of its own.
 */
package ru.ralrovik.mlk.di.ui.screens.tariff.megapowers;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffMegaPowers;

public class ScreenTariffMegaPowersDIContainer {

    @Inject protected LoaderTariffMegaPowers loaderTariffMegaPowers;

    public ScreenTariffMegaPowersDIContainer(FragmentActivity activity) {
        // The activity's Application must implement IApp, or this cast throws ClassCastException
        // before any injection happens.
        AppProvider appProvider = ((IApp) activity.getApplication()).getAppProvider();
        ScreenTariffMegaPowersComponent component = ScreenTariffMegaPowersComponent.init(appProvider);
        component.inject(this);
    }

    /**
     * Returns the loader set during construction; it is never replaced afterwards.
     */
    public LoaderTariffMegaPowers getLoaderTariffMegaPowers() {
        return loaderTariffMegaPowers;
    }
}
