/*
 * Lists what the activation component needs from outside its own modules: the app context,
 * configuration providers, data-loading settings, and the data, top-up, profile and account APIs.
 * Dagger turns each method's return type into a binding inside FeatureServiceActivationComponent.
 */
package ru.quararo.services.di.ui.features.activation;

import android.content.Context;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.PersonalAccountApi;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;

public interface FeatureServiceActivationDependencyProvider {
    Context appContext();
    ApiConfigProvider apiConfigProvider();
    AppConfigProvider appConfigProvider();
    LoadDataStrategySettings dataStrategySettings();
    DataApi dataApi();
    TopUpApi topUpApi();
    FeatureProfileDataApi profileDataApi();
    PersonalAccountApi personalAccountApi();
}
