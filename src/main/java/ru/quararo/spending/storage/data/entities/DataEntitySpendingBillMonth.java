/*
 * Holds one month of bill history: an amount, the owning bill id, a percent and a report date,
 * plus a display text for that date. Only billId and reportDate have presence checks, so amount
 * and percent are returned raw and may be null.
 */
package ru.quararo.spending.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntitySpendingBillMonth extends BaseEntity {

    private String amount;
    private String billId;
    private Float percent;
    private String reportDate;

    /**
     * Java leaves transient fields out of serialization, so this text is not carried with the
     * serialized entity and stays null until setReportDateText is called.
     */
    private transient String reportDateText;

    public String getAmount() {
        return amount;
    }

    public String getBillId() {
        return billId;
    }

    public Float getPercent() {
        return percent;
    }

    public String getReportDate() {
        return reportDate;
    }

    public String getReportDateText() {
        return reportDateText;
    }

    public boolean hasBillId() {
        return hasStringValue(billId);
    }

    public boolean hasReportDate() {
        return hasStringValue(reportDate);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setPercent(Float percent) {
        this.percent = percent;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public void setReportDateText(String reportDateText) {
        this.reportDateText = reportDateText;
    }
}
