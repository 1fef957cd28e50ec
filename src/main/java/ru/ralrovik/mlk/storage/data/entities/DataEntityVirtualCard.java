/*
 * Read-only card record holding the holder, id, contract number, expiry, full number, PAN ending
 * and CVC2, all as strings. Each field is paired with a has-method that uses the inherited
 * hasStringValue, and nothing in this class assigns the fields.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityVirtualCard extends BaseEntity {

    private String cardHolder;
    private String cardId;
    private String contractNumber;
    private String expiryDate;
    private String cardNumber;
    private String panEnd;
    private String cvc2;

    public String getCardId() {
        return cardId;
    }

    public boolean hasCardId() {
        return hasStringValue(cardId);
    }

    /**
     * Getter names differ from the field names: getNumber reads cardNumber, getCvc reads cvc2 and
     * getHolder reads cardHolder.
     */
    public String getNumber() {
        return cardNumber;
    }

    public boolean hasCardNumber() {
        return hasStringValue(cardNumber);
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public boolean hasContractNumber() {
        return hasStringValue(contractNumber);
    }

    public String getCvc() {
        return cvc2;
    }

    public boolean hasCvc() {
        return hasStringValue(cvc2);
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public boolean hasExpiryDate() {
        return hasStringValue(expiryDate);
    }

    /**
     * panEnd is a separate field and is not derived from cardNumber, so the two are read
     * independently.
     */
    public String getPanEnd() {
        return panEnd;
    }

    public boolean hasPanEnd() {
        return hasStringValue(panEnd);
    }

    public String getHolder() {
        return cardHolder;
    }

    public boolean hasHolder() {
        return hasStringValue(cardHolder);
    }
}
