/*
 * Loads one payment's catalog entry by id, with no parent id, and turns it into a payment form.
 * The form combines the entry with any fields set beforehand through setFields. A response without
 * a value or catalog details reports its error message instead.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.quararo.payments.logic.entities.EntityPaymentForm;
import ru.ralrovik.mlk.logic.formatters.FormatterFinancesCategory;
import ru.ralrovik.mlk.storage.data.adapters.DataPayments;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPaymentField;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderFinancesCategory extends BaseLoaderData<EntityPaymentForm> {

    private final FormatterFinancesCategory formatter = new FormatterFinancesCategory();
    private List<DataEntityPaymentField> fields;
    private String paymentId;

    public LoaderFinancesCategory(String paymentId) {
        super(new ProfileApiImpl(), new DataApiImpl());
        this.paymentId = paymentId;
    }

    /**
     * Must be called before the loader runs, because load hands the current fields to the
     * formatter.
     */
    public LoaderFinancesCategory setFields(List<DataEntityPaymentField> fields) {
        this.fields = fields;
        return this;
    }

    @Override
    protected void load() {
        DataPayments.categories(null, paymentId, getSubscriber(), isRefresh(), disposer, response -> {

            if (response.hasValue() && response.value.hasCatalogDetails()) {
                // Passes the response along with the form so the base loader receives both.
                result(formatter.preparePaymentForm(response.value, fields), response);
            } else {
                result(response.getErrorMessage(), (String) null);
            }
        });
    }

    @Override
    protected String dataType() {
        return "payments_categories";
    }
}
