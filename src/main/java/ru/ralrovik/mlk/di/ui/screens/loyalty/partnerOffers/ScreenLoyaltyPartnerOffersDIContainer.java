/*
 * Gives the partner offers screen a LoaderLoyaltyPartnerOffersList, injected during construction
 * by a component created for this container.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.partnerOffers;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyPartnerOffersList;

public class ScreenLoyaltyPartnerOffersDIContainer {

    @Inject
    protected LoaderLoyaltyPartnerOffersList loaderLoyaltyPartnerOffersList;

    public ScreenLoyaltyPartnerOffersDIContainer(FragmentActivity activity) {
        // Each container owns its component, so the memoized DAO is shared within that one
        // container and not across containers; the Application must implement IApp.
        ScreenLoyaltyPartnerOffersComponent.init(((IApp) activity.getApplication()).getAppProvider()).inject(this);
    }

    public LoaderLoyaltyPartnerOffersList getLoaderLoyaltyPartnerOffersList() {
        return loaderLoyaltyPartnerOffersList;
    }
}
