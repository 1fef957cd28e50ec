/*
 * Carries a claim action's name and type, both read-only. Only the type has a presence check, so a
 * caller reading the name must handle null on its own.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An action offered on a claim (ADD, CLOSE).
 */
public class DataEntityClaimAction extends BaseEntity {

    private String actionName;
    private String actionType;

    public String getActionName() {
        return actionName;
    }

    public String getActionType() {
        return actionType;
    }

    public boolean hasActionType() {
        return hasStringValue(actionType);
    }
}
