/*
 * Declares the dependencies the offer-activation feature needs from its host: network
 * configuration, the application Context, data access and load-strategy settings, and the account,
 * profile and zkz APIs. It also exposes the provider for the requirements feature.
 */
package ru.quararo.services.di.ui.features.offeractivation;

import android.content.Context;

import ru.quararo.components.features.api.PersonalAccountApi;
import ru.quararo.components.features.api.zkz.ZkzApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.di.ui.features.requirements.FeatureServicesRequirementsDependencyProvider;

public interface FeatureServiceOfferActivationDependencyProvider {

    ApiConfigProvider apiConfigProvider();

    Context appContext();

    DataApi dataApi();

    LoadDataStrategySettings dataStrategySettings();

    PersonalAccountApi personalAccountApi();

    FeatureProfileDataApi profileDataApi();

    /**
     * Returns a whole provider rather than one API, so the requirements feature's dependencies are
     * passed along with these.
     */
    FeatureServicesRequirementsDependencyProvider requirementsServicesProvider();

    ZkzApi zkzApi();
}
