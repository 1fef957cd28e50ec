/*
 * Converts the promised payment added response, fetched under the data type key below, into a
 * display entity that keeps the raw response alongside formatted fields. Only fields the response
 * reports as present are formatted; absent ones stay unset on the entity.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityPromisedPaymentAdded;
import ru.ralrovik.mlk.logic.formatters.FormatterPromisedPayment;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPromisedPaymentAdded;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderPromisedPaymentAdded extends BaseLoaderDataApiSingle<DataEntityPromisedPaymentAdded, EntityPromisedPaymentAdded> {

    private static final String SERVICE_ID_PREFIX = "1_";

    private FormatterPromisedPayment formatter;

    public LoaderPromisedPaymentAdded() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    @Override
    protected String dataType() {
        return "promised_payment_added";
    }

    @Override
    protected EntityPromisedPaymentAdded prepare(DataEntityPromisedPaymentAdded data) {
        return formatPaymentAdded(data);
    }

    /**
     * Because it is public, it can format a response outside the loading flow, using the same
     * lazily created formatter.
     */
    public EntityPromisedPaymentAdded formatPaymentAdded(DataEntityPromisedPaymentAdded data) {
        EntityPromisedPaymentAdded added = new EntityPromisedPaymentAdded();
        added.setOriginalEntity(data);

        if (data.hasActivationFrom()) {
            added.setActivationFromDateFormatted(formatter().convertToDateTime(data.getActivationFrom()));
        }
        if (data.hasDescription()) {
            added.setDescriptionFormatted(formatter().formatText(data.getDescription()));
        }
        // An option id takes precedence; only when it is missing is the bis id used, passed with
        // the "1_" prefix to formatConcat. With neither, the service id stays unset.
        if (data.hasOptionId()) {
            added.setServiceId(data.getOptionId());
        }
        else if (data.hasBisId()) {
            added.setServiceId(formatter().formatConcat(SERVICE_ID_PREFIX, data.getBisId()));
        }

        return added;
    }

    protected FormatterPromisedPayment formatter() {
        // Created on first use and then reused for the life of this loader.
        if (formatter == null) {
            formatter = new FormatterPromisedPayment();
        }
        return formatter;
    }
}
