/*
 * Holds the amount, commission and total of a transfer as money values, each set separately. The
 * total is stored as given and is not computed from the other two here, so keeping the three
 * consistent is up to the caller. Each has-method is a plain null check.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityMoney;

public class EntityTransfer implements Entity {
    private EntityMoney amount;
    private EntityMoney commission;
    private EntityMoney total;

    public EntityMoney getAmount() {
        return amount;
    }

    public EntityMoney getCommission() {
        return commission;
    }

    public EntityMoney getTotal() {
        return total;
    }

    public boolean hasAmount() {
        return amount != null;
    }

    public boolean hasCommission() {
        return commission != null;
    }

    public boolean hasTotal() {
        return total != null;
    }

    public void setAmount(EntityMoney amount) {
        this.amount = amount;
    }

    public void setCommission(EntityMoney commission) {
        this.commission = commission;
    }

    public void setTotal(EntityMoney total) {
        this.total = total;
    }
}
