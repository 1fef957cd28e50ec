/*
 * Owns the current-tariff loader. It builds its own component from the application's AppProvider
 * and injects itself during construction.
 */
package ru.ralrovik.mlk.di.ui.screens.tariff.current;

import android.content.Context;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffCurrent;

public class ScreenTariffCurrentDIContainer {

    @Inject
    protected LoaderTariffCurrent loaderTariffCurrent;

    public ScreenTariffCurrentDIContainer(Context context) {
        // Fails with ClassCastException if the application context does not implement IApp. Once
        // the constructor returns, the field is already set.
        ScreenTariffCurrentComponent.init(((IApp) context.getApplicationContext()).getAppProvider()).inject(this);
    }

    public LoaderTariffCurrent getLoaderTariffCurrent() {
        return loaderTariffCurrent;
    }
}
