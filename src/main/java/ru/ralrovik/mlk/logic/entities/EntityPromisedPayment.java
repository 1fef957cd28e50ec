/*
 * Gathers promised payment data: the active virtual payments, the offerings in two forms, a
 * conditional offering, a styled description, two integer totals and an expiration date. Setters
 * store each value as given, with no copying or validation. Callers use the has methods to check
 * the nullable parts before reading them.
 */
package ru.ralrovik.mlk.logic.entities;

import android.text.Spannable;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityPromisedPayment implements Entity {

    private List<EntityPromisedActiveVirtualPayment> activeVirtualPayments;
    private EntityPromisedAvailableOfferings availableOfferings;
    private List<EntityPromisedOffering> offerings;
    private EntityPromisedConditionalOffering conditionalOffering;
    private Spannable description;
    /**
     * maxAmount and activeVirtualPaymentSum are primitives, so they read as 0 until set, and no
     * presence check tells 0 apart from unset.
     */
    private int maxAmount;
    private int activeVirtualPaymentSum;
    private String expirationDate;

    public List<EntityPromisedActiveVirtualPayment> getActiveVirtualPayments() {
        return activeVirtualPayments;
    }

    public EntityPromisedAvailableOfferings getAvailableOfferings() {
        return availableOfferings;
    }

    public List<EntityPromisedOffering> getOfferings() {
        return offerings;
    }

    public EntityPromisedConditionalOffering getConditionalOffering() {
        return conditionalOffering;
    }

    public Spannable getDescription() {
        return description;
    }

    public int getMaxAmount() {
        return maxAmount;
    }

    public int getActiveVirtualPaymentSum() {
        return activeVirtualPaymentSum;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    /**
     * Both lists are checked through hasListValue from Entity, while each single object below is
     * present whenever it is not null.
     */
    public boolean hasActiveVirtualPayments() {
        return hasListValue(activeVirtualPayments);
    }

    public boolean hasAvailableOfferings() {
        return availableOfferings != null;
    }

    public boolean hasOfferings() {
        return hasListValue(offerings);
    }

    public boolean hasConditionalOffering() {
        return conditionalOffering != null;
    }

    /**
     * Only null counts as missing here, so an empty Spannable still counts as a description; the
     * expiration date uses hasStringValue instead.
     */
    public boolean hasDescription() {
        return description != null;
    }

    public boolean hasExpirationDate() {
        return hasStringValue(expirationDate);
    }

    public void setActiveVirtualPayments(List<EntityPromisedActiveVirtualPayment> activeVirtualPayments) {
        this.activeVirtualPayments = activeVirtualPayments;
    }

    public void setAvailableOfferings(EntityPromisedAvailableOfferings availableOfferings) {
        this.availableOfferings = availableOfferings;
    }

    public void setOfferings(List<EntityPromisedOffering> offerings) {
        this.offerings = offerings;
    }

    public void setConditionalOffering(EntityPromisedConditionalOffering conditionalOffering) {
        this.conditionalOffering = conditionalOffering;
    }

    public void setDescription(Spannable description) {
        this.description = description;
    }

    public void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setActiveVirtualPaymentSum(int activeVirtualPaymentSum) {
        this.activeVirtualPaymentSum = activeVirtualPaymentSum;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }
}
