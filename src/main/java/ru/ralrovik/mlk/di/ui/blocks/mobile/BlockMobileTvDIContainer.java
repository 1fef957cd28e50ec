/*
 * Resolves a LoaderWidgetShelfAppMobileTv at construction time. The constructor builds a fresh
 * BlockMobileTvComponent from the context, which must implement IApp, and injects itself, so
 * getLoaderMobileTv returns a ready loader.
 */
package ru.ralrovik.mlk.di.ui.blocks.mobile;

import android.content.Context;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfAppMobileTv;

public class BlockMobileTvDIContainer {

    @Inject
    protected LoaderWidgetShelfAppMobileTv loaderMobileTv;

    public BlockMobileTvDIContainer(Context context) {
        BlockMobileTvComponent.init(((IApp) context).getAppProvider())
                .inject(this);
    }

    public LoaderWidgetShelfAppMobileTv getLoaderMobileTv() {
        return loaderMobileTv;
    }
}
