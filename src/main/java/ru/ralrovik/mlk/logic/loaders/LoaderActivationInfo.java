/*
 * Loads SIM activation info through the single-item data API base under the "sim_activation_info"
 * type.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.ralrovik.mlk.storage.data.entities.DataEntityActivationInfo;

public class LoaderActivationInfo extends BaseLoaderDataApiSingle<DataEntityActivationInfo, DataEntityActivationInfo> {

    @Override
    protected String dataType() {
        return "sim_activation_info";
    }

    @Override
    protected DataEntityActivationInfo prepare(DataEntityActivationInfo data) {
        return data;
    }
}
