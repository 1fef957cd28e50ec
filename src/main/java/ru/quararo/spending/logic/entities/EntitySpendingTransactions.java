/*
 * Bundles the transaction screen's content: a mixed list of header and data rows, the report
 * button settings and a total amount string. Values are set only through the nested Builder, which
 * copies its references into a new object on build. hasItems and hasTotalAmount delegate to the
 * Entity helpers hasListValue and hasStringValue, while hasReportButtons is a plain null check.
 */
package ru.quararo.spending.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntitySpendingTransactions implements Entity {

    /**
     * Rows may be headers or data entries in any order; build stores the list reference as given
     * rather than a copy.
     */
    private List<EntitySpendingTransactionItem> items;
    private EntitySpendingTransactionsReportButtons reportButtons;
    private String totalAmount;

    public List<EntitySpendingTransactionItem> getItems() {
        return items;
    }

    public EntitySpendingTransactionsReportButtons getReportButtons() {
        return reportButtons;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public boolean hasItems() {
        return hasListValue(items);
    }

    public boolean hasReportButtons() {
        return reportButtons != null;
    }

    public boolean hasTotalAmount() {
        return hasStringValue(totalAmount);
    }

    public final static class Builder {
        private List<EntitySpendingTransactionItem> items;
        private EntitySpendingTransactionsReportButtons reportButtons;
        private String totalAmount;

        private Builder() {
        }

        public static Builder anEntitySpendingTransactions() {
            return new Builder();
        }

        public Builder items(List<EntitySpendingTransactionItem> val) {
            items = val;
            return this;
        }

        public Builder reportButtons(EntitySpendingTransactionsReportButtons val) {
            reportButtons = val;
            return this;
        }

        public Builder totalAmount(String val) {
            totalAmount = val;
            return this;
        }

        /**
         * Fields never set stay null; the order of these assignments has no effect.
         */
        public EntitySpendingTransactions build() {
            EntitySpendingTransactions entitySpendingTransactions = new EntitySpendingTransactions();
            entitySpendingTransactions.items = items;
            entitySpendingTransactions.totalAmount = totalAmount;
            entitySpendingTransactions.reportButtons = reportButtons;
            return entitySpendingTransactions;
        }
    }

}
