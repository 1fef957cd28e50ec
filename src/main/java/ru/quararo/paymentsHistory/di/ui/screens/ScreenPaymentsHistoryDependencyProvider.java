/*
 * Lists what the screen component must receive from outside, one accessor per dependency.
 */
package ru.quararo.paymentsHistory.di.ui.screens;

import android.content.Context;

import ru.quararo.components.features.internal.ProfileApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

/**
 * The component checks each accessor's result it reads for null. An implementation returning null
 * therefore makes inject, or a later Lazy get() on the screen, throw NullPointerException,
 * depending on whether that dependency is read eagerly or lazily.
 */
public interface ScreenPaymentsHistoryDependencyProvider {
    Context context();

    ProfileApi profileApi();

    DataApi dataApi();

    SpStorageApi spStorageApi();

    FeatureProfileDataApi featureProfileDataApi();

    StatusBarColorProviderApi statusBarColor();

    ImagesApi imagesApi();

    FeatureTrackerDataApi trackerApi();

    FeaturePaymentsTemplatesDataApi featurePaymentsTemplatesDataApi();

    FeaturePaymentsTemplatesPresentationApi featurePaymentsTemplatesPresentationApi();
}
