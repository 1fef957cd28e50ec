/*
 * Carries the card list together with the transaction amount bounds and the top-up account types
 * that go with it. The amounts are boxed Integer values, so an absent bound stays null.
 * hasMinTransactionAmount and hasMaxTransactionAmount let callers check before unboxing, while the
 * list checks go through hasListValue from Entity.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityCards implements Entity {

	private List<EntityCard> cards;
	private Integer minTransactionAmount;
	private Integer transactionMaxAmount;
	private List<EntityTopupAccount> accountTypes;

	public List<EntityTopupAccount> getAccountTypes() {
		return accountTypes;
	}

	public List<EntityCard> getCards() {
		return cards;
	}

	/**
	 * Reads the field transactionMaxAmount, which holds the same value setMaxTransactionAmount
	 * writes.
	 */
	public Integer getMaxTransactionAmount() {
		return transactionMaxAmount;
	}

	public Integer getMinTransactionAmount() {
		return minTransactionAmount;
	}

	public boolean hasAccountTypes() {
		return hasListValue(accountTypes);
	}

	public boolean hasCards() {
		return hasListValue(cards);
	}

	public boolean hasMaxTransactionAmount() {
		return transactionMaxAmount != null;
	}

	public boolean hasMinTransactionAmount() {
		return minTransactionAmount != null;
	}

	public void setAccountTypes(List<EntityTopupAccount> accountTypes) {
		this.accountTypes = accountTypes;
	}

	public void setCards(List<EntityCard> cards) {
		this.cards = cards;
	}

	public void setMaxTransactionAmount(Integer maxTransactionAmount) {
		this.transactionMaxAmount = maxTransactionAmount;
	}

	public void setMinTransactionAmount(Integer minTransactionAmount) {
		this.minTransactionAmount = minTransactionAmount;
	}
}
