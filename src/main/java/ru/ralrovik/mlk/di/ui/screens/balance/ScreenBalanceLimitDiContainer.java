/*
 * Holds the LoaderBalanceMain for the balance limit screen, which its constructor fills through a
 * freshly built component.
 */
package ru.ralrovik.mlk.di.ui.screens.balance;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceMain;

public class ScreenBalanceLimitDiContainer {

    @Inject
    protected LoaderBalanceMain loader;

    /**
     * The activity's Application must implement IApp, or the cast throws ClassCastException; each
     * container gets its own component and loader chain.
     */
    public ScreenBalanceLimitDiContainer(FragmentActivity activity) {
        ScreenBalanceLimitComponent
                .init(((IApp)activity.getApplication()).getAppProvider())
                .inject(this);
    }

    public LoaderBalanceMain getLoader() {
        return loader;
    }
}
