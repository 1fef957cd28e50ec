/*
 * Lists what the payments feature needs from outside. That covers an Android Context, data and
 * image access, data-loading strategy settings, the profile, payment template, tracker and top-up
 * APIs, routing and outer navigation, phone-contact popup dependencies and the status bar colour.
 * The component receives one implementation through its builder and passes it to the factories it
 * wires.
 */
package ru.quararo.payments.di;

import android.content.Context;

import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.payments.ui.navigation.PaymentsOuterNavigation;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface PaymentsDependencyProvider {

    DataApi dataApi();
    Context context();
    LoadDataStrategySettings dataStrategySettings();
    /**
     * The component checks this result for null on each provider get() and once per injection, so
     * returning null makes those steps throw.
     */
    FeatureProfileDataApi profileApi();
    FeaturePaymentsTemplatesDataApi featurePaymentsTemplatesDataApi();
    FeaturePaymentsTemplatesPresentationApi featurePaymentsTemplatesPresentationApi();
    FeatureTrackerDataApi trackerApi();
    FeatureRouter router();
    ModalPhoneContactsDependencyProvider modalPhoneContactsDependencyProvider();
    StatusBarColorProviderApi statusBarColor();
    ImagesApi imagesApi();
    PaymentsOuterNavigation outerNavigation();
    TopUpApi topUpApi();
}
