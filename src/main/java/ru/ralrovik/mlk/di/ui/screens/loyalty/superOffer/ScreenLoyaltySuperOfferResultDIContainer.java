/*
 * Fetches a LoaderLoyaltySuperOfferSuccess for a loyalty result screen: the constructor builds a
 * component from the application's provider and injects this object, so the getter returns the
 * filled field.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.superOffer;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltySuperOfferSuccess;

public class ScreenLoyaltySuperOfferResultDIContainer {

    @Inject
    protected LoaderLoyaltySuperOfferSuccess loaderLoyaltySuperOfferSuccess;

    public ScreenLoyaltySuperOfferResultDIContainer(FragmentActivity activity) {

        // Throws ClassCastException unless the activity's Application implements IApp.
        IApp app = (IApp) activity.getApplication();

        ScreenLoyaltySuperOfferResultComponent
                .init(app.getAppProvider())
                .inject(this);

    }

    public LoaderLoyaltySuperOfferSuccess getLoaderLoyaltySuperOfferSuccess() {
        return loaderLoyaltySuperOfferSuccess;
    }


}
