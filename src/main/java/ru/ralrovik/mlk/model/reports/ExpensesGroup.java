package ru.ralrovik.mlk.model.reports;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of expenses of /api/reports/expenses (an entry of "expenseGroups", its key being the group's
 * name): its total, its share of all expenses in percent and its expenses. Groups sort by total, the
 * largest first; the colour is given after sorting.
 */
public class ExpensesGroup implements Comparable<ExpensesGroup> {

    private BigDecimal totalAmount;
    private BigDecimal percent;
    private List<ExpensesDetails> expenses;

    private transient String groupName;
    private transient int groupColor;

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public BigDecimal getPercent() {
        return percent;
    }

    public List<ExpensesDetails> getExpenses() {
        if (expenses == null) {
            expenses = new ArrayList<>();
        }
        return expenses;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupColor() {
        return groupColor;
    }

    public void setGroupColor(int groupColor) {
        this.groupColor = groupColor;
    }

    @Override
    public int compareTo(ExpensesGroup other) {
        BigDecimal mine = totalAmount != null ? totalAmount : BigDecimal.ZERO;
        BigDecimal theirs = other.totalAmount != null ? other.totalAmount : BigDecimal.ZERO;
        return theirs.compareTo(mine);
    }
}
