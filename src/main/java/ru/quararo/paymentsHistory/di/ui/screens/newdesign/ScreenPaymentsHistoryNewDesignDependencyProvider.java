/*
 * Defines what the new-design payments history component takes from outside its own graph. The
 * component reads context, dataApi, spStorageApi, featureProfileDataApi and the two
 * payment-templates APIs through lazily resolved adapter providers. It reads statusBarColor,
 * imagesApi, trackerApi and the modal dependency provider directly during each screen injection. A
 * null from any accessor the component uses makes it throw NullPointerException, either at
 * injection or at first lazy use.
 */
package ru.quararo.paymentsHistory.di.ui.screens.newdesign;

import android.content.Context;

import ru.quararo.components.features.internal.ProfileApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.paymentsHistory.di.ui.modals.ModalPaymentsHistoryNewDesignDependencyProvider;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenPaymentsHistoryNewDesignDependencyProvider {
    Context context();
    
    DataApi dataApi();
    
    FeaturePaymentsTemplatesDataApi featurePaymentsTemplatesDataApi();
    
    FeaturePaymentsTemplatesPresentationApi featurePaymentsTemplatesPresentationApi();
    
    FeatureProfileDataApi featureProfileDataApi();
    
    ImagesApi imagesApi();
    
    ModalPaymentsHistoryNewDesignDependencyProvider modalPaymentsHistoryNewDesignDependencyProvider();
    
    ProfileApi profileApi();
    
    SpStorageApi spStorageApi();
    
    StatusBarColorProviderApi statusBarColor();
    
    FeatureTrackerDataApi trackerApi();
}
