/*
 * B2B segment profile from the API: a personal account status id, a personal data status object
 * and id, and a digital pack availability flag. The ids are nullable Integers with has-checks, and
 * the is-methods compare them to fixed codes.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntitySegmentProfileB2b extends DataEntityApiResponse {

    private Integer personalAccountStatusId;
    private DataEntitySegmentProfileB2bData personalDataStatus;
    private Integer personalDataStatusId;
    /**
     * Starts as true, so isDigitalPackAvailable returns true unless
     * setIsDigitalPackAvailable(false) has been called. The field and accessor names differ.
     */
    private boolean isDigitalShelfAvailable = true;

    public Integer getPersonalAccountStatusId() {
        return personalAccountStatusId;
    }

    public DataEntitySegmentProfileB2bData getPersonalDataStatus() {
        return personalDataStatus;
    }

    public Integer getPersonalDataStatusId() {
        return personalDataStatusId;
    }

    public boolean hasPersonalAccountStatusId() {
        return personalAccountStatusId != null;
    }

    public boolean hasPersonalDataStatus() {
        return personalDataStatus != null;
    }

    public boolean hasPersonalDataStatusId() {
        return personalDataStatusId != null;
    }

    public boolean isDigitalPackAvailable() {
        return isDigitalShelfAvailable;
    }

    /**
     * Comparing with an int literal unboxes the Integer, which throws NullPointerException if the
     * id is null, so hasPersonalAccountStatusId must be true first. The same holds for the other
     * two account checks, and for isPersDataFilled with hasPersonalDataStatusId.
     */
    public boolean isPersAccActivated() {
        return 1 == getPersonalAccountStatusId();
    }

    public boolean isPersAccActivating() {
        return 2 == getPersonalAccountStatusId();
    }

    public boolean isPersAccNotActivated() {
        return getPersonalAccountStatusId() == 0;
    }

    public boolean isPersDataFilled() {
        return 1 == getPersonalDataStatusId();
    }

    public void setIsDigitalPackAvailable(boolean isDigitalPackAvailable) {
        isDigitalShelfAvailable = isDigitalPackAvailable;
    }

    public void setPersonalAccountStatusId(Integer personalAccountStatusId) {
        this.personalAccountStatusId = personalAccountStatusId;
    }

    public void setPersonalDataStatus(DataEntitySegmentProfileB2bData personalDataStatus) {
        this.personalDataStatus = personalDataStatus;
    }

    public void setPersonalDataStatusId(Integer personalDataStatusId) {
        this.personalDataStatusId = personalDataStatusId;
    }
}
