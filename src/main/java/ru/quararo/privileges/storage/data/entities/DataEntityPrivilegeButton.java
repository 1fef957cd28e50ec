/*
 * Plain data holder for one benefit button: four strings, each with a getter and a has-check, and
 * every has-check delegates to BaseEntity's hasStringValue.
 */
package ru.quararo.privileges.storage.data.entities;

import ru.quararo.privileges.storage.data.config.PrivilegesApiConfig;
import ru.zenbeno.data.core.BaseEntity;

/**
 * A benefit's button: it calls a number, opens a link or, with the BUY_VIP action, buys VIP.
 */
public class DataEntityPrivilegeButton extends BaseEntity {
    private String text;
    private String number;
    private String link;
    private String action;

    public String getAction() {
        return action;
    }

    public String getLink() {
        return link;
    }

    public String getNumber() {
        return number;
    }

    public String getText() {
        return text;
    }

    public boolean hasAction() {
        return hasStringValue(action);
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }

    public boolean hasNumber() {
        return hasStringValue(number);
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    /**
     * hasAction runs first and && short-circuits, so equals is reached only after that check
     * passes; the match against PRIVILEGE_ACTION_BUY_VIP is exact and case-sensitive.
     */
    public boolean isActionBuy() {
        return hasAction() && action.equals(PrivilegesApiConfig.Values.PRIVILEGE_ACTION_BUY_VIP);
    }
}
