/*
 * Loads the catalog entry for a single payment, chosen by paymentId, and turns it into a payment
 * form with the values given through setFields already filled in. The request goes through
 * DataPayments with no parent id. On success, the formatter builds the category tree and the form
 * wraps its first top-level category; otherwise the response's error message is passed on.
 * paymentId and fields are read when load runs, so setters affect only later runs.
 */
package ru.quararo.payments.logic.loaders;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.payments.api.logic.entities.EntityPaymentAmountInfo;
import ru.quararo.payments.logic.entities.EntityPaymentForm;
import ru.quararo.payments.logic.formatters.FormatterFinancesCategory;
import ru.quararo.payments.storage.data.adapters.DataPayments;
import ru.quararo.payments.storage.data.config.PaymentsDataType;
import ru.quararo.profile.api.FeatureProfileDataApi;

public class LoaderFinancesCategory extends BaseLoaderData<EntityPaymentForm> {

    private final DataPayments dataPayments;
    private List<EntityPaymentAmountInfo> fields;
    private String paymentId;

    private final FormatterFinancesCategory formatter = new FormatterFinancesCategory();

    @Inject
    public LoaderFinancesCategory(DataApi dataApi, FeatureProfileDataApi profileApi, DataPayments dataPayments) {
        super(profileApi, dataApi);
        this.dataPayments = dataPayments;
    }

    @Override
    protected String dataType() {
        return PaymentsDataType.PAYMENTS_CATEGORIES;
    }

    @Override
    protected void load() {
        dataPayments.categories(null, paymentId, getSubscriber(), isRefresh(), disposer, v -> {
            if (v.hasValue() && v.value.hasCatalogDetails()) {

                // The form is null when the catalog yields no categories. The response v is passed
                // along with it.
                result(formatter.preparePaymentForm(v.value, fields), v);

            } else {
                result(v.getErrorMessage(), (String) null);
            }
        });
    }

    public LoaderFinancesCategory setFields(List<EntityPaymentAmountInfo> fields) {
        this.fields = fields;
        return this;
    }

    public LoaderFinancesCategory setPaymentId(String paymentId) {
        this.paymentId = paymentId;
        return this;
    }
}
