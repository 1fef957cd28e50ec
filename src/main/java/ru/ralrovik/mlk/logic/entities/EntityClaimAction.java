package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * An action a claim offers (add a comment, close it): its button name and type.
 */
public class EntityClaimAction implements Entity {

    private String actionName;
    private String actionType;

    public String getActionName() {
        return actionName;
    }

    public String getActionType() {
        return actionType;
    }

    public boolean hasActionName() {
        return hasStringValue(actionName);
    }

    public boolean hasActionType() {
        return hasStringValue(actionType);
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }
}
