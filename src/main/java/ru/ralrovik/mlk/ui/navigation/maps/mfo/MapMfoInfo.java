/*
 * Navigation map for the ScreenMfoInfo screen that turns its payment-form request into a screen
 * built by the payments feature API and opens it. The constructor creates a component from the
 * navigation controller and injects the lazy API field, so the field is set before any navigation
 * method runs.
 */
package ru.ralrovik.mlk.ui.navigation.maps.mfo;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.payments.api.logic.entities.EntityPaymentAmountInfo;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.mfo.MapMfoInfoComponent;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.mfo.ScreenMfoInfo;

public class MapMfoInfo extends Map implements ScreenMfoInfo.Navigation {

    @Inject
    protected Lazy<FeaturePaymentsPresentationApi> featurePaymentsPresentationApi;

    public MapMfoInfo(NavigationController navigationController) {
        super(navigationController);

        MapMfoInfoComponent.create(navigationController)
                .inject(this);
    }

    @Override
    public void paymentForm(String id, boolean showCommissionInfo, List<EntityPaymentAmountInfo> paymentFields, Integer conversionAction, Integer conversionType, int conversionName, int conversionId) {
        // All arguments pass through unchanged with a trailing true appended, and the resulting
        // screen is opened with openScreen.
        openScreen(featurePaymentsPresentationApi.get().paymentForm(id, showCommissionInfo, paymentFields, conversionAction, conversionType, conversionName, conversionId, true));
    }
}
