/*
 * Lists the profile-data and storage-data APIs the shops list block needs from outside.
 */
package ru.quararo.shops.di.ui.block.list;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public interface BlockShopsListDependencyProvider {

    FeatureProfileDataApi profileApi();
    DataApi dataApi();
}
