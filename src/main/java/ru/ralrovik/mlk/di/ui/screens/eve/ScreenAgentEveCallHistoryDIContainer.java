/*
 * Holds the loader and interactor for the agent Eve call-history screen and injects them while it
 * is being constructed.
 */
package ru.ralrovik.mlk.di.ui.screens.eve;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.interactors.InteractorAgentEveCallHistory;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveCallHistory;

public class ScreenAgentEveCallHistoryDIContainer {

    @Inject
    protected LoaderAgentEveCallHistory loader;
    @Inject
    public InteractorAgentEveCallHistory interactorAgentEveCallHistory;

    /**
     * The activity's Application must implement IApp, or the cast throws a ClassCastException.
     * Both fields are set before the constructor returns, and each container gets its own
     * component.
     */
    public ScreenAgentEveCallHistoryDIContainer(FragmentActivity activity) {
        ScreenAgentEveCallHistoryComponent
                .init(((IApp) activity.getApplication()).getAppProvider())
                .inject(this);
    }

    /**
     * Returns whatever was injected. These getters never build anything themselves.
     */
    public InteractorAgentEveCallHistory getInteractorAgentEveCallHistory() {
        return interactorAgentEveCallHistory;
    }

    public LoaderAgentEveCallHistory getLoader() {
        return loader;
    }
}
