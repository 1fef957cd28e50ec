/*
 * Represents a payment card built from a storage-layer DataEntityCard, together with the spending
 * limits shown for it. The constructor copies the id, name, default flag, number and the single,
 * day, week and month limits. The maximum and minimum limits, formatted number, icon, title id and
 * active flag keep their Java defaults until their setters are called. Limit setters take a boxed
 * Integer and pass it through getNotNullValue from Entity before storing it in an int field, so
 * callers can hand over values read straight from a data object.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCard;

public class EntityCard implements Entity {

	private String id;
	private String name;
	private boolean isDefault;
	private int dayLimit;
	private int weekLimit;
	private int monthLimit;
	private int singleLimit;
	private int maxDayLimit;
	private int maxWeekLimit;
	private int maxMonthLimit;
	private int maxSingleLimit;
	private int maxSingleLimitBounded;
	private int minSingleLimit;
	private int minLimit;
	private String number;
	private String numberFormatted;
	private int iconId;
	private int typeTitleId;
	private boolean active;

	/**
	 * Limits go through the setters rather than direct assignment, so values read from the data
	 * object get the same getNotNullValue conversion as later updates.
	 */
	public EntityCard(DataEntityCard entity) {
		id = entity.getCardId();
		name = entity.getName();
		isDefault = entity.isCardDefault();
		number = entity.getNumber();
		setSingleLimit(entity.getSingleLimit());
		setDayLimit(entity.getDayLimit());
		setWeekLimit(entity.getWeekLimit());
		setMonthLimit(entity.getMonthLimit());
	}

	/**
	 * Applies the same hasStringValue test that hasName and hasNumber use.
	 */
	private boolean hasId() {
		return hasStringValue(id);
	}

	public int getDayLimit() {
		return dayLimit;
	}

	public int getIconId() {
		return iconId;
	}

	public String getId() {
		return id;
	}

	public int getMaxDayLimit() {
		return maxDayLimit;
	}

	public int getMaxMonthLimit() {
		return maxMonthLimit;
	}

	public int getMaxSingleLimit() {
		return maxSingleLimit;
	}

	public int getMaxSingleLimitBounded() {
		return maxSingleLimitBounded;
	}

	public int getMaxWeekLimit() {
		return maxWeekLimit;
	}

	public int getMinLimit() {
		return minLimit;
	}

	public int getMinSingleLimit() {
		return minSingleLimit;
	}

	public int getMonthLimit() {
		return monthLimit;
	}

	public String getName() {
		return name;
	}

	public String getNumber() {
		return number;
	}

	public String getNumberFormatted() {
		return numberFormatted;
	}

	public int getSingleLimit() {
		return singleLimit;
	}

	public int getTypeTitleId() {
		return typeTitleId;
	}

	public int getWeekLimit() {
		return weekLimit;
	}

	public boolean hasName() {
		return hasStringValue(name);
	}

	public boolean hasNumber() {
		return hasStringValue(number);
	}

	/**
	 * The constructor never fills numberFormatted, so this stays false until setNumberFormatted is
	 * called.
	 */
	public boolean hasNumberFormatted() {
		return hasStringValue(numberFormatted);
	}

	/**
	 * active is not taken from DataEntityCard, so it is false after construction until setActive
	 * runs.
	 */
	public boolean isActive() {
		return active;
	}

	public boolean isDefault() {
		return isDefault;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * Called from the constructor and also by callers that change the day limit later, so both
	 * paths share one conversion.
	 */
	public void setDayLimit(Integer dayLimit) {
		this.dayLimit = getNotNullValue(dayLimit);
	}

	public void setDefault(boolean aDefault) {
		this.isDefault = aDefault;
	}

	public void setIconId(int iconId) {
		this.iconId = iconId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMaxDayLimit(Integer maxDayLimit) {
		this.maxDayLimit = getNotNullValue(maxDayLimit);
	}

	public void setMaxMonthLimit(Integer maxMonthLimit) {
		this.maxMonthLimit = getNotNullValue(maxMonthLimit);
	}

	public void setMaxSingleLimit(Integer maxSingleLimit) {
		this.maxSingleLimit = getNotNullValue(maxSingleLimit);
	}

	/**
	 * Unlike the other limit setters, this takes a primitive int and stores it unchanged, with no
	 * getNotNullValue step.
	 */
	public void setMaxSingleLimitBounded(int maxSingleLimitBounded) {
		this.maxSingleLimitBounded = maxSingleLimitBounded;
	}

	public void setMaxWeekLimit(Integer maxWeekLimit) {
		this.maxWeekLimit = getNotNullValue(maxWeekLimit);
	}

	public void setMinLimit(Integer minLimit) {
		this.minLimit = getNotNullValue(minLimit);
	}

	public void setMinSingleLimit(Integer minSingleLimit) {
		this.minSingleLimit = getNotNullValue(minSingleLimit);
	}

	public void setMonthLimit(Integer monthLimit) {
		this.monthLimit = getNotNullValue(monthLimit);
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public void setNumberFormatted(String numberFormatted) {
		this.numberFormatted = numberFormatted;
	}

	public void setSingleLimit(Integer singleLimit) {
		this.singleLimit = getNotNullValue(singleLimit);
	}

	public void setTypeTitleId(int typeTitleId) {
		this.typeTitleId = typeTitleId;
	}

	public void setWeekLimit(Integer weekLimit) {
		this.weekLimit = getNotNullValue(weekLimit);
	}
}
