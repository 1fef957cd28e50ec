/*
 * Gets a LoaderBalanceMain for a screen by building a component from the activity's application
 * and injecting itself.
 */
package ru.ralrovik.mlk.di.ui.screens.additionalnumbers;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceMain;

public class ScreenAdditionalNumbersConflictableDiContainer {

    @Inject
    protected LoaderBalanceMain loader;

    /**
     * Injection happens inside the constructor, so loader is set once construction finishes. The
     * cast throws ClassCastException if the application does not implement IApp.
     */
    public ScreenAdditionalNumbersConflictableDiContainer(FragmentActivity activity) {
        ScreenAdditionalNumbersConflictableComponent
            .init(((IApp) activity.getApplication()).getAppProvider())
            .inject(this);
    }

    public LoaderBalanceMain getLoader() {
        return loader;
    }
}
