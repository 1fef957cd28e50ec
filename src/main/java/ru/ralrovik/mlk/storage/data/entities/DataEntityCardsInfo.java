/*
 * Carries the settings and display strings returned with card information: amount bounds, hint and
 * title strings, a nested autopayment block and a nested set of failure messages. Unlike most
 * responses in this package, it has no has-methods, so callers test the nested objects and strings
 * for null themselves.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityCardsInfo extends DataEntityApiResponse {

    /**
     * No default is assigned, so this stays null until set, and getAutopayment returns it as it
     * is.
     */
    private DataEntityCardsInfoAutopayment autopayment;
    private DataEntityCardsInfoFailMessage failMessage;
    private String hintBillDelivery;
    private String hintCommission;
    /**
     * maxAmount and minAmount are primitive ints, so a value never assigned reads as 0; with both
     * unassigned, a range check of min <= x <= max accepts only 0.
     */
    private int maxAmount;
    private int minAmount;
    private String titleAmount;
    private String titleButton;
    private String titleCard;
    private String titlePhone;
    private String titleSection;

    public DataEntityCardsInfoAutopayment getAutopayment() { return autopayment; }

    public DataEntityCardsInfoFailMessage getFailMessage() { return failMessage; }

    public String getHintBillDelivery() { return hintBillDelivery; }

    public String getHintCommission() { return hintCommission; }

    public int getMaxAmount() { return maxAmount; }

    public int getMinAmount() { return minAmount; }

    public String getTitleAmount() { return titleAmount; }

    public String getTitleButton() { return titleButton; }

    public String getTitleCard() { return titleCard; }

    public String getTitlePhone() { return titlePhone; }

    public String getTitleSection() { return titleSection; }

    public void setAutopayment(DataEntityCardsInfoAutopayment autopayment) { this.autopayment = autopayment; }

    public void setFailMessage(DataEntityCardsInfoFailMessage failMessage) { this.failMessage = failMessage; }

    public void setHintBillDelivery(String hintBillDelivery) { this.hintBillDelivery = hintBillDelivery; }

    public void setHintCommission(String hintCommission) { this.hintCommission = hintCommission; }

    public void setMaxAmount(int maxAmount) { this.maxAmount = maxAmount; }

    public void setMinAmount(int minAmount) { this.minAmount = minAmount; }

    public void setTitleAmount(String titleAmount) { this.titleAmount = titleAmount; }

    public void setTitleButton(String titleButton) { this.titleButton = titleButton; }

    public void setTitleCard(String titleCard) { this.titleCard = titleCard; }

    public void setTitlePhone(String titlePhone) { this.titlePhone = titlePhone; }

    public void setTitleSection(String titleSection) { this.titleSection = titleSection; }
}
