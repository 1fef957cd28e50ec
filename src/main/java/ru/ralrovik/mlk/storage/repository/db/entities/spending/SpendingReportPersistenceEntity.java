/*
 * Stores a spending report as a database entity behind the read-only report interface: two lists
 * of spending groups, a date range, four display flags and an activation date, plus the inherited
 * cache time. A Builder fills every own field. equals, hashCode and toString reach into the group
 * lists, so their results follow SpendingGroupPersistenceEntity's rules, which ignore each group's
 * parentId.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.spending;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class SpendingReportPersistenceEntity extends BaseDbEntity implements ISpendingReportPersistenceEntity {

    /**
     * Fresh instances start with empty lists, but the Builder's lists default to null, so a report
     * built without calling expenseGroups() or personalAccountExpenseGroups() holds null here.
     */
    public List<SpendingGroupPersistenceEntity> expenseGroups = new ArrayList<>();
    public List<SpendingGroupPersistenceEntity> personalAccountExpenseGroups = new ArrayList<>();
    public String dateStartReport;
    public String dateEndReport;
    public boolean showBalanceHistory;
    public boolean showIncome;
    public boolean showBillOrder;
    public boolean showDetailizationOrder;
    public String activationDate;

    @Override
    public List<ISpendingGroupPersistenceEntity> getExpenseGroups() {
        // Returns a new list on each call so callers cannot add to or remove from the stored one;
        // a null field yields null rather than an empty list.
        return expenseGroups != null ? new ArrayList<>(expenseGroups) : null;
    }

    @Override
    public List<ISpendingGroupPersistenceEntity> getPersonalAccountExpenseGroups() {
        return personalAccountExpenseGroups != null ? new ArrayList<>(personalAccountExpenseGroups) : null;
    }

    @Override
    public String getDateStartReport() {
        return dateStartReport;
    }

    @Override
    public String getDateEndReport() {
        return dateEndReport;
    }

    @Override
    public boolean isShowBalanceHistory() {
        return showBalanceHistory;
    }

    @Override
    public boolean isShowIncome() {
        return showIncome;
    }

    @Override
    public boolean isShowBillOrder() {
        return showBillOrder;
    }

    @Override
    public boolean isShowDetailizationOrder() {
        return showDetailizationOrder;
    }

    @Override
    public String getActivationDate() {
        return activationDate;
    }

    @Override
    public long getCacheTime() {
        // Reads the inherited cachedAt; equals and hashCode ignore it, so two reports that differ
        // only in cache time compare equal.
        return cachedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SpendingReportPersistenceEntity that = (SpendingReportPersistenceEntity) o;
        if (showBalanceHistory != that.showBalanceHistory) return false;
        if (showIncome != that.showIncome) return false;
        if (showBillOrder != that.showBillOrder) return false;
        if (showDetailizationOrder != that.showDetailizationOrder) return false;
        // List equality runs element by element in order through
        // SpendingGroupPersistenceEntity.equals, so the same groups in another order make reports
        // unequal, while groups that differ only in parentId do not.
        if (!Objects.equals(expenseGroups, that.expenseGroups)) return false;
        if (!Objects.equals(personalAccountExpenseGroups, that.personalAccountExpenseGroups)) return false;
        if (!Objects.equals(dateStartReport, that.dateStartReport)) return false;
        if (!Objects.equals(dateEndReport, that.dateEndReport)) return false;
        return Objects.equals(activationDate, that.activationDate);
    }

    @Override
    public int hashCode() {
        // Built from the same nine fields equals checks, in field order; each flag adds 1 or 0,
        // each null adds 0, and list hashes come from each group's own hashCode.
        int result = expenseGroups != null ? expenseGroups.hashCode() : 0;
        result = 31 * result + (personalAccountExpenseGroups != null ? personalAccountExpenseGroups.hashCode() : 0);
        result = 31 * result + (dateStartReport != null ? dateStartReport.hashCode() : 0);
        result = 31 * result + (dateEndReport != null ? dateEndReport.hashCode() : 0);
        // Example: with all reference fields null and only showIncome true, the result is 0 after
        // the first four steps, then 0, 1, 31 and 961 through the flags, and 29791 after
        // activationDate.
        result = 31 * result + (showBalanceHistory ? 1 : 0);
        result = 31 * result + (showIncome ? 1 : 0);
        result = 31 * result + (showBillOrder ? 1 : 0);
        result = 31 * result + (showDetailizationOrder ? 1 : 0);
        result = 31 * result + (activationDate != null ? activationDate.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists print through each group's toString, so parentId values appear here even though
        // equals ignores them.
        return "SpendingReportPersistenceEntity{" +
                "expenseGroups=" + expenseGroups +
                ", personalAccountExpenseGroups=" + personalAccountExpenseGroups +
                ", dateStartReport='" + dateStartReport + '\'' +
                ", dateEndReport='" + dateEndReport + '\'' +
                ", showBalanceHistory=" + showBalanceHistory +
                ", showIncome=" + showIncome +
                ", showBillOrder=" + showBillOrder +
                ", showDetailizationOrder=" + showDetailizationOrder +
                ", activationDate='" + activationDate + '\'' +
                '}';
    }

    public static final class Builder {

        /**
         * No initializer, so these stay null unless set; unlike the entity's own fields they do
         * not default to empty lists.
         */
        private List<SpendingGroupPersistenceEntity> expenseGroups;
        private List<SpendingGroupPersistenceEntity> personalAccountExpenseGroups;
        private String dateStartReport;
        private String dateEndReport;
        private boolean showBalanceHistory;
        private boolean showIncome;
        private boolean showBillOrder;
        private boolean showDetailizationOrder;
        private String activationDate;

        private Builder() {
        }

        public static Builder aSpendingReportPersistenceEntity() {
            return new Builder();
        }

        public Builder expenseGroups(List<SpendingGroupPersistenceEntity> expenseGroups) {
            // Stores the given list by reference; later changes to it show through the built
            // report, though the getters return copies.
            this.expenseGroups = expenseGroups;
            return this;
        }

        public Builder personalAccountExpenseGroups(List<SpendingGroupPersistenceEntity> personalAccountExpenseGroups) {
            this.personalAccountExpenseGroups = personalAccountExpenseGroups;
            return this;
        }

        public Builder dateStartReport(String dateStartReport) {
            this.dateStartReport = dateStartReport;
            return this;
        }

        public Builder dateEndReport(String dateEndReport) {
            this.dateEndReport = dateEndReport;
            return this;
        }

        public Builder showBalanceHistory(boolean showBalanceHistory) {
            this.showBalanceHistory = showBalanceHistory;
            return this;
        }

        public Builder showIncome(boolean showIncome) {
            this.showIncome = showIncome;
            return this;
        }

        public Builder showBillOrder(boolean showBillOrder) {
            this.showBillOrder = showBillOrder;
            return this;
        }

        public Builder showDetailizationOrder(boolean showDetailizationOrder) {
            this.showDetailizationOrder = showDetailizationOrder;
            return this;
        }

        public Builder activationDate(String activationDate) {
            this.activationDate = activationDate;
            return this;
        }

        public SpendingReportPersistenceEntity build() {
            // Makes a new report on each call and copies every Builder field into it; inherited
            // fields such as cachedAt are not set here, and two builds from one Builder share the
            // same list objects.
            SpendingReportPersistenceEntity spendingReportPersistenceEntity = new SpendingReportPersistenceEntity();
            spendingReportPersistenceEntity.expenseGroups = this.expenseGroups;
            spendingReportPersistenceEntity.personalAccountExpenseGroups = this.personalAccountExpenseGroups;
            spendingReportPersistenceEntity.dateStartReport = this.dateStartReport;
            spendingReportPersistenceEntity.dateEndReport = this.dateEndReport;
            spendingReportPersistenceEntity.showBalanceHistory = this.showBalanceHistory;
            spendingReportPersistenceEntity.showIncome = this.showIncome;
            spendingReportPersistenceEntity.showBillOrder = this.showBillOrder;
            spendingReportPersistenceEntity.showDetailizationOrder = this.showDetailizationOrder;
            spendingReportPersistenceEntity.activationDate = this.activationDate;
            return spendingReportPersistenceEntity;
        }
    }
}
