/*
 * Extends EntitySpendingPeriod with a nameRes int, set through setNameRes after construction; it
 * stays 0 until then.
 */
package ru.ralrovik.mlk.logic.entities.remainders;

import ru.ralrovik.mlk.logic.entities.EntitySpendingPeriod;

public class EntityRemaindersExpensesPeriod extends EntitySpendingPeriod {

    private int nameRes;

    public int getNameRes() {
        return nameRes;
    }

    public void setNameRes(int nameRes) {
        this.nameRes = nameRes;
    }
}
