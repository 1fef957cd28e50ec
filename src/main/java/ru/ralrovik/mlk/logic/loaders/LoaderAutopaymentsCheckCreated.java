/*
 * Checks whether autopayments already exist for a given target account. The constructor stores the
 * account under the "target" argument, the base single-request loader fetches the autopayments
 * data type, and prepare reduces the response to whether it has any autopays.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAutopayments;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderAutopaymentsCheckCreated extends BaseLoaderDataApiSingle<DataEntityAutopayments, Boolean> {

    public LoaderAutopaymentsCheckCreated(String account) {
        super(new ProfileApiImpl(), new DataApiImpl());

        setArg("target", account);
    }

    @Override
    protected String dataType() {
        return "autopayments";
    }

    @Override
    protected Boolean prepare(DataEntityAutopayments value) {
        return value.hasAutopays();
    }
}
