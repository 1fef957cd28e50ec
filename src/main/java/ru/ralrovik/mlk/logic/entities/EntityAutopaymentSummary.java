/*
 * Stores display-ready values only; nothing is computed or checked. Whether threshold or time is
 * filled for a given type is left to the code that sets them.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

/**
 * What a new autopayment will do, as the summary screen shows it: name, type, threshold or payment time (by type), phone, card and amount, formatted.
 */
public class EntityAutopaymentSummary implements Entity {

    private String name;
    /**
     * Plain int with no has check, so a summary whose type was never set reports type 0.
     */
    private int type;
    private String threshold;
    /**
     * An EntityString rather than a String, so hasTime tests it against null instead of using
     * hasStringValue as hasThreshold does.
     */
    private EntityString time;
    private String phone;
    private EntityCard card;
    private String amount;

    public String getAmount() {
        return amount;
    }

    public EntityCard getCard() {
        return card;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getThreshold() {
        return threshold;
    }

    public EntityString getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public boolean hasThreshold() {
        return hasStringValue(threshold);
    }

    public boolean hasTime() {
        return time != null;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCard(EntityCard card) {
        this.card = card;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }

    public void setTime(EntityString time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
