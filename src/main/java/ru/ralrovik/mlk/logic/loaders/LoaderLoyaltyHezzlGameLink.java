/*
 * Loads the loyalty game link as a plain string under the data type key given by dataType().
 * load() asks DataLoyalty for the link, tied to disposer. It passes the URL to data() only when
 * the result has a value with a URL; any other outcome goes to error() with the result's message.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.ralrovik.mlk.logic.controllers.ControllerProfileApiImpl;
import ru.ralrovik.mlk.storage.data.adapters.DataLoyalty;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderLoyaltyHezzlGameLink extends BaseLoaderData<String> {

    public LoaderLoyaltyHezzlGameLink() {
        super(new ControllerProfileApiImpl(), new DataApiImpl());
    }

    @Override
    protected String dataType() {
        return "loyalty_hezzl_game_link";
    }

    @Override
    protected void load() {
        DataLoyalty.hezzlGameLink(
                disposer,
                result -> {
                    if (result.hasValue() && result.value.hasHezzlUrl()) {
                        data(result, result.value.getHezzlUrl());
                    } else {
                        error(result.getErrorMessage());
                    }
                }
        );
    }

}
