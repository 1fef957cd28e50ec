/*
 * Requests the "top_up_url" data type and passes the response on unchanged. setAmount and setPhone
 * add request arguments and return the loader, so they can be chained before it is started.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpUrl;

public class LoaderTopUp extends BaseLoaderDataApiSingle<DataEntityTopUpUrl, DataEntityTopUpUrl> {

    @Override
    protected String dataType() {
        return "top_up_url";
    }

    @Override
    protected DataEntityTopUpUrl prepare(DataEntityTopUpUrl rawEntity) {
        return rawEntity;
    }

    public LoaderTopUp setAmount(EntityMoney amount) {
        // Sends the amount including cents, converted with String.valueOf.
        setArg("amount", String.valueOf(amount.amountWithCents()));
        return this;
    }

    public LoaderTopUp setPhone(EntityPhone phone) {
        setArg("phone", phone.formattedFull());
        return this;
    }
}
