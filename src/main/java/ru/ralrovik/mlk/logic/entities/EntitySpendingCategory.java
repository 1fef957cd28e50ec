/*
 * Holds a total amount and a list of expandable groups, each pairing an
 * EntitySpendingCategoryGroup with its EntitySpendingCategoryChild entries in the shape
 * AdapterRecyclerExpandable takes. Both values come from the single constructor and can later be
 * replaced by setters. There is no no-argument constructor and no has-method, so null arguments
 * are stored unchecked.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.spending.logic.entities.EntitySpendingCategoryChild;
import ru.quararo.spending.logic.entities.EntitySpendingCategoryGroup;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.zenbeno.uikit.adapters.AdapterRecyclerExpandable;

public class EntitySpendingCategory implements Entity {

    private EntityMoney amount;
    private List<AdapterRecyclerExpandable.Group<EntitySpendingCategoryGroup, EntitySpendingCategoryChild>> items;

    public EntityMoney getAmount() {
        return amount;
    }

    public void setAmount(EntityMoney amount) {
        this.amount = amount;
    }

    public List<AdapterRecyclerExpandable.Group<EntitySpendingCategoryGroup, EntitySpendingCategoryChild>> getItems() {
        return items;
    }

    public void setItems(List<AdapterRecyclerExpandable.Group<EntitySpendingCategoryGroup, EntitySpendingCategoryChild>> items) {
        this.items = items;
    }

    /**
     * The only constructor, placed after the accessors; it stores both arguments directly, without
     * copying the list.
     */
    public EntitySpendingCategory(EntityMoney amount, List<AdapterRecyclerExpandable.Group<EntitySpendingCategoryGroup, EntitySpendingCategoryChild>> items) {
        this.amount = amount;
        this.items = items;
    }
}
