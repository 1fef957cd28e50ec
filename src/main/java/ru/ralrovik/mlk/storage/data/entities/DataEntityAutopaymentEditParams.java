/*
 * Extends the autopayment creation parameters with the int id of the autopayment being edited; the
 * id stays 0 until it is set.
 */
package ru.ralrovik.mlk.storage.data.entities;

public class DataEntityAutopaymentEditParams extends DataEntityAutopaymentCreationParams {

    private int autopayId;

    public int getAutopayId() {
        return autopayId;
    }

    public void setAutopayId(int autopayId) {
        this.autopayId = autopayId;
    }
}
