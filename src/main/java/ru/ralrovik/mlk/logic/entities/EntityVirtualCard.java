/*
 * Wraps the data entity for a virtual card's details and adds four values held only here: a masked
 * card number, a card id, a current tariff and a status. Reads of the card, info, params and
 * tariffs go through to the wrapped data entity. Each has* query asks hasDataEntity() first, so it
 * also answers for a card built with no data. The matching getters skip that check, so callers
 * should ask the has* method before reading.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.EntityWrapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCard;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardParam;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardDetails;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardTariff;

public class EntityVirtualCard extends EntityWrapper<DataEntityVirtualCardDetails> {

    /**
     * These four fields are not taken from the wrapped data. They stay null until their setters
     * run.
     */
    private String maskedCardNumber;
    private String cardId;
    private DataEntityVirtualCardTariff currentTariff;
    private String status;

    public EntityVirtualCard(DataEntityVirtualCardDetails data) {
        super(data);
    }

    /**
     * A card whose details could not be had: it holds no data.
     */
    public EntityVirtualCard(boolean error) {
        super(null);
    }

    /**
     * Asks the wrapped entity through hasVirtualCard(). This class has no getter that returns the
     * card itself.
     */
    public boolean hasCard() {
        return hasDataEntity() && getDataEntity().hasVirtualCard();
    }

    public boolean hasInfo() {
        return hasDataEntity() && getDataEntity().hasInfo();
    }

    /**
     * Has no guard of its own, so call it only after hasInfo() returns true. getParams() and
     * getTariffs() below follow the same rule with their own has* checks.
     */
    public DataEntityVirtualCard getInfo() {
        return getDataEntity().getInfo();
    }

    public boolean hasParams() {
        return hasDataEntity() && getDataEntity().hasParams();
    }

    public List<DataEntityVirtualCardParam> getParams() {
        return getDataEntity().getParams();
    }

    public boolean hasTariffs() {
        return hasDataEntity() && getDataEntity().hasTariffs();
    }

    public List<DataEntityVirtualCardTariff> getTariffs() {
        return getDataEntity().getTariffs();
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public void setMaskedCardNumber(String maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
    }

    public boolean hasMaskedCardNumber() {
        return hasStringValue(maskedCardNumber);
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public boolean hasCardId() {
        return hasStringValue(cardId);
    }

    public DataEntityVirtualCardTariff getCurrentTariff() {
        return currentTariff;
    }

    public void setCurrentTariff(DataEntityVirtualCardTariff currentTariff) {
        this.currentTariff = currentTariff;
    }

    /**
     * Tests only this class's own field. The tariffs list in the wrapped data is not consulted.
     */
    public boolean hasCurrentTariff() {
        return currentTariff != null;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public boolean hasStatus() {
        return hasStringValue(status);
    }
}
