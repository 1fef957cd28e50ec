/*
 * Holds the two cashback loaders for the loyalty cashback screen. Its constructor fills them
 * through ScreenLoyaltyCashbackComponent, using the application's AppProvider.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.cashback;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyCashbackBalance;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyCashbackInfo;

public class ScreenLoyaltyCashbackDIContainer {

    @Inject
    protected LoaderLoyaltyCashbackInfo loaderLoyaltyCashbackInfo;
    @Inject
    protected LoaderLoyaltyCashbackBalance loaderLoyaltyCashbackBalance;

    /**
     * The activity's Application must implement IApp, or the cast throws. Injection finishes
     * before the constructor returns, so the getters are ready once the object exists.
     */
    public ScreenLoyaltyCashbackDIContainer(FragmentActivity activity) {
        ScreenLoyaltyCashbackComponent
                .init(((IApp) activity.getApplication()).getAppProvider())
                .inject(this);
    }

    public LoaderLoyaltyCashbackInfo getLoaderLoyaltyCashbackInfo() {
        return loaderLoyaltyCashbackInfo;
    }

    public LoaderLoyaltyCashbackBalance getLoaderLoyaltyCashbackBalance() {
        return loaderLoyaltyCashbackBalance;
    }
}
