/*
 * Holds the cashback link loader for the cashback scan screen. It receives the loader through
 * ScreenLoyaltyCashbackScanComponent while it is being built.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.cashback;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyCashbackLink;

public class ScreenLoyaltyCashbackScanDIContainer {

    @Inject
    protected LoaderLoyaltyCashbackLink loaderLoyaltyCashbackLink;

    /**
     * The activity's Application must implement IApp. The loader field is set before the
     * constructor returns.
     */
    public ScreenLoyaltyCashbackScanDIContainer(FragmentActivity activity) {
        ScreenLoyaltyCashbackScanComponent
                .init(((IApp) activity.getApplication()).getAppProvider())
                .inject(this);
    }

    public LoaderLoyaltyCashbackLink getLoaderLoyaltyCashbackLink() {
        return loaderLoyaltyCashbackLink;
    }
}
