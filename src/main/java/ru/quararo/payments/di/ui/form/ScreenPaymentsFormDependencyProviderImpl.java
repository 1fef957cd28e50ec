/*
 * Adapts the payments-wide PaymentsDependencyProvider to the ScreenPaymentsFormDependencyProvider
 * contract by forwarding each accessor to the same-named method of the wrapped provider. It keeps
 * no state beyond that reference. Every call therefore reaches the wrapped provider again and
 * returns whatever it returns, null included.
 */
package ru.quararo.payments.di.ui.form;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.payments.di.PaymentsDependencyProvider;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenPaymentsFormDependencyProviderImpl implements ScreenPaymentsFormDependencyProvider {

    /**
     * The only source for every accessor below; it is set once in the constructor and never
     * replaced.
     */
    private final PaymentsDependencyProvider provider;

    /**
     * Marked for injection so the payments graph can build this adapter from its own provider,
     * which the matching _Factory class does.
     */
    @Inject
    public ScreenPaymentsFormDependencyProviderImpl(PaymentsDependencyProvider provider) {
        this.provider = provider;
    }

    /**
     * The Context comes straight from the wrapped provider, and this class keeps no reference to
     * it.
     */
    @Override
    public Context context() {
        return provider.context();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public FeaturePaymentsTemplatesPresentationApi featurePaymentsTemplatesPresentationApi() {
        return provider.featurePaymentsTemplatesPresentationApi();
    }

    @Override
    public FeaturePaymentsTemplatesDataApi featurePaymentsTemplatesDataApi() {
        return provider.featurePaymentsTemplatesDataApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }

    @Override
    public TopUpApi topUpApi() {
        return provider.topUpApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }

    @Override
    public ModalPhoneContactsDependencyProvider modalPhoneContactsDependencyProvider() {
        return provider.modalPhoneContactsDependencyProvider();
    }

    /**
     * Passes the profile API through unchanged, with no null check at this layer.
     */
    @Override
    public FeatureProfileDataApi profileApi() {
        return provider.profileApi();
    }
}
