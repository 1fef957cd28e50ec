/*
 * Describes one top-up amount and whether it is flagged as suggested.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityMoney;

public class EntityTopUpSum implements Entity {
    private EntityMoney amount;
    private boolean isSuggested;

    public EntityMoney getAmount() {
        return amount;
    }

    /**
     * Reports only whether an amount is set; the isSuggested flag plays no part in the result.
     */
    public boolean hasSuggestedAmount() {
        return amount != null;
    }

    public boolean isSuggested() {
        return isSuggested;
    }

    public void setAmount(EntityMoney amount) {
        this.amount = amount;
    }

    public void setSuggested(boolean suggested) {
        isSuggested = suggested;
    }
}
