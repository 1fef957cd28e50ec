/*
 * Mutable holder for one remainders category row as display-ready values. It holds texts for name,
 * limit, value, discount, date and note, a whole-number value percentage, and flags for empty
 * value, scale colouring, unlimited and rate plan. Each field is set through its own setter and
 * read back unchanged, with no checks or derived values. Callers therefore decide consistency
 * themselves, such as whether valuePercent matters when isUnlim or isValueEmpty is true.
 */
package ru.quararo.remainders.logic.entities.category;

import ru.quararo.components.logic.entities.Entity;

public class EntityRemaindersCategoryItem implements Entity {

    private String limitText;
    private String name;
    private String valueText;
    private String discountName;
    private String date;
    private String note;
    /**
     * Stored as given; no clamping to a 0–100 range happens here.
     */
    private int valuePercent;
    /**
     * Independent of valueText: setting one does not change the other.
     */
    private boolean isValueEmpty;
    private boolean scaleColouring;
    private boolean isUnlim;
    private boolean isRatePlan;

    public String getDate() {
        return date;
    }

    public String getDiscountName() {
        return discountName;
    }

    public String getLimitText() {
        return limitText;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public int getValuePercent() {
        return valuePercent;
    }

    public String getValueText() {
        return valueText;
    }

    public boolean isRatePlan() {
        return isRatePlan;
    }

    public boolean isScaleColouring() {
        return scaleColouring;
    }

    public boolean isUnlim() {
        return isUnlim;
    }

    public boolean isValueEmpty() {
        return isValueEmpty;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public void setLimitText(String limitText) {
        this.limitText = limitText;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setRatePlan(boolean ratePlan) {
        isRatePlan = ratePlan;
    }

    public void setScaleColouring(boolean scaleColouring) {
        this.scaleColouring = scaleColouring;
    }

    public void setUnlim(boolean unlim) {
        isUnlim = unlim;
    }

    public void setValueEmpty(boolean valueEmpty) {
        isValueEmpty = valueEmpty;
    }

    public void setValuePercent(int valuePercent) {
        this.valuePercent = valuePercent;
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;
    }
}
