/*
 * Carries the data of one Megadisk offer: an id, FAQ entries, connection state, cost rows, a
 * volume, a description, a link with its text, an app name and address, a fee, and a start date
 * and time. Every text field is kept as the raw string the caller gives, and nothing is parsed
 * here. Each has* method answers through the Entity helpers for strings and lists, or through a
 * null check for the volume.
 */
package ru.ralrovik.mlk.logic.entities;
import ru.quararo.components.logic.entities.EntityNameValue;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.faq.api.logic.entities.EntityFaq;

public class EntityMegadisk implements Entity {

	private String id;
	/**
	 * The list fields start null, so getFaq and getCosts may return null before their setters run.
	 * Test with hasFaq and hasCosts first.
	 */
	private List<EntityFaq> faq;
	/**
	 * A plain boolean that defaults to false, so the offer reads as not connected until
	 * setConnected(true) is called. It has no has* companion.
	 */
	private boolean connected;
	private List<EntityNameValue> costs;
	/**
	 * Boxed so that an unset volume stays null, which lets hasVolume tell it apart from a real 0.
	 */
	private Integer volume;
	private String description;
	private String moreUrl;
	private String moreUrlText;
	private String downloadAppName;
	private String appUrl;
	private String fee;
	/**
	 * The start date and time are kept as separate strings in whatever format the caller supplies.
	 * hasDateFrom and hasTimeFrom test each one on its own.
	 */
	private String dateFrom;
	private String timeFrom;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public boolean hasId() {
		return hasStringValue(id);
	}

	public void setFaq(List<EntityFaq> faq) {
		this.faq = faq;
	}

	public List<EntityFaq> getFaq() {
		return faq;
	}

	public boolean hasFaq() {
		return hasListValue(faq);
	}

	/**
	 * Takes a primitive int, so once a volume is set this setter cannot return it to the unset
	 * state. A call with 0 makes hasVolume true.
	 */
	public void setVolume(int volume) {
		this.volume = volume;
	}

	public Integer getVolume() {
		return volume;
	}

	public boolean hasVolume() {
		return volume != null;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public boolean hasDescription() {
		return hasStringValue(description);
	}

	public void setMoreUrl(String moreUrl) {
		this.moreUrl = moreUrl;
	}

	public String getMoreUrl() {
		return moreUrl;
	}

	public boolean hasMoreUrl() {
		return hasStringValue(moreUrl);
	}

	public void setMoreUrlText(String moreUrlText) {
		this.moreUrlText = moreUrlText;
	}

	public String getMoreUrlText() {
		return moreUrlText;
	}

	public boolean hasMoreUrlText() {
		return hasStringValue(moreUrlText);
	}

	public void setDownloadAppName(String downloadAppName) {
		this.downloadAppName = downloadAppName;
	}

	public String getDownloadAppName() {
		return downloadAppName;
	}

	public boolean hasDownloadAppName() {
		return hasStringValue(downloadAppName);
	}

	public void setAppUrl(String appUrl) {
		this.appUrl = appUrl;
	}

	public String getAppUrl() {
		return appUrl;
	}

	public boolean hasAppUrl() {
		return hasStringValue(appUrl);
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	public String getFee() {
		return fee;
	}

	public boolean hasFee() {
		return hasStringValue(fee);
	}

	public String getDateFrom() {
		return dateFrom;
	}

	public void setDateFrom(String dateFrom) {
		this.dateFrom = dateFrom;
	}

	public boolean hasDateFrom() {
		return hasStringValue(dateFrom);
	}

	public String getTimeFrom() {
		return timeFrom;
	}

	public void setTimeFrom(String timeFrom) {
		this.timeFrom = timeFrom;
	}

	public boolean hasTimeFrom() {
		return hasStringValue(timeFrom);
	}

	public void setConnected(boolean connected) {
		this.connected = connected;
	}

	public boolean isConnected() {
		return connected;
	}

	public void setCosts(List<EntityNameValue> costs) {
		this.costs = costs;
	}

	public List<EntityNameValue> getCosts() {
		return costs;
	}

	public boolean hasCosts() {
		return hasListValue(costs);
	}
}
