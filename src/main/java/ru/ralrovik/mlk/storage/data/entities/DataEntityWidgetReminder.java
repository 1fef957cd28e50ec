/*
 * Describes one remaining-balance item: available, interest and total values, an end date, group,
 * name, type and unit, plus monthly and unlimited flags. getId merges two ids into one, and the
 * boolean flags are read through null-safe accessors. The total value is the only field with a
 * setter.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;

public class DataEntityWidgetReminder extends BaseEntity {

    private DataEntityRemaindersValue availableValue;
    private String dateTo;
    private String discountId;
    private String groupId;
    private String groupName;
    private DataEntityRemaindersValue interestValue;
    /**
     * These boxed flags may be null. isMonthly and isUnlim test for null before unboxing, so a
     * null flag yields false instead of a NullPointerException, and only a stored true yields
     * true.
     */
    private Boolean monthly;
    private String name;
    private String optionId;
    private DataEntityRemaindersValue totalValue;
    private String type;
    private String unit;
    private Boolean unlim;

    public DataEntityRemaindersValue getAvailableValue() {
        return availableValue;
    }

    public String getDateTo() {
        return dateTo;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Builds the id from discountId and optionId through KitUtilText.notEmpty. Neither raw id has
     * its own getter, and hasId checks this combined result rather than either field.
     */
    public String getId() {
        return KitUtilText.notEmpty(discountId, optionId);
    }

    public DataEntityRemaindersValue getInterestValue() {
        return interestValue;
    }

    public String getName() {
        return name;
    }

    public DataEntityRemaindersValue getTotalValue() {
        return totalValue;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public boolean hasAvailableValue() {
        return availableValue != null;
    }

    public boolean hasDateTo() {
        return hasStringValue(dateTo);
    }

    public boolean hasGroupId() {
        return hasStringValue(groupId);
    }

    public boolean hasGroupName() {
        return hasStringValue(groupName);
    }

    public boolean hasId() {
        return hasStringValue(getId());
    }

    public boolean hasInterestValue() {
        return interestValue != null;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasTotalValue() {
        return totalValue != null;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public boolean hasUnit() {
        return hasStringValue(unit);
    }

    public boolean isMonthly() {
        return monthly != null && monthly;
    }

    public boolean isUnlim() {
        return unlim != null && unlim;
    }

    public void setTotalValue(DataEntityRemaindersValue totalValue) {
        this.totalValue = totalValue;
    }
}
