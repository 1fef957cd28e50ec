/*
 * Represents one claim in a list: its id, title, a status and a displayed status, creation date,
 * theme, result, two optional actions and an optional EntityClaimDetailed with fuller state. Text
 * fields are checked through hasStringValue. The actions and the detailed info are objects checked
 * only against null.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityClaimItem implements Entity {

	private String claimId;
	private String claimTitle;
	private String status;
	private String createdDate;
	/**
	 * actionClose and actionAdd are independent, so either, both or neither may be set. Callers
	 * test hasActionClose and hasActionAdd before using them.
	 */
	private EntityClaimAction actionClose;
	private EntityClaimAction actionAdd;
	/**
	 * This object's own status field is separate from the status inside detailedInfo, and nothing
	 * here keeps the two in step.
	 */
	private EntityClaimDetailed detailedInfo;
	private String theme;
	private String result;
	private String statusDisplayed;

	public EntityClaimAction getActionAdd() {
		return actionAdd;
	}

	public EntityClaimAction getActionClose() {
		return actionClose;
	}

	public String getClaimId() {
		return claimId;
	}

	public String getClaimTitle() {
		return claimTitle;
	}

	public String getCreatedDate() {
		return createdDate;
	}

	public EntityClaimDetailed getDetailedInfo() {
		return detailedInfo;
	}

	public String getResult() {
		return result;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * Returned as stored; it is not derived from status here.
	 */
	public String getStatusDisplayed() {
		return statusDisplayed;
	}

	public String getTheme() {
		return theme;
	}

	public boolean hasActionAdd() {
		return actionAdd != null;
	}

	public boolean hasActionClose() {
		return actionClose != null;
	}

	public boolean hasClaimId() {
		return hasStringValue(claimId);
	}

	/**
	 * Tests claimTitle. The method name is spelled this way, and callers must use it as it stands.
	 */
	public boolean hasClaimTittle() {
		return hasStringValue(claimTitle);
	}

	public boolean hasCreatedDate() {
		return hasStringValue(createdDate);
	}

	public boolean hasDetailedInfo() {
		return detailedInfo != null;
	}

	public boolean hasResult() {
		return hasStringValue(result);
	}

	public boolean hasStatus() {
		return hasStringValue(status);
	}

	public boolean hasStatusDisplayed() {
		return hasStringValue(statusDisplayed);
	}

	public boolean hasTheme() {
		return hasStringValue(theme);
	}

	public void setActionAdd(EntityClaimAction actionAdd) {
		this.actionAdd = actionAdd;
	}

	public void setActionClose(EntityClaimAction actionClose) {
		this.actionClose = actionClose;
	}

	public void setClaimId(String claimId) {
		this.claimId = claimId;
	}

	public void setClaimTitle(String claimTitle) {
		this.claimTitle = claimTitle;
	}

	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}

	public void setDetailedInfo(EntityClaimDetailed detailedInfo) {
		this.detailedInfo = detailedInfo;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatusDisplayed(String statusDisplayed) {
		this.statusDisplayed = statusDisplayed;
	}

	public void setTheme(String theme) {
		this.theme = theme;
	}
}
