/*
 * One stored spending report, with its scalar fields and two group lists held in memory. On save
 * the DAO writes the groups from these lists separately, tagged with this report's id. On load
 * convertFull appends them back by type. equals and hashCode cover the lists and fields but not
 * the inherited cachedAt, which getCacheTime reads. The list getters return fresh copies typed to
 * the group interface.
 */
package ru.quararo.spending.storage.repository.db.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class SpendingReportPersistenceEntity extends BaseDbEntity implements ISpendingReportPersistenceEntity {

    /**
     * convertFull appends to both lists, so a report made with the no-arg constructor starts with
     * empty, non-null lists. The Builder replaces these with whatever it was given.
     */
    public List<SpendingGroupPersistenceEntity> expenseGroups = new ArrayList<>();
    public List<SpendingGroupPersistenceEntity> personalAccountExpenseGroups = new ArrayList<>();

    /**
     * Dates are kept as plain strings and are neither parsed nor checked here.
     */
    public String dateStartReport;

    public String dateEndReport;

    public boolean showBalanceHistory;

    public boolean showIncome;

    public boolean showBillOrder;

    public boolean showDetailizationOrder;

    public String activationDate;

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        SpendingReportPersistenceEntity that = (SpendingReportPersistenceEntity) object;
        if (showBalanceHistory != that.showBalanceHistory) return false;
        if (showIncome != that.showIncome) return false;
        if (showBillOrder != that.showBillOrder) return false;
        if (showDetailizationOrder != that.showDetailizationOrder) return false;
        if (!Objects.equals(expenseGroups, that.expenseGroups))
            return false;
        if (!Objects.equals(personalAccountExpenseGroups, that.personalAccountExpenseGroups)) return false;
        if (!Objects.equals(dateStartReport, that.dateStartReport)) return false;
        if (!Objects.equals(dateEndReport, that.dateEndReport)) return false;
        return Objects.equals(activationDate, that.activationDate);
    }

    @Override
    public int hashCode() {
        // This uses the same fields as equals, so equal reports hash alike. Each boolean adds 1
        // when true and 0 when false.
        int result = expenseGroups != null ? expenseGroups.hashCode() : 0;
        result = 31 * result + (personalAccountExpenseGroups != null ? personalAccountExpenseGroups.hashCode() : 0);
        result = 31 * result + (dateStartReport != null ? dateStartReport.hashCode() : 0);
        result = 31 * result + (dateEndReport != null ? dateEndReport.hashCode() : 0);
        result = 31 * result + (showBalanceHistory ? 1 : 0);
        result = 31 * result + (showIncome ? 1 : 0);
        result = 31 * result + (showBillOrder ? 1 : 0);
        result = 31 * result + (showDetailizationOrder ? 1 : 0);
        result = 31 * result + (activationDate != null ? activationDate.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Nested groups print through their own toString, which includes parentId.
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

    /**
     * Returns the cachedAt field inherited from BaseDbEntity.
     */
    @Override
    public long getCacheTime() {
        return super.cachedAt;
    }

    /**
     * The ArrayList copy lets a List<SpendingGroupPersistenceEntity> be returned as a
     * List<ISpendingGroupPersistenceEntity>, which generics would not allow for the field itself.
     * Adding to or removing from the copy leaves the field's list unchanged, but the elements are
     * the same group objects. A null list gives null.
     */
    @Override
    public List<ISpendingGroupPersistenceEntity> getExpenseGroups() {
        return expenseGroups != null ? new ArrayList<>(expenseGroups) : null;
    }

    @Override
    public List<ISpendingGroupPersistenceEntity> getPersonalAccountExpenseGroups() {
        // Same copying and null handling as getExpenseGroups, applied to the personal-account
        // list.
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

    /**
     * Unset fields stay null or false.
     */
    public static final class Builder {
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

        /**
         * Lists are assigned by reference, so later changes to the caller's list appear in the
         * entity. A list never passed to the builder overwrites the default empty list with null,
         * and saveSpendingGroups would then throw when iterating it.
         */
        public SpendingReportPersistenceEntity build() {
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

        /**
         * The given list is kept as is, without copying.
         */
        public Builder expenseGroups(List<SpendingGroupPersistenceEntity> expenseGroups) {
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
    }
}
