/*
 * Lists the four services the classic block's injector reads from its host;
 * DaggerBlockPaymentsHistoryComponent asks for each one again on every inject call.
 */
package ru.quararo.paymentsHistory.di.ui.blocks;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.profile.api.FeatureProfileDataApi;

public interface BlockPaymentsHistoryDependencyProvider {
    DataApi dataApi();
    FeatureProfileDataApi featureProfileDataApi();
    SpStorageApi spStorageApi();
    FeatureRouter router();
}
