/*
 * Holds a LoaderWidgetShelfAppAdditionalNumber that its constructor obtains by building the
 * additional-number component and injecting itself. The loader is therefore already set once
 * construction returns.
 */
package ru.ralrovik.mlk.di.ui.blocks.widgetshelf.additionalnumber;

import android.content.Context;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfAppAdditionalNumber;

public class BlockWidgetShelfAppContentAdditionalNumberDIContainer {

    @Inject
    protected LoaderWidgetShelfAppAdditionalNumber loader;

    /**
     * The context must implement IApp, or the cast throws ClassCastException before any injection
     * happens.
     */
    public BlockWidgetShelfAppContentAdditionalNumberDIContainer(Context context) {
        BlockWidgetShelfAdditionalNumberDiComponent.init(((IApp)context).getAppProvider())
                .inject(this);
    }

    public LoaderWidgetShelfAppAdditionalNumber getLoader() {
        return loader;
    }
}
