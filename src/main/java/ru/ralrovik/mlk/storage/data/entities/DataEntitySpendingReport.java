package ru.ralrovik.mlk.storage.data.entities;

import java.util.HashMap;
import java.util.Map;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingGroup;

public class DataEntitySpendingReport extends DataEntityApiResponse {

    /**
     * Starts as an empty map, so getExpenseGroups is non-null unless setExpenseGroups is given
     * null.
     */
    private Map<String, DataEntitySpendingGroup> expenseGroups = new HashMap<>();
    /**
     * There is no initializer and no setter in this class, so this stays null unless filled some
     * other way. Check hasPersonalAccountExpenseGroups before use.
     */
    private Map<String, DataEntitySpendingGroup> personalAccountExpenseGroups;
    /**
     * Report bounds are kept as strings. Nothing here parses them or checks that the start comes
     * before the end.
     */
    private String dateStartReport;
    private String dateEndReport;
    /**
     * These flags are primitive, so an unset flag reads as false.
     */
    private boolean showBalanceHistory;
    private boolean showIncome;
    private boolean showBillOrder;
    private boolean showDetailizationOrder;
    /**
     * There is no setter here. Read it through getActivationDate after hasActivationDate.
     */
    private String activationDate;

    public Map<String, DataEntitySpendingGroup> getExpenseGroups() {
        return expenseGroups;
    }

    public void setExpenseGroups(Map<String, DataEntitySpendingGroup> expenseGroups) {
        this.expenseGroups = expenseGroups;
    }

    public boolean hasExpenseGroups() {
        return hasMapValue(expenseGroups);
    }

    public Map<String, DataEntitySpendingGroup> getPersonalAccountExpenseGroups() {
        return personalAccountExpenseGroups;
    }

    public boolean hasPersonalAccountExpenseGroups() {
        return hasMapValue(personalAccountExpenseGroups);
    }

    public String getDateStartReport() {
        return dateStartReport;
    }

    public void setDateStartReport(String dateStartReport) {
        this.dateStartReport = dateStartReport;
    }

    public boolean hasDateStartReport() {
        return hasStringValue(dateStartReport);
    }

    public String getDateEndReport() {
        return dateEndReport;
    }

    public void setDateEndReport(String dateEndReport) {
        this.dateEndReport = dateEndReport;
    }

    public boolean hasDateEndReport() {
        return hasStringValue(dateEndReport);
    }

    public boolean isShowBalanceHistory() {
        return showBalanceHistory;
    }

    public void setShowBalanceHistory(boolean showBalanceHistory) {
        this.showBalanceHistory = showBalanceHistory;
    }

    public boolean isShowIncome() {
        return showIncome;
    }

    public void setShowIncome(boolean showIncome) {
        this.showIncome = showIncome;
    }

    public boolean isShowBillOrder() {
        return showBillOrder;
    }

    public void setShowBillOrder(boolean showBillOrder) {
        this.showBillOrder = showBillOrder;
    }

    public boolean isShowDetailizationOrder() {
        return showDetailizationOrder;
    }

    public void setShowDetailizationOrder(boolean showDetailizationOrder) {
        this.showDetailizationOrder = showDetailizationOrder;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public boolean hasActivationDate() {
        return hasStringValue(activationDate);
    }
}
