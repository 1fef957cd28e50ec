/*
 * Lists everything the payment templates components need from outside the feature: Android
 * context, routing, storage and image access, status bar color, tracking, profile data, and the
 * data and presentation APIs of the payments and payments history features. Both the data and
 * presentation components take an implementation of it as their sole external dependency.
 */
package ru.quararo.paymentsTemplates.di;

import android.content.Context;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.payments.api.FeaturePaymentsDataApi;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryDataApi;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryPresentationApi;
import ru.quararo.paymentsTemplates.ui.navigation.PaymentsTemplatesOuterNavigation;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

/**
 * The presentation component calls router(), featurePaymentsPresentationApi() and
 * featurePaymentsHistoryPresentationApi() directly through its adapter providers; the other
 * members reach the graph only through the whole object handed to the dependency-provider
 * factories and constructors.
 */
public interface PaymentsTemplatesDependencyProvider {
    Context context();
    FeatureRouter router();
    DataApi dataApi();
    PaymentsTemplatesOuterNavigation outerNavigation();
    ImagesApi imagesApi();
    SpStorageApi spStorageApi();
    LoadDataStrategySettings dataStrategySettings();
    StatusBarColorProviderApi statusBarColor();
    FeatureTrackerDataApi trackerApi();
    FeatureProfileDataApi profileApi();
    FeaturePaymentsPresentationApi featurePaymentsPresentationApi();
    FeaturePaymentsDataApi featurePaymentsDataApi();
    /**
     * Returning null from any of the three directly adapted methods makes the matching provider
     * throw NullPointerException when get() is called.
     */
    FeaturePaymentsHistoryPresentationApi featurePaymentsHistoryPresentationApi();
    FeaturePaymentsHistoryDataApi featurePaymentsHistoryDataApi();
}
