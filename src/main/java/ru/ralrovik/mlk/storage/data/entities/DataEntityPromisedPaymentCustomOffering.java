/*
 * Describes one custom promised-payment offering as an amount range and a list of parameters.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityPromisedPaymentCustomOffering extends BaseEntity {

    private DataEntityPromisedPaymentRange amountRange;
    private List<DataEntityPromisedPaymentParameter> parameters;

    public DataEntityPromisedPaymentRange getAmountRange() {
        return amountRange;
    }

    public List<DataEntityPromisedPaymentParameter> getParameters() {
        return parameters;
    }

    /**
     * The range is an object field tested with a null check, while the parameter list goes through
     * hasListValue. A null list and an empty list are therefore both judged by that helper.
     */
    public boolean hasAmountRange() {
        return amountRange != null;
    }

    public boolean hasParameters() {
        return hasListValue(parameters);
    }

    public void setAmountRange(DataEntityPromisedPaymentRange amountRange) {
        this.amountRange = amountRange;
    }

    public void setParameters(List<DataEntityPromisedPaymentParameter> parameters) {
        this.parameters = parameters;
    }
}
