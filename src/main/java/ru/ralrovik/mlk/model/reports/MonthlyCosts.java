package ru.ralrovik.mlk.model.reports;

import java.math.BigDecimal;

/**
 * The expenses of one month (an entry of "expenseMonths" of /api/reports/months): the month, the amount and
 * its share in percent, read with Gson.
 */
public class MonthlyCosts {

    private String reportDate;
    private BigDecimal amount;
    private BigDecimal percent;

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getPercent() {
        return percent;
    }
}
