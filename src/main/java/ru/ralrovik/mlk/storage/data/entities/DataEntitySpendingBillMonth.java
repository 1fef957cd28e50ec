/*
 * One month entry of the spending bill: a report date, an amount string, a percentage and a bill
 * id, plus a display text for the date that callers set separately. Every field has a setter.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntitySpendingBillMonth extends BaseEntity {

    private String reportDate;
    /**
     * transient, so Java serialization skips it. It has no has-check and stays null until
     * setReportDateText is called.
     */
    private transient String reportDateText;

    private String amount;
    /**
     * Boxed Float, so it can be null and has no has-check; callers that unbox it must test for
     * null first.
     */
    private Float percent;

    private String billId;

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public boolean hasReportDate() {
        return hasStringValue(reportDate);
    }

    public String getReportDateText() {
        return reportDateText;
    }

    public void setReportDateText(String reportDateText) {
        this.reportDateText = reportDateText;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public Float getPercent() {
        return percent;
    }

    public void setPercent(Float percent) {
        this.percent = percent;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public boolean hasBillId() {
        return hasStringValue(billId);
    }
}
