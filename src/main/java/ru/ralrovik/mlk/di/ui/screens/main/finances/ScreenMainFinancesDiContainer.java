/*
 * Gives code that holds only a FragmentActivity the MFO credits loader without joining a larger
 * Dagger graph.
 */
package ru.ralrovik.mlk.di.ui.screens.main.finances;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderMfoCreditsInfo;

public class ScreenMainFinancesDiContainer {

    @Inject
    protected LoaderMfoCreditsInfo loader;

    /**
     * Injection runs inside the constructor, so loader is set before any caller sees the object,
     * and the Application must implement IApp.
     */
    public ScreenMainFinancesDiContainer(FragmentActivity activity) {
        ScreenMainFinancesDiComponent
                .init(((IApp) activity.getApplication()).getAppProvider())
                .inject(this);
    }

    public LoaderMfoCreditsInfo getLoader() {
        return loader;
    }
}
