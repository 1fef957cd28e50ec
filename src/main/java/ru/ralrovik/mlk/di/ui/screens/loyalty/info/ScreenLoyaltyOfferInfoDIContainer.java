/*
 * Holds the loaders and actions the loyalty offer info screen uses. Its constructor fills the
 * fields through the offer info component built from the app-wide provider, and the getters then
 * hand them out.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.info;

import android.content.Context;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.actions.ActionLoyaltyAcceptOffer;
import ru.ralrovik.mlk.logic.actions.ActionLoyaltyRejectOffer;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyOfferInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyOfferPromocode;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyOfferSurvey;

public class ScreenLoyaltyOfferInfoDIContainer {

    @Inject
    protected LoaderLoyaltyOfferInfo loaderLoyaltyOfferInfo;

    @Inject
    protected ActionLoyaltyAcceptOffer actionLoyaltyAcceptOffer;

    @Inject
    protected ActionLoyaltyRejectOffer actionLoyaltyRejectOffer;

    @Inject
    protected LoaderLoyaltyOfferSurvey loaderLoyaltyOfferSurvey;

    @Inject
    protected LoaderLoyaltyOfferPromocode loaderLoyaltyOfferPromocode;

    /**
     * The context itself must implement IApp, so callers pass the application object; any other
     * Context throws ClassCastException on this cast. The fields are set before the constructor
     * returns, so the getters can be used at once.
     */
    public ScreenLoyaltyOfferInfoDIContainer(Context context) {
        ScreenLoyaltyOfferInfoComponent.init(((IApp) context).getAppProvider())
                .inject(this);
    }

    public LoaderLoyaltyOfferInfo getLoaderLoyaltyOfferInfo() {
        return loaderLoyaltyOfferInfo;
    }

    public ActionLoyaltyAcceptOffer getActionLoyaltyAcceptOffer() {
        return actionLoyaltyAcceptOffer;
    }

    public ActionLoyaltyRejectOffer getActionLoyaltyRejectOffer() {
        return actionLoyaltyRejectOffer;
    }

    public LoaderLoyaltyOfferSurvey getLoaderLoyaltyOfferSurvey() {
        return loaderLoyaltyOfferSurvey;
    }

    public LoaderLoyaltyOfferPromocode getLoaderLoyaltyOfferPromocode() {
        return loaderLoyaltyOfferPromocode;
    }
}
