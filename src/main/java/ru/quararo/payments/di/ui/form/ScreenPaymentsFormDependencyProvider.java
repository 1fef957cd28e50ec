/*
 * Lists what the payments form component takes from outside: a context, the data, profile, tracker
 * and status bar color APIs, both payment templates APIs, a top-up API and a dependency provider
 * for the phone contacts modal.
 */
package ru.quararo.payments.di.ui.form;

import android.content.Context;

import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenPaymentsFormDependencyProvider {

    Context context();

    DataApi dataApi();

    StatusBarColorProviderApi statusBarColor();

    FeatureTrackerDataApi trackerApi();

    FeatureProfileDataApi profileApi();

    FeaturePaymentsTemplatesDataApi featurePaymentsTemplatesDataApi();

    /**
     * Handed to the screen as the object itself at inject time, so a null return fails injection.
     */
    ModalPhoneContactsDependencyProvider modalPhoneContactsDependencyProvider();

    /**
     * The screen reads this through a lazy, so a null here throws only when the top-up API is
     * first used.
     */
    TopUpApi topUpApi();

    FeaturePaymentsTemplatesPresentationApi featurePaymentsTemplatesPresentationApi();
}
