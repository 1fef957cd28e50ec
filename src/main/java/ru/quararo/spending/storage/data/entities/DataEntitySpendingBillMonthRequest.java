/*
 * Request body for one month's bill report, built from a report date, an email, a type and a bill
 * id.
 */
package ru.quararo.spending.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntitySpendingBillMonthRequest extends BaseEntity {

    /**
     * Written only by the constructor; the class has no getters or setters, so the values are
     * fixed once the object is built.
     */
    private String dateReport;
    private String email;
    private String type;
    private String billId;

    public DataEntitySpendingBillMonthRequest(String dateReport, String email, String type, String billId) {
        this.dateReport = dateReport;
        this.email = email;
        this.type = type;
        this.billId = billId;
    }
}
