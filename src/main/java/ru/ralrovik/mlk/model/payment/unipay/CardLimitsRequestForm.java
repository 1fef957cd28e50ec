/*
 * Builds a limit-change request in a fixed flow. create ties the form to a card id that cannot
 * change afterwards, withLimits sets all four limits at once, and withPayPIN adds the PIN. Both
 * return the same form, so calls chain as create(id).withLimits(...).withPayPIN(pin). Until they
 * are set, the limits and the PIN stay null.
 */
package ru.ralrovik.mlk.model.payment.unipay;

import java.math.BigDecimal;

/**
 * New payment limits of a card with the payment PIN that confirms them (sent by EditCardLimitsRequest).
 */
public class CardLimitsRequestForm {

    private final String cardId;
    private BigDecimal singleLimit;
    private BigDecimal dayLimit;
    private BigDecimal weekLimit;
    private BigDecimal monthLimit;
    private String payPin;

    private CardLimitsRequestForm(String cardId) {
        this.cardId = cardId;
    }

    public static CardLimitsRequestForm create(String cardId) {
        return new CardLimitsRequestForm(cardId);
    }

    /**
     * Overwrites all four limits together, so a null argument leaves that limit null in the form.
     */
    public CardLimitsRequestForm withLimits(BigDecimal singleLimit, BigDecimal dayLimit, BigDecimal weekLimit, BigDecimal monthLimit) {
        this.singleLimit = singleLimit;
        this.dayLimit = dayLimit;
        this.weekLimit = weekLimit;
        this.monthLimit = monthLimit;
        return this;
    }

    public CardLimitsRequestForm withPayPIN(String payPin) {
        this.payPin = payPin;
        return this;
    }

    public String getCardId() {
        return cardId;
    }

    public BigDecimal getSingleLimit() {
        return singleLimit;
    }

    public BigDecimal getDayLimit() {
        return dayLimit;
    }

    public BigDecimal getWeekLimit() {
        return weekLimit;
    }

    public BigDecimal getMonthLimit() {
        return monthLimit;
    }

    public String getPayPin() {
        return payPin;
    }
}
