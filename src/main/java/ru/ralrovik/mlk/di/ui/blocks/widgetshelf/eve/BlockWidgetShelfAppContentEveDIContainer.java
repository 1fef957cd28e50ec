/*
 * Holds the eve call-history loader, the widget-shelf eve loader and a lazily created call-history
 * interactor for a UI block. The constructor builds its own component from the application's
 * AppProvider and injects itself, so every field is filled before any getter can be called.
 */
package ru.ralrovik.mlk.di.ui.blocks.widgetshelf.eve;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.interactors.InteractorAgentEveCallHistory;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveCallHistory;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfAppEve;

public class BlockWidgetShelfAppContentEveDIContainer {

    @Inject
    protected LoaderAgentEveCallHistory loader;

    @Inject
    protected LoaderWidgetShelfAppEve loaderWidgetShelfAppEve;

    /**
     * The interactor is not built during injection. It is created on the first get() and reused
     * after that.
     */
    @Inject
    protected Lazy<InteractorAgentEveCallHistory> interactorAgentEveCallHistoryLazy;

    /**
     * The Context must implement IApp, or the cast throws ClassCastException. Because injection
     * runs inside the constructor, a new component is built for every container.
     */
    public BlockWidgetShelfAppContentEveDIContainer(Context context) {
        BlockWidgetShelfAppContentEveDIComponent.init(((IApp) context).getAppProvider())
                .inject(this);
    }

    public Lazy<InteractorAgentEveCallHistory> getInteractorAgentEveCallHistoryLazy() {
        return interactorAgentEveCallHistoryLazy;
    }

    public LoaderAgentEveCallHistory getLoader() {
        return loader;
    }

    public LoaderWidgetShelfAppEve getLoaderWidgetShelfAppEve() {
        return loaderWidgetShelfAppEve;
    }
}
