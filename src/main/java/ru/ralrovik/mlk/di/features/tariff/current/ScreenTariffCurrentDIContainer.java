/*
 * Holds the screen's loader, filled in during construction by a freshly built component.
 */
package ru.ralrovik.mlk.di.features.tariff.current;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffCurrent;

public class ScreenTariffCurrentDIContainer {

    @Inject
    protected LoaderTariffCurrent loaderTariffCurrent;

    public ScreenTariffCurrentDIContainer(FragmentActivity activity) {
        // Throws ClassCastException if the activity's application does not implement IApp; after
        // this call getLoaderTariffCurrent returns the injected loader.
        ScreenTariffCurrentComponent
                .init(((IApp) activity.getApplication()).getAppProvider())
                .inject(this);
    }

    public LoaderTariffCurrent getLoaderTariffCurrent() {
        return loaderTariffCurrent;
    }
}
