/*
 * Loads virtual card details through DataVirtualCard with the refresh state and silent flag, then
 * delivers the prepared card or the error message.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.adapters.DataVirtualCard;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardDetails;

public class LoaderVirtualCardDetailed extends LoaderVirtualCardBase {

    private boolean silent = false;

    /**
     * Fluent; call before loading, since load reads silent each time it runs.
     */
    public LoaderVirtualCardDetailed setSilent() {
        silent = true;
        return this;
    }

    @Override
    protected void load() {
        DataResult data = DataVirtualCard.getCardSilent(isRefresh(), silent);

        if (data.hasValue()) {
            // The value is cast to card details and run through prepare, which also updates the
            // stored status marks.
            data(data, prepare((DataEntityVirtualCardDetails) data.value));
        } else {
            error(data.getErrorMessage());
        }
    }

    @Override
    protected String dataType() {
        return "virtual_card_detailed";
    }
}
