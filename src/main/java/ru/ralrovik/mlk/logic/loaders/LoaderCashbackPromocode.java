/*
 * Fetches the cashback promocode and publishes its code string, or publishes the request's error
 * message when no value comes back.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.ralrovik.mlk.storage.data.adapters.DataCashback;

public class LoaderCashbackPromocode extends BaseLoaderData<String> {

    @Override
    protected String dataType() {
        return "cashback_promocode";
    }

    @Override
    protected void load() {
        DataCashback.cashbackPromocode(disposer, result -> {
            if (result.hasValue()) {
                data(result.value.getCode());
            } else {
                error(result.getErrorMessage());
            }
        });
    }
}
