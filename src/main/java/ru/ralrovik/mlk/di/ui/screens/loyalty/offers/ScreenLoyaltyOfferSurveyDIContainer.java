/*
 * Holds the reject-offer action for the loyalty offer survey screen, filling its field from a
 * component built on the application's AppProvider.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.offers;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.actions.ActionLoyaltyRejectOffer;

public class ScreenLoyaltyOfferSurveyDIContainer {

    @Inject
    protected ActionLoyaltyRejectOffer actionLoyaltyRejectOffer;

    public ScreenLoyaltyOfferSurveyDIContainer(FragmentActivity activity) {
        // The activity's Application must implement IApp or this cast throws ClassCastException;
        // the field is set before the constructor returns.
        ScreenLoyaltyOfferSurveyComponent.init(((IApp) activity.getApplication()).getAppProvider()).inject(this);
    }

    public ActionLoyaltyRejectOffer getActionLoyaltyRejectOffer() {
        return actionLoyaltyRejectOffer;
    }
}
