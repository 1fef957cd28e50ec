/*
 * Fulfils ScreenPaymentsFormNewDesignDependencyProvider by forwarding each of its accessors to the
 * same-named method of the payments-wide PaymentsDependencyProvider. Nothing is cached or checked
 * here. Each call reaches the wrapped provider again, and a null it returns surfaces only when the
 * component's null checks run.
 */
package ru.quararo.payments.di.ui.form.newdesign;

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

public class ScreenPaymentsFormNewDesignDependencyProviderImpl implements ScreenPaymentsFormNewDesignDependencyProvider {

    /**
     * Set once by the injecting constructor, and the only source for every accessor.
     */
    private final PaymentsDependencyProvider provider;

    @Inject
    public ScreenPaymentsFormNewDesignDependencyProviderImpl(PaymentsDependencyProvider provider) {
        this.provider = provider;
    }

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

    /**
     * Called each time the component's topUpApi adapter runs get(), which happens once per screen
     * because the screen holds it behind a caching Lazy.
     */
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
     * Reached through the component's profileApi adapter, which only the loader factory uses.
     */
    @Override
    public FeatureProfileDataApi profileApi() {
        return provider.profileApi();
    }
}
