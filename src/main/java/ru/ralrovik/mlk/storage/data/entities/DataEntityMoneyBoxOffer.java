/*
 * One money-box product offering: an availability flag, texts, an option id, a remainder type, a
 * list of deposit units and a single withdraw unit. Deposits form a list while withdraw is one
 * DataEntityMoneyBoxTransactionUnit, so callers check hasDeposit and hasWithdraw separately.
 * available is primitive and reads false when never assigned.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityMoneyBoxOffer extends BaseEntity {

    private boolean available;
    private String description;
    private String offerType;
    private String optionId;
    private String remainderType;
    private String title;
    /**
     * Several deposit units can be present, but only one withdraw unit.
     */
    private List<DataEntityMoneyBoxTransactionUnit> deposit;
    private DataEntityMoneyBoxTransactionUnit withdraw;

    public List<DataEntityMoneyBoxTransactionUnit> getDeposit() {
        return deposit;
    }

    public String getDescription() {
        return description;
    }

    public String getOfferType() {
        return offerType;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getRemainderType() {
        return remainderType;
    }

    public String getTitle() {
        return title;
    }

    public DataEntityMoneyBoxTransactionUnit getWithdraw() {
        return withdraw;
    }

    /**
     * List presence comes from the inherited hasListValue; withdraw uses a plain null test
     * instead.
     */
    public boolean hasDeposit() {
        return hasListValue(deposit);
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasOfferType() {
        return hasStringValue(offerType);
    }

    public boolean hasOptionId() {
        return hasStringValue(optionId);
    }

    public boolean hasRemainderType() {
        return hasStringValue(remainderType);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasWithdraw() {
        return withdraw != null;
    }

    public boolean isAvailable() {
        return available;
    }
}
