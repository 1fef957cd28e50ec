/*
 * Holds the detailed state of one claim: status, decision text, close date kept as a string, and
 * whether chat is offered. Text fields may be null or empty and are tested through hasStringValue.
 * The chat flag is read through chatAvailable and starts false.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityClaimDetailed implements Entity {

	private String status;
	private String decisionText;
	private String closeDate;
	private boolean chatAvailable;

	public boolean chatAvailable() {
		return chatAvailable;
	}

	public String getCloseDate() {
		return closeDate;
	}

	public String getDecisionText() {
		return decisionText;
	}

	public String getStatus() {
		return status;
	}

	public boolean hasCloseDate() {
		return hasStringValue(closeDate);
	}

	public boolean hasDecisionText() {
		return hasStringValue(decisionText);
	}

	public boolean hasStatus() {
		return hasStringValue(status);
	}

	public void setChatAvailable(boolean chatAvailable) {
		this.chatAvailable = chatAvailable;
	}

	public void setCloseDate(String closeDate) {
		this.closeDate = closeDate;
	}

	public void setDecisionText(String decisionText) {
		this.decisionText = decisionText;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
