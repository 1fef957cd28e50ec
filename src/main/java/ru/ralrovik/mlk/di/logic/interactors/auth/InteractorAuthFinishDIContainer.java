/*
 * Holds a LoaderLoyaltyOffersSummary that is filled in while it is being built, by creating a
 * component from the application's AppProvider.
 */
package ru.ralrovik.mlk.di.logic.interactors.auth;

import android.content.Context;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyOffersSummary;

public class InteractorAuthFinishDIContainer {

    @Inject
    protected LoaderLoyaltyOffersSummary loaderLoyaltyOffersSummary;

    public InteractorAuthFinishDIContainer(Context context) {
        // The context passed in must implement IApp, which in practice means the application
        // context; any other context throws ClassCastException here.
        IApp app = (IApp) context;
        InteractorAuthFinishComponent
                .init(app.getAppProvider())
                .inject(this);
    }

    public LoaderLoyaltyOffersSummary getLoaderLoyaltyOffersSummary() {
        return loaderLoyaltyOffersSummary;
    }
}
