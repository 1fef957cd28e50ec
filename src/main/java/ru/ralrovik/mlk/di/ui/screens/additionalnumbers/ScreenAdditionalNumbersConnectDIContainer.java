/*
 * Gets a LoaderWidgetShelfAppAdditionalNumber for a screen by building a component from the
 * activity's application and injecting itself.
 */
package ru.ralrovik.mlk.di.ui.screens.additionalnumbers;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfAppAdditionalNumber;

public class ScreenAdditionalNumbersConnectDIContainer {

    @Inject
    protected LoaderWidgetShelfAppAdditionalNumber loader;

    /**
     * The loader is injected before the constructor returns. A ClassCastException results if the
     * activity's application is not an IApp.
     */
    public ScreenAdditionalNumbersConnectDIContainer(FragmentActivity activity) {
        ScreenAdditionalNumbersConnectComponent
            .init(((IApp) activity.getApplication()).getAppProvider())
            .inject(this);
    }

    public LoaderWidgetShelfAppAdditionalNumber getLoader() {
        return loader;
    }
}
