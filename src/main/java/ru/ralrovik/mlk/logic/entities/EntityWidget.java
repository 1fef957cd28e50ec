/*
 * Carries the texts a widget shows: a balance with a separate sign flag, a time, and remainders
 * for calls, SMS and internet, each with its own unit, plus an error text for remainders. All
 * values are plain strings stored exactly as given. The has methods delegate to the Entity helper
 * hasStringValue, so callers can check a field before showing it, and hasRemainders combines three
 * of those checks.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityWidget implements Entity {

    private String balance;
    /**
     * The sign is read from this flag and never parsed from the balance string; it is false until
     * set.
     */
    private boolean balanceNegative = false;
    private String time;
    private String calls;
    private String callsUnit;
    private String sms;
    private String smsUnit;
    private String inet;
    private String inetUnit;
    /**
     * Text for the case where remainders cannot be shown; hasRemaindersError checks it, and
     * hasRemainders ignores it.
     */
    private String remaindersError;

    public String getBalance() {
        return balance;
    }

    public String getCalls() {
        return calls;
    }

    public String getCallsUnit() {
        return callsUnit;
    }

    public String getInet() {
        return inet;
    }

    public String getInetUnit() {
        return inetUnit;
    }

    public String getRemaindersError() {
        return remaindersError;
    }

    public String getSms() {
        return sms;
    }

    public String getSmsUnit() {
        return smsUnit;
    }

    public String getTime() {
        return time;
    }

    public boolean hasBalance() {
        return hasStringValue(balance);
    }

    public boolean hasCalls() {
        return hasStringValue(calls);
    }

    public boolean hasCallsUnit() {
        return hasStringValue(callsUnit);
    }

    public boolean hasInet() {
        return hasStringValue(inet);
    }

    public boolean hasInetUnit() {
        return hasStringValue(inetUnit);
    }

    /**
     * True when at least one of calls, sms or inet has a value. Units and the remainders error are
     * not considered, so a widget with only units set reports no remainders.
     */
    public boolean hasRemainders() {
        return hasCalls() || hasSms() || hasInet();
    }

    public boolean hasRemaindersError() {
        return hasStringValue(remaindersError);
    }

    public boolean hasSms() {
        return hasStringValue(sms);
    }

    public boolean hasSmsUnit() {
        return hasStringValue(smsUnit);
    }

    public boolean hasTime() {
        return hasStringValue(time);
    }

    public boolean isBalanceNegative() {
        return balanceNegative;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBalanceNegative(boolean balanceNegative) {
        this.balanceNegative = balanceNegative;
    }

    public void setCalls(String calls) {
        this.calls = calls;
    }

    public void setCallsUnit(String callsUnit) {
        this.callsUnit = callsUnit;
    }

    public void setInet(String inet) {
        this.inet = inet;
    }

    public void setInetUnit(String inetUnit) {
        this.inetUnit = inetUnit;
    }

    public void setRemaindersError(String remaindersError) {
        this.remaindersError = remaindersError;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    public void setSmsUnit(String smsUnit) {
        this.smsUnit = smsUnit;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
