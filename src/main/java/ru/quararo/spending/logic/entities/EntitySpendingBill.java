/*
 * Holds the data for a bill request: an email, a default month, the list of available months, the
 * available formats, option pairs, the formats chosen for a single month and for every month, and
 * two flags. The has* checks use the hasStringValue and hasListValue helpers from Entity, while
 * hasMonthDefault is a plain null check.
 */
package ru.quararo.spending.logic.entities;

import android.util.Pair;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingBillMonth;

public class EntitySpendingBill implements Entity {

	private String email;
	private DataEntitySpendingBillMonth monthDefault;
	private List<String> formats;
	private List<Pair<String, String>> options;
	/**
	 * Read and written through getMonths and setMonths rather than accessors named after the
	 * field.
	 */
	private List<DataEntitySpendingBillMonth> expenseMonths;
	private String formatSelectedMonth;
	private String formatSelectedEveryMonth;
	/**
	 * Boxed, so it starts out null, and isMonthlyActivated reads null as false.
	 * setMonthlyActivated takes a primitive, so the field can no longer be null once it has been
	 * set.
	 */
	private Boolean monthlyActivated;
	/**
	 * Primitive, so isHistoryAvailable returns false until setHistoryAvailable is called.
	 */
	private boolean isHistoryAvailable;

	public String getEmail() {
		return email;
	}

	public DataEntitySpendingBillMonth getMonthDefault() {
		return monthDefault;
	}

	public List<String> getFormats() {
		return formats;
	}

	public List<Pair<String, String>> getOptions() {
		return options;
	}

	public List<DataEntitySpendingBillMonth> getMonths() {
		return expenseMonths;
	}

	public String getFormatSelectedMonth() {
		return formatSelectedMonth;
	}

	public String getFormatSelectedEveryMonth() {
		return formatSelectedEveryMonth;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setMonthDefault(DataEntitySpendingBillMonth monthDefault) {
		this.monthDefault = monthDefault;
	}

	public void setFormats(List<String> formats) {
		this.formats = formats;
	}

	public void setOptions(List<Pair<String, String>> options) {
		this.options = options;
	}

	public void setMonths(List<DataEntitySpendingBillMonth> expenseMonths) {
		this.expenseMonths = expenseMonths;
	}

	public void setFormatSelectedMonth(String formatSelectedMonth) {
		this.formatSelectedMonth = formatSelectedMonth;
	}

	public void setFormatSelectedEveryMonth(String formatSelectedEveryMonth) {
		this.formatSelectedEveryMonth = formatSelectedEveryMonth;
	}

	public void setMonthlyActivated(boolean monthlyActivated) {
		this.monthlyActivated = monthlyActivated;
	}

	public void setHistoryAvailable(boolean historyAvailable) {
		isHistoryAvailable = historyAvailable;
	}

	public boolean hasEmail() {
		return hasStringValue(email);
	}

	public boolean hasFormatSelectedEveryMonth() {
		return hasStringValue(formatSelectedEveryMonth);
	}

	public boolean hasFormatSelectedMonth() {
		return hasStringValue(formatSelectedMonth);
	}

	public boolean hasFormats() {
		return hasListValue(formats);
	}

	public boolean hasMonthDefault() {
		return monthDefault != null;
	}

	public boolean hasMonths() {
		return hasListValue(expenseMonths);
	}

	public boolean hasOptions() {
		return hasListValue(options);
	}

	public boolean isMonthlyActivated() {
		return monthlyActivated != null && monthlyActivated;
	}

	public boolean isHistoryAvailable() {
		return isHistoryAvailable;
	}
}
