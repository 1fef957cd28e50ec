/*
 * Holds the main agent Eve screen's dependencies, injected during construction. The loader is
 * provided right away, while the tariff-options action is held behind a Lazy until first use.
 */
package ru.ralrovik.mlk.di.ui.screens.eve;

import androidx.fragment.app.FragmentActivity;

import dagger.Lazy;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.actions.ActionEveTariffOptionsAdd;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveMain;

public class ScreenAgentEveDIContainer {

    @Inject
    protected LoaderAgentEveMain loader;
    /**
     * The dagger Lazy creates the action on the first get and returns that same instance on every
     * later get.
     */
    @Inject
    Lazy<ActionEveTariffOptionsAdd> actionEveTariffOptionsAdd;

    /**
     * Requires the activity's Application to implement IApp. Each container builds and uses its
     * own component.
     */
    public ScreenAgentEveDIContainer(FragmentActivity activity) {
        ScreenAgentEveComponent
                .init(((IApp) activity.getApplication()).getAppProvider())
                .inject(this);
    }

    /**
     * The first call builds the action and later calls reuse it.
     */
    public ActionEveTariffOptionsAdd getActionEveTariffOptionsAdd() {
        return actionEveTariffOptionsAdd.get();
    }

    public LoaderAgentEveMain getLoader() {
        return loader;
    }
}
