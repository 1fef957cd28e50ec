/*
 * Describes one way to top up: its type and title, a hint, suggested sums, optional amount limits,
 * card details, a link with a display name, an icon and flags for selection, redirect and payment
 * kind. Each field has its own getter and setter, and the optional ones have has-checks so callers
 * can tell an unset value apart. String fields go through the inherited hasStringValue check, the
 * list through hasListValue, and the boxed and object fields through a plain null test.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

public class EntityTopupNativeMethod implements Entity {

	private String type;
	private boolean isGooglePay;
	private String title;
	private String hint;
	/**
	 * Primitive int, so an unset suggested sum reads as 0; further sums are held apart in
	 * additionalSuggestedSums.
	 */
	private int suggestedSum;
	private boolean redirect;
	/**
	 * Icon is a plain int with no has-check, reading 0 when never set.
	 */
	private int icon;
	private String cardNumber;
	private String cardName;
	private String cardId;
	/**
	 * Selectable and selected are two independent flags; setSelected stores its value without
	 * looking at isSelectable.
	 */
	private boolean isSelectable;
	private boolean isSelected;
	private boolean bankCard;
	private String link;
	private EntityString linkName;
	private List<Integer> additionalSuggestedSums;
	/**
	 * Boxed limits stay null when absent, as hasMinAmount and hasMaxAmount report; unboxing
	 * getMinAmount or getMaxAmount into an int while null throws NullPointerException.
	 */
	private Integer minAmount;
	private Integer maxAmount;

	public List<Integer> getAdditionalSuggestedSums() {
		return additionalSuggestedSums;
	}

	public String getCardId() {
		return cardId;
	}

	public String getCardName() {
		return cardName;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getHint() {
		return hint;
	}

	public int getIcon() {
		return icon;
	}

	public String getLink() {
		return link;
	}

	public EntityString getLinkName() {
		return linkName;
	}

	public Integer getMaxAmount() {
		return maxAmount;
	}

	public Integer getMinAmount() {
		return minAmount;
	}

	public int getSuggestedSum() {
		return suggestedSum;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public boolean hasAdditionalSuggestedSums() {
		return hasListValue(additionalSuggestedSums);
	}

	public boolean hasCardId() {
		return hasStringValue(cardId);
	}

	public boolean hasCardName() {
		return hasStringValue(cardName);
	}

	public boolean hasCardNumber() {
		return hasStringValue(cardNumber);
	}

	public boolean hasHint() {
		return hasStringValue(hint);
	}

	public boolean hasLink() {
		return hasStringValue(link);
	}

	/**
	 * A null test only, since linkName is an EntityString object rather than a raw string.
	 */
	public boolean hasLinkName() {
		return linkName != null;
	}

	public boolean hasMaxAmount() {
		return maxAmount != null;
	}

	public boolean hasMinAmount() {
		return minAmount != null;
	}

	public boolean hasTitle() {
		return hasStringValue(title);
	}

	public boolean hasType() {
		return hasStringValue(type);
	}

	public boolean isBankCard() {
		return bankCard;
	}

	public boolean isGooglePay() {
		return isGooglePay;
	}

	public boolean isRedirect() {
		return redirect;
	}

	public boolean isSelectable() {
		return isSelectable;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setAdditionalSuggestedSums(List<Integer> additionalSuggestedSums) {
		this.additionalSuggestedSums = additionalSuggestedSums;
	}

	public void setBankCard(boolean bankCard) {
		this.bankCard = bankCard;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setGooglePay(boolean googlePay) {
		isGooglePay = googlePay;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setLinkName(EntityString linkName) {
		this.linkName = linkName;
	}

	public void setMaxAmount(Integer maxAmount) {
		this.maxAmount = maxAmount;
	}

	public void setMinAmount(Integer minAmount) {
		this.minAmount = minAmount;
	}

	public void setRedirect(boolean redirect) {
		this.redirect = redirect;
	}

	public void setSelectable(boolean selectable) {
		isSelectable = selectable;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public void setSuggestedSum(int suggestedSum) {
		this.suggestedSum = suggestedSum;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}
}
