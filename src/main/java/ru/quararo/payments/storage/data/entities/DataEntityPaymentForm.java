/*
 * Adds the form's field list to the payment entity returned by the form request, with a presence
 * check that uses the inherited list helper.
 */
package ru.quararo.payments.storage.data.entities;

import java.util.List;

public class DataEntityPaymentForm extends DataEntityPayment {

    private List<DataEntityPaymentFormField> fields;

    public List<DataEntityPaymentFormField> getFields() {
        return fields;
    }

    public void setFields(List<DataEntityPaymentFormField> fields) {
        this.fields = fields;
    }

    public boolean hasFields() {
        return hasListValue(fields);
    }
}
