/*
 * Request for one month's bill report, with the report date, an email, a type and a bill id fixed
 * in the constructor. The class declares no accessors, so the constructor is the only place these
 * values are set.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntitySpendingBillMonthRequest extends BaseEntity {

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
