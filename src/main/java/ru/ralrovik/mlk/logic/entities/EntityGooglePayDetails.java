/*
 * Groups Google Pay details: a list of top-up account types, a key string and an
 * EntityGooglePayLimits object, all filled through setters after the empty constructor. String and
 * list presence goes through the Entity helpers, while limits presence is a plain null check.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityGooglePayDetails implements Entity {
    private List<EntityTopupAccount> accountTypes;
    private String key;
    private EntityGooglePayLimits limits;

    public EntityGooglePayDetails() {
    }

    public boolean hasAccountTypes() {
        return hasListValue(accountTypes);
    }

    public List<EntityTopupAccount> getAccountTypes() {
        return accountTypes;
    }

    public boolean hasKey() {
        return hasStringValue(key);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean hasLimits() {
        return limits != null;
    }

    public EntityGooglePayLimits getLimits() {
        return limits;
    }

    public void setLimits(EntityGooglePayLimits limits) {
        this.limits = limits;
    }

    /**
     * The details count as usable only when both limits and key are present. Account types play no
     * part, so an object with accounts but no key still returns false.
     */
    public boolean hasData() {
        return hasLimits() && hasKey();
    }

    /**
     * The parameter name differs from the field, but it is assigned to accountTypes, the same list
     * that hasAccountTypes and getAccountTypes read.
     */
    public void setAccountTypes(List<EntityTopupAccount> topupAccountTypes) {
        this.accountTypes = topupAccountTypes;
    }
}
