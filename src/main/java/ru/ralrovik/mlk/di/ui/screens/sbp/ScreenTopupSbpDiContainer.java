/*
 * Holds the two SBP top-up loaders for one screen. Constructing it from an activity fills both
 * fields through field injection, and callers then read the loaders through the getters.
 */
package ru.ralrovik.mlk.di.ui.screens.sbp;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderTopUpSbpBanksAndSubscriptions;
import ru.ralrovik.mlk.logic.loaders.LoaderTopUpSbpInfo;

public class ScreenTopupSbpDiContainer {

    /**
     * Protected rather than private, so the injector in the same package can assign this field
     * directly.
     */
    @Inject
    protected LoaderTopUpSbpBanksAndSubscriptions loaderTopUpSbpBanksAndSubscriptions;
    @Inject
    protected LoaderTopUpSbpInfo loaderTopUpSbpInfo;

    public ScreenTopupSbpDiContainer(FragmentActivity activity) {

        // The activity's application must implement IApp, or the cast throws ClassCastException.
        // Injection runs inside the constructor, so the fields are set before any getter can be
        // called.
        ScreenTopupSbpComponent.init(((IApp) activity.getApplication()).getAppProvider()).inject(this);
    }

    public LoaderTopUpSbpBanksAndSubscriptions getLoaderTopUpSbpBanksAndSubscriptions() {
        return loaderTopUpSbpBanksAndSubscriptions;
    }

    public LoaderTopUpSbpInfo getLoaderTopUpSbpInfo() {
        return loaderTopUpSbpInfo;
    }
}
