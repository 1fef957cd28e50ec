/*
 * Holds display data for one remainders entry in a category. The name, discount name, note and
 * date are ready-made strings, and there is also an optional colour resource, a value text with a
 * limit text and a percent, and flags for unlimited, empty value and rate plan. Values arrive
 * through setters already formatted, and the class does no formatting or checking itself.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityRemaindersCategoryItem implements Entity {

    private String name;
    private String discountName;
    private String note;
    /**
     * The date is stored as preformatted text, unlike the EntityDate used by
     * EntityRemaindersLegacy.
     */
    private String date;
    /**
     * Boxed so that an unset colour stays null. hasColorRes is the only presence check in this
     * class.
     */
    private Integer colorRes;
    private String valueText;
    /**
     * These flags are independent booleans, all false by default.
     */
    private boolean isUnlim;
    private boolean isValueEmpty;
    private String limitText;
    /**
     * An int with no range check, and 0 until set.
     */
    private int valuePercent;
    private boolean isRatePlan;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDiscountName() {
        return discountName;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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

    public boolean isRatePlan() {
        return isRatePlan;
    }

    public void setRatePlan(boolean ratePlan) {
        isRatePlan = ratePlan;
    }
}
