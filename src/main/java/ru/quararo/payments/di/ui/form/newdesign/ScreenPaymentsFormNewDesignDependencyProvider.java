/*
 * Lists what the new-design payments form screen needs from outside its own graph. The component
 * reads statusBarColor, trackerApi and modalPhoneContactsDependencyProvider at injection time. It
 * reads topUpApi, dataApi, profileApi and the two template APIs through Provider adapters on first
 * use.
 */
package ru.quararo.payments.di.ui.form.newdesign;

import android.content.Context;

import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenPaymentsFormNewDesignDependencyProvider {

    Context context();

    DataApi dataApi();

    FeaturePaymentsTemplatesPresentationApi featurePaymentsTemplatesPresentationApi();

    FeaturePaymentsTemplatesDataApi featurePaymentsTemplatesDataApi();

    /**
     * Must not return null: the component checks the result at injection time and throws
     * NullPointerException.
     */
    StatusBarColorProviderApi statusBarColor();

    TopUpApi topUpApi();

    FeatureTrackerDataApi trackerApi();

    ModalPhoneContactsDependencyProvider modalPhoneContactsDependencyProvider();

    FeatureProfileDataApi profileApi();
}
