/*
 * Lists everything the payment templates screen component reads from outside. The component
 * null-checks every result of these eight methods, so returning null from any of them makes
 * injection, or a later lazy get(), throw NullPointerException.
 */
package ru.quararo.paymentsTemplates.di.ui.screensnewdesign.templates;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.paymentsTemplates.di.ui.modalnewdesign.create.ModalPaymentTemplateCreateNewDesignDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modalnewdesign.options.ModalPaymentTemplateOptionsNewDesignDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenPaymentTemplatesNewDesignDependencyProvider {
    DataApi dataApi();
    FeatureProfileDataApi featureProfileDataApi();
    FeatureTrackerDataApi featureTrackerDataApi();
    ImagesApi imagesApi();
    /**
     * Both modal providers are requested once per inject call and passed to the screen as they
     * are.
     */
    ModalPaymentTemplateCreateNewDesignDependencyProvider modalPaymentTemplateCreateNewDesignDependencyProvider();
    ModalPaymentTemplateOptionsNewDesignDependencyProvider modalPaymentTemplateOptionsNewDesignDependencyProvider();
    SpStorageApi spStorageApi();
    StatusBarColorProviderApi statusBarColorProviderApi();
}
