/*
 * Holds the data for showing one mobile package row: its type and texts, the current value in
 * several forms, a percent with a colour, an optional prolongation block and two optional buttons.
 * Every field is set independently through its setter and none is computed here, so related forms
 * such as valueText, valueClean and longestValueText must be filled consistently by whoever builds
 * the row. Only some fields have has* checks; title, action and the value and prolongation texts
 * are read directly and may be null.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityMobilePackage implements Entity {

    private String type;
    private String title;
    private String note;
    private String action;
    /**
     * Stored beside valueText but never compared with it here; the caller decides which text it
     * holds.
     */
    private String longestValueText;
    private String valueUnit;
    /**
     * isUnlim and isValueEmpty are independent flags set from outside; nothing here clears or
     * changes valueText when either is true.
     */
    private boolean isUnlim;
    private boolean isValueEmpty;
    private String valueText;
    private String valueClean;
    /**
     * Primitive, so it reads 0 until set; nothing here clamps it to a 0 to 100 range.
     */
    private int valuePercent;
    /**
     * Boxed so hasColorRes can tell an unset colour from a set one.
     */
    private Integer colorRes;
    private String limitText;
    private String buttonText;
    /**
     * Two independent flags for the prolongation block; neither is derived from the four
     * prolongation strings below, so they must be set along with them.
     */
    private boolean hasProlongation;
    private boolean prolongationEmpty;
    private String prolongationTitle;
    private String prolongationNote;
    private String prolongationValue;
    private String prolongationLimit;
    private String serviceGroupId;
    /**
     * Boxed; isSumEnabled treats null the same as false, so an unset value never enables the sum.
     */
    private Boolean sumEnabled;
    /**
     * Written by setLinkButtonText but read by getButtonLinkText and hasButtonLinkText, so the
     * setter and getter names differ in word order.
     */
    private String buttonLinkText;
    private String linkButtonAction;
    /**
     * Boxed so that an absent position is distinguishable from position 0; test hasMoneyboxPos
     * before using it.
     */
    private Integer moneyboxPos;
    /**
     * A plain flag defaulting to false; nothing here computes it from a position in any list.
     */
    private boolean isLastItem;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Uses the Entity string helper rather than a null test, like the other String has* checks in
     * this class.
     */
    public boolean hasType() {
        return hasStringValue(type);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean hasNote() {
        return hasStringValue(note);
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Integer getColorRes() {
        return colorRes;
    }

    public void setColorRes(Integer colorRes) {
        this.colorRes = colorRes;
    }

    public boolean hasColorRes() {
        return colorRes != null;
    }

    public boolean isUnlim() {
        return isUnlim;
    }

    public void setUnlim(boolean unlim) {
        isUnlim = unlim;
    }

    public boolean isValueEmpty() {
        return isValueEmpty;
    }

    public void setValueEmpty(boolean valueEmpty) {
        isValueEmpty = valueEmpty;
    }

    public String getValueText() {
        return valueText;
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;
    }

    public String getValueClean() {
        return valueClean;
    }

    public void setValueClean(String valueClean) {
        this.valueClean = valueClean;
    }

    public String getValueUnit() {
        return valueUnit;
    }

    public void setValueUnit(String valueUnit) {
        this.valueUnit = valueUnit;
    }

    public String getLimitText() {
        return limitText;
    }

    public void setLimitText(String limitText) {
        this.limitText = limitText;
    }

    public int getValuePercent() {
        return valuePercent;
    }

    public void setValuePercent(int valuePercent) {
        this.valuePercent = valuePercent;
    }

    public boolean hasProlongation() {
        return hasProlongation;
    }

    public void setHasProlongation(boolean hasProlongation) {
        this.hasProlongation = hasProlongation;
    }

    public boolean isProlongationEmpty() {
        return prolongationEmpty;
    }

    public void setProlongationEmpty(boolean prolongationEmpty) {
        this.prolongationEmpty = prolongationEmpty;
    }

    public String getProlongationTitle() {
        return prolongationTitle;
    }

    public void setProlongationTitle(String prolongationTitle) {
        this.prolongationTitle = prolongationTitle;
    }

    public String getProlongationNote() {
        return prolongationNote;
    }

    public void setProlongationNote(String prolongationNote) {
        this.prolongationNote = prolongationNote;
    }

    public String getProlongationValue() {
        return prolongationValue;
    }

    public void setProlongationValue(String prolongationValue) {
        this.prolongationValue = prolongationValue;
    }

    public String getProlongationLimit() {
        return prolongationLimit;
    }

    public void setProlongationLimit(String prolongationLimit) {
        this.prolongationLimit = prolongationLimit;
    }

    public String getLongestValueText() {
        return longestValueText;
    }

    public void setLongestValueText(String longestValueText) {
        this.longestValueText = longestValueText;
    }

    public String getServiceGroupId() {
        return serviceGroupId;
    }

    public void setServiceGroupId(String serviceGroupId) {
        this.serviceGroupId = serviceGroupId;
    }

    public boolean isSumEnabled() {
        return sumEnabled != null && sumEnabled;
    }

    public void setSumEnabled(Boolean sumEnabled) {
        this.sumEnabled = sumEnabled;
    }

    public String getButtonLinkText() {
        return buttonLinkText;
    }

    public void setLinkButtonText(String buttonLinkText) {
        this.buttonLinkText = buttonLinkText;
    }

    public boolean hasButtonLinkText() {
        return hasStringValue(buttonLinkText);
    }

    public String getLinkButtonAction() {
        return linkButtonAction;
    }

    public void setLinkButtonAction(String linkButtonAction) {
        this.linkButtonAction = linkButtonAction;
    }

    public boolean hasLinkButtonAction() {
        return hasStringValue(linkButtonAction);
    }

    public Integer getMoneyboxPos() {
        return moneyboxPos;
    }

    public void setMoneyboxPos(Integer moneyboxPos) {
        this.moneyboxPos = moneyboxPos;
    }

    public boolean hasMoneyboxPos() {
        return moneyboxPos != null;
    }

    public boolean isLastItem() {
        return isLastItem;
    }

    public void setLastItem(boolean lastItem) {
        isLastItem = lastItem;
    }
}
