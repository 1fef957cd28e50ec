/*
 * Holds one autopayment for the logic layer. The constructor copies the id, card id, card name,
 * name, type and hint from a DataEntityAutopayment. The card info, card number, phone, payment
 * date and time, and both money amounts start null and are filled only through their setters.
 * Callers can use the has* methods to test a field before reading it. isTypeThreshold separates
 * threshold autopayments from other types.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.uikit.cards.CardInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAutopayment;

public class EntityAutopayment implements Entity {

    private String id;

    private Integer type;

    /**
     * Filled only by setCardInfo; hasCardInfo reports whether that has happened.
     */
    private CardInfo cardInfo;

    private EntityMsisdn phone;
    private EntityDate paymentDate;
    /**
     * The time is an EntityString, kept apart from the EntityDate in paymentDate. Each is set on
     * its own, and there is no hasPaymentTime check.
     */
    private EntityString paymentTime;

    private EntityMoney money;
    /**
     * Neither money field has a has* check, so getMoney and getThresholdMoney return null until
     * their setters run.
     */
    private EntityMoney thresholdMoney;

    private String cardId;
    private String cardName;
    /**
     * Unlike cardId and cardName, this is not read from the data entity, so it stays null until
     * setCardNumber is called.
     */
    private String cardNumber;

    private String name;
    private String hintAutopays;


    /**
     * Calls each getter of dataEntity once, so a null dataEntity throws NullPointerException. The
     * id comes from getApsId. Nulls returned by the data entity are stored as they are.
     */
    public EntityAutopayment(DataEntityAutopayment dataEntity) {
        this.id = dataEntity.getApsId();
        this.cardId = dataEntity.getCardId();
        this.cardName = dataEntity.getCardName();
        this.name = dataEntity.getName();
        this.type = dataEntity.getType();
        this.hintAutopays = dataEntity.getHintAutopays();

    }

    public String getCardId() {
        return cardId;
    }

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getHintAutopays() {
        return hintAutopays;
    }

    public String getId() {
        return id;
    }

    public EntityMoney getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public EntityDate getPaymentDate() {
        return paymentDate;
    }

    public EntityString getPaymentTime() {
        return paymentTime;
    }

    public EntityMsisdn getPhone() {
        return phone;
    }

    public EntityMoney getThresholdMoney() {
        return thresholdMoney;
    }

    public Integer getType() {
        return type;
    }

    /**
     * String fields are tested through Entity's hasStringValue, while object fields such as
     * cardInfo use a plain null check.
     */
    public boolean hasCardId() {
        return hasStringValue(cardId);
    }

    public boolean hasCardInfo() {
        return cardInfo != null;
    }

    public boolean hasCardName() {
        return hasStringValue(cardName);
    }

    public boolean hasCardNumber() {
        return hasStringValue(cardNumber);
    }

    public boolean hasHintAutopays() {
        return hasStringValue(hintAutopays);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasPaymentDate() {
        return paymentDate != null;
    }

    public boolean hasPhone() {
        return phone != null;
    }

    public boolean hasType() {
        return type != null;
    }

    // type 0 marks a threshold autopayment
    public boolean isTypeThreshold() {
        // hasType() runs first, so a null type gives false instead of a NullPointerException from
        // type.equals.
        return hasType() && type.equals(EnumAutopaymentType.TYPE_THRESHOLD);
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardInfo(CardInfo value) {
        this.cardInfo = value;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setHintAutopays(String hintAutopays) {
        this.hintAutopays = hintAutopays;
    }

    public void setMoney(EntityMoney moneyEntity) {
        this.money = moneyEntity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentDate(EntityDate paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentTime(EntityString paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setPhone(EntityMsisdn value) {
        this.phone = value;
    }

    public void setThresholdMoney(EntityMoney thresholdMoney) {
        this.thresholdMoney = thresholdMoney;
    }

    public void setType(Integer value) {
        this.type = value;
    }
}
