/*
 * Declares what the service-deactivation feature needs: network configuration, the application
 * Context, profile, top-up and balance APIs, data storage access with its load-strategy settings,
 * and a nested provider for the deactivation modal.
 */
package ru.quararo.services.di.ui.features.deactivation;

import android.content.Context;

import ru.quararo.components.features.api.BalanceApi;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.di.ui.modals.ModalServiceDeactivationDependencyProvider;

public interface FeatureServiceDeactivationDependencyProvider {

    ApiConfigProvider apiConfigProvider();
    Context appContext();

    FeatureProfileDataApi profileDataApi();
    TopUpApi topUpApi();
    BalanceApi balanceApi();

    DataApi dataApi();
    LoadDataStrategySettings dataStrategySettings();

    /**
     * Unlike the other accessors, this returns a whole nested provider rather than a single
     * service.
     */
    ModalServiceDeactivationDependencyProvider modalDeactivationProvider();
}
