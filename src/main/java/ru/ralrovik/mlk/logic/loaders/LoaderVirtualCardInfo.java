/*
 * Fetches whether the subscriber has a virtual card and wraps that flag in a card entity, setting
 * its status before delivering it. When the data layer returns no value, only its error message is
 * passed on.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.storage.data.adapters.DataVirtualCard;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardDetails;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardInfo;

public class LoaderVirtualCardInfo extends LoaderVirtualCardBase {

    @Override
    protected void load() {
        DataVirtualCard.cardInfo(getSubscriber(), isRefresh(), disposer, result -> {
            if (result.hasValue()) {
                data(result, prepare(result.value));
            } else {
                error(result.getErrorMessage());
            }
        });
    }

    protected EntityVirtualCard prepare(DataEntityVirtualCardInfo data) {
        // Only the has-card flag from the info response is copied into the new details object.
        EntityVirtualCard entity = new EntityVirtualCard(new DataEntityVirtualCardDetails(data.hasVirtualCard()));
        setStatus(entity);
        return entity;
    }

    @Override
    protected String dataType() {
        return "virtual_card_info";
    }
}
