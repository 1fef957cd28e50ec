/*
 * Holds a card list response: the cards themselves, the available account types and bounds on
 * transaction amounts. The two lists are tested through the inherited hasListValue helper, and the
 * amount bounds are nullable Integers with plain null checks.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityCards extends DataEntityApiResponse {

    private List<String> accountTypes;
    private List<DataEntityCard> cards;
    private Integer minTransactionAmount;
    /**
     * Read through getMaxTransactionAmount, whose name differs from this field's; the class offers
     * no setter for either amount bound.
     */
    private Integer transactionMaxAmount;

    public List<String> getAccountTypes() { return accountTypes; }

    public List<DataEntityCard> getCards() { return cards; }

    public Integer getMaxTransactionAmount() { return transactionMaxAmount; }

    public Integer getMinTransactionAmount() { return minTransactionAmount; }

    public boolean hasAccountTypes() { return hasListValue(accountTypes); }

    public boolean hasCards() { return hasListValue(cards); }

    public boolean hasMaxTransactionAmount() { return transactionMaxAmount != null; }

    public boolean hasMinTransactionAmount() { return minTransactionAmount != null; }

    public void setAccountTypes(List<String> accountTypes) { this.accountTypes = accountTypes; }

    public void setCards(List<DataEntityCard> cards) { this.cards = cards; }
}
