/*
 * Gathers the data for a top-up view: a list of methods, one default method held as a separate
 * reference, a balance as money, text for title, description, price and fee, and a flag whether to
 * show the balance. Every field is set and read on its own, so callers use the has-checks before
 * reading optional parts.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityMoney;

public class EntityTopupNative implements Entity {

	/**
	 * hasTopupMethods passes this list through the inherited hasListValue check, while balance and
	 * defaultMethod are tested only against null.
	 */
	private List<EntityTopupNativeMethod> topupMethods;
	private EntityTopupNativeMethod defaultMethod;
	private EntityMoney balance;
	private String title;
	private String description;
	/**
	 * Price and fee are kept as ready strings, unlike balance, which is an EntityMoney object.
	 */
	private String price;
	private String fee;
	private boolean showBalance;

	public EntityMoney getBalance() {
		return balance;
	}

	public EntityTopupNativeMethod getDefaultMethod() {
		return defaultMethod;
	}

	public String getDescription() {
		return description;
	}

	public String getFee() {
		return fee;
	}

	public String getPrice() {
		return price;
	}

	public String getTitle() {
		return title;
	}

	public List<EntityTopupNativeMethod> getTopupMethods() {
		return topupMethods;
	}

	public boolean hasBalance() {
		return balance != null;
	}

	public boolean hasDefaultMethod() {
		return defaultMethod != null;
	}

	public boolean hasDescription() {
		return hasStringValue(description);
	}

	public boolean hasFee() {
		return hasStringValue(fee);
	}

	public boolean hasPrice() {
		return hasStringValue(price);
	}

	public boolean hasTitle() {
		return hasStringValue(title);
	}

	public boolean hasTopupMethods() {
		return hasListValue(topupMethods);
	}

	public void setBalance(EntityMoney balance) {
		this.balance = balance;
	}

	public void setDefaultMethod(EntityTopupNativeMethod defaultMethod) {
		this.defaultMethod = defaultMethod;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setShowBalance(boolean showBalance) {
		this.showBalance = showBalance;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTopupMethods(List<EntityTopupNativeMethod> topupMethods) {
		this.topupMethods = topupMethods;
	}

	/**
	 * Getter for showBalance without the usual is prefix; it reads false until setShowBalance is
	 * called.
	 */
	public boolean showBalance() {
		return showBalance;
	}
}
