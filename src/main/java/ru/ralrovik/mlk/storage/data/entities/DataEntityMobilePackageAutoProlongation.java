/*
 * Describes the auto-prolongation block nested inside a mobile package: an active flag, title and
 * subtitle, its own available and total amounts, and an unlimited flag. Text presence goes through
 * hasStringValue and amount presence through null tests. The two boxed flags are read through
 * null-safe accessors that turn null into false.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityMobilePackageAutoProlongation extends BaseEntity {

    private Boolean active;
    private String title;
    private String subTitle;
    private DataEntityRemaindersValue availableValue;
    private DataEntityRemaindersValue totalValue;
    private Boolean unlim;

    public DataEntityRemaindersValue getAvailableValue() {
        return availableValue;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public DataEntityRemaindersValue getTotalValue() {
        return totalValue;
    }

    public boolean hasAvailableValue() {
        return availableValue != null;
    }

    public boolean hasSubTitle() {
        return hasStringValue(subTitle);
    }

    /**
     * Tests the title field, not subTitle.
     */
    public boolean hasTite() {
        return hasStringValue(title);
    }

    public boolean hasTotalValue() {
        return totalValue != null;
    }

    /**
     * Returns a boxed Boolean, but the result is never null: a null active yields false, which is
     * autoboxed to Boolean.FALSE.
     */
    public Boolean isActive() {
        return active != null && active;
    }

    /**
     * Primitive result; unlim null or Boolean.FALSE gives false, and only Boolean.TRUE gives true.
     */
    public boolean isUnlim() {
        return unlim != null && unlim;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setAvailableValue(DataEntityRemaindersValue availableValue) {
        this.availableValue = availableValue;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalValue(DataEntityRemaindersValue totalValue) {
        this.totalValue = totalValue;
    }

    public void setUnlim(Boolean unlim) {
        this.unlim = unlim;
    }
}
