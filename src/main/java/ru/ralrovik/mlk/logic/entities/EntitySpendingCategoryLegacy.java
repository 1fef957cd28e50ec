/*
 * Simple spending category with a name, a Spannable URL and an amount, all filled through setters
 * and starting null. hasUrl is a bare null test, so any non-null Spannable, even an empty one,
 * counts as present.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.EntityMoney;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;

public class EntitySpendingCategoryLegacy implements Entity {

    private String name;
    private Spannable url;
    private EntityMoney amount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Spannable getUrl() {
        return url;
    }

    public void setUrl(Spannable url) {
        this.url = url;
    }

    public boolean hasUrl() {
        return url != null;
    }

    public EntityMoney getAmount() {
        return amount;
    }

    public void setAmount(EntityMoney amount) {
        this.amount = amount;
    }
}
