/*
 * ExpensesInfoModel holds one expenses report: a report date string and a list of ExpensesGroup
 * entries. It can sum their totals and delegate an emptiness check to ListUtil. createModel
 * returns a blank instance to be filled through the setters.
 */
package ru.ralrovik.mlk.model.reports;

import eu.branebex.labs.android.robotools.content.Model;

import java.util.List;

import ru.ralrovik.mlk.utils.ListUtil;

public class ExpensesInfoModel extends Model {

    private String dateReport;
    private List<ExpensesGroup> groups;

    public static ExpensesInfoModel createModel() {
        return new ExpensesInfoModel();
    }

    /**
     * Adds each group's total as a double, so an empty list gives 0. groups and every total must
     * be non-null. The asserts run only with assertions enabled; otherwise a null throws
     * NullPointerException.
     */
    public double getTotalExpensesAmount() {
        double amount = 0;
        assert groups != null;
        for (ExpensesGroup group : groups) {
            assert group.getTotalAmount() != null;
            amount += group.getTotalAmount().doubleValue();
        }
        return amount;
    }

    public String getDateReport() {
        return dateReport;
    }

    public void setDateReport(String dateReport) {
        this.dateReport = dateReport;
    }

    public List<ExpensesGroup> getGroups() {
        return groups;
    }

    public void setGroups(List<ExpensesGroup> groups) {
        this.groups = groups;
    }

    public boolean isEmpty() {
        return ListUtil.isEmpty(groups);
    }
}
