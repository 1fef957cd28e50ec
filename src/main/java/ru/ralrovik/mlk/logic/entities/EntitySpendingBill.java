/*
 * Collects the data for a spending-bill screen: the available months with a default, id/name
 * formats and the format chosen for a single month and for every month, an email, a
 * monthly-activation flag, option pairs and a history flag. Each field is written through its
 * setter and read back as stored. The list and string has-methods use Entity's checks, and the
 * default month uses a null test. The months list lives in expenseMonths but is accessed through
 * getMonths and setMonths.
 */
package ru.ralrovik.mlk.logic.entities;

import android.util.Pair;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.storage.data.entities.DataEntityIdName;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingBillMonth;

public class EntitySpendingBill implements Entity {

    private List<DataEntitySpendingBillMonth> expenseMonths;
    /**
     * Not checked against expenseMonths, so any month object can be set as the default.
     */
    private DataEntitySpendingBillMonth monthDefault;
    /**
     * Both selected-format strings are stored apart from formats and are not checked against its
     * entries.
     */
    private String formatSelectedMonth;
    private String formatSelectedEveryMonth;
    private List<DataEntityIdName> formats;
    private String email;
    /**
     * Boxed so that "never set" can be told apart from false. Because the setter takes a
     * primitive, the field cannot return to null once it has been set.
     */
    private Boolean monthlyActivated;
    /**
     * Pairs of strings from android.util.Pair; this class gives no meaning to first and second.
     */
    private List<Pair<String, String>> options;
    private boolean isHistoryAvailable;

    public List<DataEntitySpendingBillMonth> getMonths() {
        return expenseMonths;
    }

    public void setMonths(List<DataEntitySpendingBillMonth> expenseMonths) {
        this.expenseMonths = expenseMonths;
    }

    public boolean hasMonths() {
        return hasListValue(expenseMonths);
    }

    public DataEntitySpendingBillMonth getMonthDefault() {
        return monthDefault;
    }

    public void setMonthDefault(DataEntitySpendingBillMonth monthDefault) {
        this.monthDefault = monthDefault;
    }

    public boolean hasMonthDefault() {
        return monthDefault != null;
    }

    public String getFormatSelectedMonth() {
        return formatSelectedMonth;
    }

    public void setFormatSelectedMonth(String formatSelectedMonth) {
        this.formatSelectedMonth = formatSelectedMonth;
    }

    public boolean hasFormatSelectedMonth() {
        return hasStringValue(formatSelectedMonth);
    }

    public String getFormatSelectedEveryMonth() {
        return formatSelectedEveryMonth;
    }

    public void setFormatSelectedEveryMonth(String formatSelectedEveryMonth) {
        this.formatSelectedEveryMonth = formatSelectedEveryMonth;
    }

    public boolean hasFormatSelectedEveryMonth() {
        return hasStringValue(formatSelectedEveryMonth);
    }

    public List<DataEntityIdName> getFormats() {
        return formats;
    }

    public void setFormats(List<DataEntityIdName> formats) {
        this.formats = formats;
    }

    public boolean hasFormats() {
        return hasListValue(formats);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean hasEmail() {
        return hasStringValue(email);
    }

    public boolean isMonthlyActivated() {
        // Testing for null first avoids unboxing a null Boolean, which would throw a
        // NullPointerException. For example, a fresh instance returns false, and after
        // setMonthlyActivated(true) it returns true.
        return monthlyActivated != null && monthlyActivated;
    }

    public void setMonthlyActivated(boolean monthlyActivated) {
        this.monthlyActivated = monthlyActivated;
    }

    public List<Pair<String, String>> getOptions() {
        return options;
    }

    public void setOptions(List<Pair<String, String>> options) {
        this.options = options;
    }

    public boolean hasOptions() {
        return hasListValue(options);
    }

    /**
     * Backed by a primitive, so it defaults to false until setHistoryAvailable is called.
     */
    public boolean isHistoryAvailable() {
        return isHistoryAvailable;
    }

    public void setHistoryAvailable(boolean historyAvailable) {
        isHistoryAvailable = historyAvailable;
    }
}
