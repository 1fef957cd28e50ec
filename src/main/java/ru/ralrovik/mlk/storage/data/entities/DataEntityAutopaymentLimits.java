/*
 * Carries the texts and limits for an autopayment form as returned by an API: section and field
 * titles, hints, amount bounds kept as strings, two nested field descriptions and a list of types.
 * Nothing is parsed or validated here, and every field is null until its setter runs. Only the
 * five amount fields have presence checks, and those test for null alone.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityAutopaymentLimits extends DataEntityApiResponse {

    /**
     * Title texts for the section, the form fields and the button. None of them has a has* check,
     * so callers must handle null themselves.
     */
    private String titleSection;
    private String titleType;
    private String titleTarget;
    private String titleCard;
    private String titleAmount;
    private String titleName;
    private String titleButton;

    private String hintName;
    private String hintAmount;
    private String hintCommission;
    /**
     * Amounts are kept as strings exactly as received, so numeric comparison needs a parse by the
     * caller. For example, "900".compareTo("1000") is positive even though 900 is less than 1000.
     */
    private String minAmount;
    private String maxAmount;
    private String dailyAmount;
    private String weeklyAmount;
    private String monthlyAmount;

    /**
     * Nested descriptions of the threshold and period fields. Both are null until set and have no
     * presence check.
     */
    private DataEntityAutopaymentsLimitsThresholdField thresholdField;
    private DataEntityAutopaymentsLimitsPeriodField periodField;

    /**
     * Declared without an access modifier, so classes in this package can read and write it
     * directly as well as through getTypes and setTypes. getTypes returns this stored list
     * reference itself.
     */
    List<DataEntityAutopaymentsLimitsType> types;

    public String getDailyAmount() {
        return dailyAmount;
    }

    public String getHintAmount() {
        return hintAmount;
    }

    public String getHintCommission() {
        return hintCommission;
    }

    public String getHintName() {
        return hintName;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getMonthlyAmount() {
        return monthlyAmount;
    }

    public DataEntityAutopaymentsLimitsPeriodField getPeriodField() {
        return periodField;
    }

    public DataEntityAutopaymentsLimitsThresholdField getThresholdField() {
        return thresholdField;
    }

    public String getTitleAmount() {
        return titleAmount;
    }

    public String getTitleButton() {
        return titleButton;
    }

    public String getTitleCard() {
        return titleCard;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getTitleSection() {
        return titleSection;
    }

    public String getTitleTarget() {
        return titleTarget;
    }

    public String getTitleType() {
        return titleType;
    }

    public List<DataEntityAutopaymentsLimitsType> getTypes() {
        return types;
    }

    public String getWeeklyAmount() {
        return weeklyAmount;
    }

    /**
     * Tests only for null, so any non-null value counts as present, blank included. The other four
     * amount checks work the same way.
     */
    public boolean hasDailyAmount() {
        return dailyAmount != null;
    }

    public boolean hasMaxAmount() {
        return maxAmount != null;
    }

    public boolean hasMinAmount() {
        return minAmount != null;
    }

    public boolean hasMonthlyAmount() {
        return monthlyAmount != null;
    }

    public boolean hasWeeklyAmount() {
        return weeklyAmount != null;
    }

    /**
     * Setters store the given value as is, null included, and storing null makes the matching has*
     * check false again.
     */
    public void setDailyAmount(String dailyAmount) {
        this.dailyAmount = dailyAmount;
    }

    public void setHintAmount(String hintAmount) {
        this.hintAmount = hintAmount;
    }

    public void setHintCommission(String hintCommission) {
        this.hintCommission = hintCommission;
    }

    public void setHintName(String hintName) {
        this.hintName = hintName;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public void setMonthlyAmount(String monthlyAmount) {
        this.monthlyAmount = monthlyAmount;
    }

    public void setPeriodField(DataEntityAutopaymentsLimitsPeriodField periodField) {
        this.periodField = periodField;
    }

    public void setThresholdField(DataEntityAutopaymentsLimitsThresholdField thresholdField) {
        this.thresholdField = thresholdField;
    }

    public void setTitleAmount(String titleAmount) {
        this.titleAmount = titleAmount;
    }

    public void setTitleButton(String titleButton) {
        this.titleButton = titleButton;
    }

    public void setTitleCard(String titleCard) {
        this.titleCard = titleCard;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setTitleSection(String titleSection) {
        this.titleSection = titleSection;
    }

    public void setTitleTarget(String titleTarget) {
        this.titleTarget = titleTarget;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public void setTypes(List<DataEntityAutopaymentsLimitsType> types) {
        this.types = types;
    }

    public void setWeeklyAmount(String weeklyAmount) {
        this.weeklyAmount = weeklyAmount;
    }
}
