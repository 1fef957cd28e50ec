/*
 * Describes a business segment profile through two nullable integer status codes, a nested
 * personal data status object and a digital pack flag. The is methods compare the status codes
 * with fixed values: the personal data status with 1, and the personal account status with 0, 1 or
 * 2, one method per value.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntitySegmentProfileB2b implements Entity {

    private Integer personalDataStatusId;
    private Integer personalAccountStatusId;
    private EntitySegmentProfileB2bData personalDataStatus;
    private boolean isDigitalShelfAvailable;

    /**
     * Comparing an int with an Integer unboxes the getter result, so this method and the three
     * account checks below throw NullPointerException when the id is null; call the matching has
     * method first.
     */
    public boolean isPersDataFilled() {
        return 1 == getPersonalDataStatusId();
    }

    public boolean isPersAccActivating() {
        return 2 == getPersonalAccountStatusId();
    }

    public boolean isPersAccActivated() {
        return 1 == getPersonalAccountStatusId();
    }

    public boolean isPersAccNotActivated() {
        return 0 == getPersonalAccountStatusId();
    }

    public Integer getPersonalDataStatusId() {
        return personalDataStatusId;
    }

    public Integer getPersonalAccountStatusId() {
        return personalAccountStatusId;
    }

    public EntitySegmentProfileB2bData getPersonalDataStatus() {
        return personalDataStatus;
    }

    public boolean hasPersonalDataStatusId() {
        return personalDataStatusId != null;
    }

    public boolean hasPersonalAccountStatusId() {
        return personalAccountStatusId != null;
    }

    public boolean hasPersonalDataStatus() {
        return personalDataStatus != null;
    }

    public void setPersonalDataStatusId(Integer personalDataStatusId) {
        this.personalDataStatusId = personalDataStatusId;
    }

    public void setPersonalAccountStatusId(Integer personalAccountStatusId) {
        this.personalAccountStatusId = personalAccountStatusId;
    }

    public void setPersonalDataStatus(EntitySegmentProfileB2bData personalDataStatus) {
        this.personalDataStatus = personalDataStatus;
    }

    /**
     * This setter and isDigitalPackAvailable below write and read the isDigitalShelfAvailable
     * field, which defaults to false.
     */
    public void setIsDigitalPackAvailable(boolean digitalPackAvailable) {
        isDigitalShelfAvailable = digitalPackAvailable;
    }

    public boolean isDigitalPackAvailable() {
        return isDigitalShelfAvailable;
    }
}
