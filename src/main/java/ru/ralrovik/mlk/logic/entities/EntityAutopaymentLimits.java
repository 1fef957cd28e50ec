/*
 * Plain holder for the limits and texts used to set up autopayments: amount bounds, daily, weekly
 * and monthly amounts, a list of types, period and threshold field entities, and titles and hints.
 * It does not implement Entity, so it has no has* checks. Every field is null until its setter
 * runs, and callers must null-check what they read.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.ralrovik.mlk.logic.entities.autopayments.limits.EntityAutopaymentsLimitsPeriodField;
import ru.ralrovik.mlk.logic.entities.autopayments.limits.EntityAutopaymentsLimitsThresholdField;
import ru.ralrovik.mlk.logic.entities.autopayments.limits.EntityAutopaymentsLimitsType;

public class EntityAutopaymentLimits {

    /**
     * Both bounds start null, so comparisons against them need a null check first.
     */
    private EntityMoney minAmount;
    private EntityMoney maxAmount;
    /**
     * The monthly, weekly and daily amounts are each set independently; setting one does not fill
     * the others.
     */
    private EntityMoney monthlyAmount;
    private EntityMoney weeklyAmount;
    private EntityMoney dailyAmount;

    private String titleType;
    /**
     * Null until setTypes is called; an empty list and a null list are different states here.
     */
    private List<EntityAutopaymentsLimitsType> types;

    private String titleTarget;
    /**
     * The period and threshold field entities are stored independently; either, both or neither
     * may be set.
     */
    private EntityAutopaymentsLimitsPeriodField periodField;
    private EntityAutopaymentsLimitsThresholdField thresholdField;

    private String titleName;
    private String titleCard;
    private String titleAmount;
    private String titleSection;
    private String titleButton;

    /**
     * Hint texts are plain Strings with no presence check, so a null or empty value reaches the
     * caller as is.
     */
    private String hintName;
    private String hintAmount;
    private String hintCommission;

    public EntityMoney getDailyAmount() {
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

    public EntityMoney getMaxAmount() {
        return maxAmount;
    }

    public EntityMoney getMinAmount() {
        return minAmount;
    }

    public EntityMoney getMonthlyAmount() {
        return monthlyAmount;
    }

    public EntityAutopaymentsLimitsPeriodField getPeriodField() {
        return periodField;
    }

    public EntityAutopaymentsLimitsThresholdField getThresholdField() {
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

    public List<EntityAutopaymentsLimitsType> getTypes() {
        return types;
    }

    public EntityMoney getWeeklyAmount() {
        return weeklyAmount;
    }

    public void setDailyAmount(EntityMoney value) {
        this.dailyAmount = value;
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

    public void setMaxAmount(EntityMoney value) {
        this.maxAmount = value;
    }

    public void setMinAmount(EntityMoney value) {
        this.minAmount = value;
    }

    public void setMonthlyAmount(EntityMoney value) {
        this.monthlyAmount = value;
    }

    public void setPeriodField(EntityAutopaymentsLimitsPeriodField value) {
        this.periodField = value;
    }

    public void setThresholdField(EntityAutopaymentsLimitsThresholdField value) {
        this.thresholdField = value;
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

    public void setTitleSection(String value) {
        this.titleSection = value;
    }

    public void setTitleTarget(String titleTarget) {
        this.titleTarget = titleTarget;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getTypes.
     */
    public void setTypes(List<EntityAutopaymentsLimitsType> types) {
        this.types = types;
    }

    public void setWeeklyAmount(EntityMoney weeklyAmount) {
        this.weeklyAmount = weeklyAmount;
    }
}
