/*
 * API response holding a list of account types and five amounts kept as strings: minimum, maximum,
 * daily, weekly and monthly. Every field has a getter, a setter and a presence check. The list
 * uses the inherited list helper and the amounts use the inherited string helper. Amounts are not
 * parsed here, so callers must convert them before comparing or computing with them.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityGooglePayInfo extends DataEntityApiResponse {
    private List<String> accountTypes;
    /**
     * Each amount stays as the raw string supplied. This class enforces no number format or
     * currency.
     */
    private String dailyAmountGooglePay;
    private String maxAmounGooglePay;
    private String minAmountGooglePay;
    private String monthlyAmountGooglePay;
    private String weeklyAmountGooglePay;

    public List<String> getAccountTypes() {
        return accountTypes;
    }

    public String getDailyAmountGooglePay() {
        return dailyAmountGooglePay;
    }

    public String getMaxAmounGooglePay() {
        return maxAmounGooglePay;
    }

    public String getMinAmountGooglePay() {
        return minAmountGooglePay;
    }

    public String getMonthlyAmountGooglePay() {
        return monthlyAmountGooglePay;
    }

    public String getWeeklyAmountGooglePay() {
        return weeklyAmountGooglePay;
    }

    public boolean hasAccountTypes() {
        return hasListValue(accountTypes);
    }

    public boolean hasDailyAmoumt() {
        return hasStringValue(dailyAmountGooglePay);
    }

    public boolean hasMaxAmounGooglePay() {
        return hasStringValue(maxAmounGooglePay);
    }

    public boolean hasMinAmountGooglePay() {
        return hasStringValue(minAmountGooglePay);
    }

    public boolean hasMonthlyAmountGooglePay() {
        return hasStringValue(monthlyAmountGooglePay);
    }

    public boolean hasWeeklyAmount() {
        return hasStringValue(weeklyAmountGooglePay);
    }

    /**
     * Stores the list reference as given, without copying it, so later changes made by the caller
     * show through getAccountTypes().
     */
    public void setAccountTypes(List<String> accountTypes) {
        this.accountTypes = accountTypes;
    }

    public void setDailyAmountGooglePay(String dailyAmountGooglePay) {
        this.dailyAmountGooglePay = dailyAmountGooglePay;
    }

    public void setMaxAmounGooglePay(String maxAmounGooglePay) {
        this.maxAmounGooglePay = maxAmounGooglePay;
    }

    public void setMinAmountGooglePay(String minAmountGooglePay) {
        this.minAmountGooglePay = minAmountGooglePay;
    }

    public void setMonthlyAmountGooglePay(String monthlyAmountGooglePay) {
        this.monthlyAmountGooglePay = monthlyAmountGooglePay;
    }

    public void setWeeklyAmountGooglePay(String weeklyAmountGooglePay) {
        this.weeklyAmountGooglePay = weeklyAmountGooglePay;
    }
}
