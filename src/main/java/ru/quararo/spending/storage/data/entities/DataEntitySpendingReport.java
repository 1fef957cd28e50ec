/*
 * Holds a spending report for a date range: start and end dates, an activation date, expense
 * groups keyed by string, a separate map for personal-account groups and four display flags. The
 * date fields and both maps have has-methods that delegate to inherited helpers. The flags are
 * primitive booleans and default to false.
 */
package ru.quararo.spending.storage.data.entities;

import java.util.HashMap;
import java.util.Map;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntitySpendingReport extends DataEntityApiResponse {

    /**
     * There is no setter for this field in the class, so hasActivationDate should be checked
     * before getActivationDate is used.
     */
    private String activationDate;
    private String dateEndReport;
    private String dateStartReport;
    /**
     * Starts as an empty HashMap, so getExpenseGroups returns a non-null map unless
     * setExpenseGroups is given null.
     */
    private Map<String, DataEntitySpendingGroup> expenseGroups = new HashMap<>();
    /**
     * Has no initializer and no setter in this class, so it stays null unless some code writes the
     * field directly, and getPersonalAccountExpenseGroups can return null.
     */
    private Map<String, DataEntitySpendingGroup> personalAccountExpenseGroups;
    /**
     * The four flags are primitive booleans, so an absent value reads as false and cannot be told
     * apart from an explicit false.
     */
    private boolean showBalanceHistory;
    private boolean showBillOrder;
    private boolean showDetailizationOrder;
    private boolean showIncome;

    public String getActivationDate() {
        return activationDate;
    }

    public String getDateEndReport() {
        return dateEndReport;
    }

    public String getDateStartReport() {
        return dateStartReport;
    }

    public Map<String, DataEntitySpendingGroup> getExpenseGroups() {
        return expenseGroups;
    }

    public Map<String, DataEntitySpendingGroup> getPersonalAccountExpenseGroups() {
        return personalAccountExpenseGroups;
    }

    public boolean hasActivationDate() {
        return hasStringValue(activationDate);
    }

    public boolean hasDateEndReport() {
        return hasStringValue(dateEndReport);
    }

    public boolean hasDateStartReport() {
        return hasStringValue(dateStartReport);
    }

    public boolean hasExpenseGroups() {
        return hasMapValue(expenseGroups);
    }

    public boolean hasPersonalAccountExpenseGroups() {
        return hasMapValue(personalAccountExpenseGroups);
    }

    public boolean isShowBalanceHistory() {
        return showBalanceHistory;
    }

    public boolean isShowBillOrder() {
        return showBillOrder;
    }

    public boolean isShowDetailizationOrder() {
        return showDetailizationOrder;
    }

    public boolean isShowIncome() {
        return showIncome;
    }

    public void setDateEndReport(String dateEndReport) {
        this.dateEndReport = dateEndReport;
    }

    public void setDateStartReport(String dateStartReport) {
        this.dateStartReport = dateStartReport;
    }

    /**
     * Stores the caller's map reference instead of copying it, so later changes the caller makes
     * to that map show through getExpenseGroups.
     */
    public void setExpenseGroups(Map<String, DataEntitySpendingGroup> expenseGroups) {
        this.expenseGroups = expenseGroups;
    }

    public void setShowBalanceHistory(boolean showBalanceHistory) {
        this.showBalanceHistory = showBalanceHistory;
    }

    public void setShowBillOrder(boolean showBillOrder) {
        this.showBillOrder = showBillOrder;
    }

    public void setShowDetailizationOrder(boolean showDetailizationOrder) {
        this.showDetailizationOrder = showDetailizationOrder;
    }

    public void setShowIncome(boolean showIncome) {
        this.showIncome = showIncome;
    }
}
