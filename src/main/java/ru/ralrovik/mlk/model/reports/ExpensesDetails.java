package ru.ralrovik.mlk.model.reports;

import java.math.BigDecimal;

/**
 * One expense inside a group of /api/reports/expenses: what it was for, how much, and a link to more.
 */
public class ExpensesDetails {

    private String definition;
    private BigDecimal amount;
    private String url;

    public String getDefinition() {
        return definition;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getUrl() {
        return url;
    }
}
