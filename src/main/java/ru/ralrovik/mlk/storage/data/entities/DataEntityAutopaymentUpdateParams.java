/*
 * Extends the autopayment creation parameters with the integer id of the autopayment that an
 * update targets.
 */
package ru.ralrovik.mlk.storage.data.entities;

public class DataEntityAutopaymentUpdateParams extends DataEntityAutopaymentCreationParams {

    private int autopayId;

    public int getAutopayId() {
        return autopayId;
    }

    public void setAutopayId(int autopayId) {
        this.autopayId = autopayId;
    }
}
