/*
 * Holds the interactor for the apps order screen, filled in the constructor by building a
 * component from the application's AppProvider.
 */
package ru.ralrovik.mlk.di.ui.screens.widgetShelf;

import android.content.Context;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.interactors.InteractorWidgetShelfAppsOrder;

public class ScreenWidgetShelfAppsOrderDIContainer {

    @Inject
    protected InteractorWidgetShelfAppsOrder interactorWidgetShelfAppsOrder;

    public ScreenWidgetShelfAppsOrderDIContainer(Context context) {
        // The cast requires the given context to implement IApp, otherwise ClassCastException;
        // once this line completes, the interactor field is set.
        ScreenWidgetShelfAppsOrderComponent.init(((IApp) context).getAppProvider())
                .inject(this);
    }

    public InteractorWidgetShelfAppsOrder getInteractor() {
        return interactorWidgetShelfAppsOrder;
    }
}
