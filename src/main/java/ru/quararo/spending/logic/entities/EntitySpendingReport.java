/*
 * Holds one spending report: its name, cache time and cache date, report date and date range, the
 * main data, an optional personal-account breakdown and four visibility flags. The flags are boxed
 * Booleans, so each has a has* check that tells whether it was ever set and an is* getter that
 * reads an unset flag as false. SpendingReportCurrentMonthAdapter fills in the name, cache time,
 * data and flags, and the personal-account data when it is present.
 */
package ru.quararo.spending.logic.entities;

import java.util.Date;

import ru.quararo.components.logic.entities.Entity;

public class EntitySpendingReport implements Entity {

	private String name;
	private Date cacheTime;
	private String cacheDate;
	private Date reportDate;
	private String dateFrom;
	private String dateTo;
	private EntitySpendingReportData data;
	/**
	 * Stays null when the report has no personal-account groups; check hasDataPersonalAccount
	 * before using it.
	 */
	private EntitySpendingReportData dataPersonalAccount;
	/**
	 * The setters take primitives, so once a flag has been set it cannot become null again. The
	 * matching has* method returns false only for a flag that was never set.
	 */
	private Boolean showIncome;
	private Boolean showBalanceHistory;
	private Boolean showBillOrder;
	private Boolean showDetailizationOrder;

	public String getName() {
		return name;
	}

	public Date getCacheTime() {
		return cacheTime;
	}

	public String getCacheDate() {
		return cacheDate;
	}

	public Date getReportDate() {
		return reportDate;
	}

	public String getDateFrom() {
		return dateFrom;
	}

	public String getDateTo() {
		return dateTo;
	}

	public EntitySpendingReportData getData() {
		return data;
	}

	public EntitySpendingReportData getDataPersonalAccount() {
		return dataPersonalAccount;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCacheTime(Date cacheTime) {
		this.cacheTime = cacheTime;
	}

	public void setCacheDate(String cacheDate) {
		this.cacheDate = cacheDate;
	}

	public void setReportDate(Date reportDate) {
		this.reportDate = reportDate;
	}

	public void setDateFrom(String dateFrom) {
		this.dateFrom = dateFrom;
	}

	public void setDateTo(String dateTo) {
		this.dateTo = dateTo;
	}

	public void setData(EntitySpendingReportData data) {
		this.data = data;
	}

	public void setDataPersonalAccount(EntitySpendingReportData dataPersonalAccount) {
		this.dataPersonalAccount = dataPersonalAccount;
	}

	public void setShowIncome(boolean showIncome) {
		this.showIncome= showIncome;
	}

	public void setShowBalanceHistory(boolean showBalanceHistory) {
		this.showBalanceHistory = showBalanceHistory;
	}

	public void setShowBillOrder(boolean showBillOrder) {
		this.showBillOrder = showBillOrder;
	}

	public void setShowDetailizationOrder(boolean showDetailizationOrder) {
		this.showDetailizationOrder = showDetailizationOrder;
	}

	/**
	 * hasCacheDate tests the string form through hasStringValue, whereas hasCacheTime is a plain
	 * null check on the Date.
	 */
	public boolean hasCacheDate() {
		return hasStringValue(cacheDate);
	}

	public boolean hasCacheTime() {
		return cacheTime != null;
	}

	public boolean hasData() {
		return data != null;
	}

	public boolean hasDataPersonalAccount() {
		return dataPersonalAccount != null;
	}

	public boolean hasName() {
		return hasStringValue(name);
	}

	public boolean hasShowIncome() {
		return showIncome != null;
	}

	public boolean hasShowBalanceHistory() {
		return showBalanceHistory != null;
	}

	public boolean hasShowBillOrder() {
		return showBillOrder != null;
	}

	public boolean hasShowDetailizationOrder() {
		return showDetailizationOrder != null;
	}

	public boolean isShowIncome() {
		return showIncome != null && showIncome;
	}

	public boolean isShowBalanceHistory() {
		return showBalanceHistory != null && showBalanceHistory;
	}

	public boolean isShowBillOrder() {
		return showBillOrder != null && showBillOrder;
	}

	public boolean isShowDetailizationOrder() {
		return showDetailizationOrder != null && showDetailizationOrder;
	}
}
