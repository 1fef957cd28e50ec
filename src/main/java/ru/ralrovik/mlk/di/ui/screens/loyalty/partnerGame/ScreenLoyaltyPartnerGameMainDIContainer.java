/*
 * Gives the partner game screen a LoaderLoyaltyPartnerGameLink, filled in during construction by a
 * component created for this container.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.partnerGame;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyPartnerGameLink;

public class ScreenLoyaltyPartnerGameMainDIContainer {

    @Inject
    protected LoaderLoyaltyPartnerGameLink loaderLoyaltyPartnerGameLink;

    public ScreenLoyaltyPartnerGameMainDIContainer(FragmentActivity activity) {
        // Each container builds its own component, so each one receives a newly built loader; the
        // Application must implement IApp or the cast fails.
        ScreenLoyaltyPartnerGameMainComponent.init(((IApp) activity.getApplication()).getAppProvider()).inject(this);
    }

    public LoaderLoyaltyPartnerGameLink getLoaderLoyaltyPartnerGameLink() {
        return loaderLoyaltyPartnerGameLink;
    }
}
