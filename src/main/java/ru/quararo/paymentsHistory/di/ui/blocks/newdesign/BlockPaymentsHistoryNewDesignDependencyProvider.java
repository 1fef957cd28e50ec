/*
 * Lists the three services the new-design block's injector reads from its host: data, profile and
 * storage APIs, and no router.
 */
package ru.quararo.paymentsHistory.di.ui.blocks.newdesign;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public interface BlockPaymentsHistoryNewDesignDependencyProvider {
    DataApi dataApi();
    FeatureProfileDataApi featureProfileDataApi();
    SpStorageApi spStorageApi();
}
