/*
 * Bundles the result of a spending report: a total amount, chart data, a list of spending groups
 * and a flag saying whether any spending exists. All values arrive through setters and start as
 * null or false. The presence checks differ: groups go through the inherited hasListValue helper,
 * while amount and chart data are tested only against null.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.spending.logic.entities.EntitySpendingChartData;
import ru.quararo.spending.logic.entities.EntitySpendingGroup;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntitySpendingReportData implements Entity {

    private EntityMoney amount;
    private EntitySpendingChartData chartData;
    private List<EntitySpendingGroup> groups;
    /**
     * Set independently of groups and amount, so it is not derived from them and can disagree with
     * hasGroups.
     */
    private boolean hasSpending;

    public List<EntitySpendingGroup> getGroups() {
        return groups;
    }

    public void setGroups(List<EntitySpendingGroup> groups) {
        this.groups = groups;
    }

    public boolean hasGroups() {
        return hasListValue(groups);
    }

    public EntityMoney getAmount() {
        return amount;
    }

    public void setAmount(EntityMoney amount) {
        this.amount = amount;
    }

    public boolean hasAmount() {
        return amount != null;
    }

    public boolean hasSpending() {
        return hasSpending;
    }

    public void setHasSpending(boolean hasSpending) {
        this.hasSpending = hasSpending;
    }

    public EntitySpendingChartData getChartData() {
        return chartData;
    }

    public void setChartData(EntitySpendingChartData chartData) {
        this.chartData = chartData;
    }

    public boolean hasChartData() {
        return chartData != null;
    }
}
