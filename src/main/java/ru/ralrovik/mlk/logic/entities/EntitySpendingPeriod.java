/*
 * Extends the report period with one singleRange flag, held as a plain field with its own getter
 * and setter.
 */
package ru.ralrovik.mlk.logic.entities;

public class EntitySpendingPeriod extends EntityReportPeriod {

    private boolean singleRange;

    public boolean isSingleRange() {
        return singleRange;
    }

    public void setSingleRange(boolean singleRange) {
        this.singleRange = singleRange;
    }
}
