/*
 * Extends the payment entity with a list of form fields; hasFields delegates to the inherited
 * hasListValue check, and setFields stores the list reference as given.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;
import ru.quararo.payments.storage.data.entities.DataEntityPayment;
import ru.quararo.payments.storage.data.entities.DataEntityPaymentFormField;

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
