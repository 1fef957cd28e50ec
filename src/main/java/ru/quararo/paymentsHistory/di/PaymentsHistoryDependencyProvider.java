/*
 * Interface the host implements to give the payments-history components their outside
 * collaborators: context, router, navigation, storage and image APIs, settings, and other
 * features' APIs. Both the data and presentation components list it as a dependency.
 */
package ru.quararo.paymentsHistory.di;

import android.content.Context;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.paymentsHistory.ui.navigation.PaymentsHistoryOuterNavigation;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface PaymentsHistoryDependencyProvider {

    Context context();
    /**
     * In the presentation component this is read lazily, once per RouterProvider.get(), and it
     * must not return null.
     */
    FeatureRouter router();
    PaymentsHistoryOuterNavigation outerNavigation();
    DataApi dataApi();
    ImagesApi imagesApi();
    SpStorageApi spStorageApi();
    StatusBarColorProviderApi statusBarColor();
    FeatureTrackerDataApi trackerApi();
    /**
     * Called once per presentation injection; a null return fails with a NullPointerException.
     */
    FeatureProfileDataApi profileApi();
    FeaturePaymentsTemplatesDataApi featurePaymentsTemplatesDataApi();
    FeaturePaymentsTemplatesPresentationApi featurePaymentsTemplatesPresentationApi();

    LoadDataStrategySettings dataStrategySettings();
}
