/*
 * Shared base for promised payment loaders that load through the default profile and data API
 * gateways and turn payment offerings into choice entities for display. Subclasses supply the data
 * type and preparation, and can call prepareChoices to map a whole list of offerings. Each choice
 * keeps its source offering plus a formatted amount and charge, each both plain and wrapped in a
 * string resource that takes the formatted value as its argument.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityPromisedPaymentChoice;
import ru.ralrovik.mlk.logic.formatters.FormatterPromisedPayment;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPromisedPaymentOffering;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

abstract class LoaderPromisedPaymentBase<D extends DataEntityApiResponse, E> extends BaseLoaderDataApiSingle<D, E> {

    private FormatterPromisedPayment formatter;

    LoaderPromisedPaymentBase() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    public EntityPromisedPaymentChoice formatOffering(DataEntityPromisedPaymentOffering offering) {
        EntityPromisedPaymentChoice choice = new EntityPromisedPaymentChoice();
        choice.setOriginalEntity(offering);
        choice.setFormattedAmount(formatter().formatAmount(offering.getOfferingAmount()));
        // Reuses the amount formatted on the previous line, so the setter order matters: placed
        // above it, this line would read the amount before it is set.
        choice.setFormattedAmountWithCurrency(new EntityString(R.string.promised_payment_amount, choice.getFormattedAmount()));
        choice.setFormattedCharge(formatter().formatAmount(offering.getPriceAmount()));
        choice.setFormattedChargeWithCurrency(new EntityString(R.string.promised_payment_service_cost, choice.getFormattedCharge()));
        return choice;
    }

    protected FormatterPromisedPayment formatter() {
        if (formatter == null) {
            formatter = new FormatterPromisedPayment();
        }
        return formatter;
    }

    protected List<EntityPromisedPaymentChoice> prepareChoices(List<DataEntityPromisedPaymentOffering> items) {
        List<EntityPromisedPaymentChoice> choices = new ArrayList<>();
        // A null list yields an empty list; otherwise there is one choice per offering, in list
        // order.
        if (items != null) {
            for (DataEntityPromisedPaymentOffering offering : items) {
                choices.add(formatOffering(offering));
            }
        }
        return choices;
    }
}
