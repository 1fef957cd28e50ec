/*
 * Holds three account-number strings for a profile, each with a getter, a setter and a has-check.
 * The has-checks delegate to hasStringValue inherited from Entity, so that helper decides what
 * counts as present rather than a plain null test.
 */
package ru.quararo.profile.impl.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityProfileAccountNumber implements Entity {

    private String accountNumber;
    private String personalAccountNumber;
    private String personalAccountStart;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * The three fields are independent, so setting one never fills or clears the others.
     */
    public boolean hasAccountNumber() {
        return hasStringValue(accountNumber);
    }

    public String getPersonalAccountNumber() {
        return personalAccountNumber;
    }

    public void setPersonalAccountNumber(String personalAccountNumber) {
        this.personalAccountNumber = personalAccountNumber;
    }

    public boolean hasPersonalAccountNumber() {
        return hasStringValue(personalAccountNumber);
    }

    public String getPersonalAccountStart() {
        return personalAccountStart;
    }

    public void setPersonalAccountStart(String personalAccountStart) {
        this.personalAccountStart = personalAccountStart;
    }

    public boolean hasPersonalAccountStart() {
        return hasStringValue(personalAccountStart);
    }
}
