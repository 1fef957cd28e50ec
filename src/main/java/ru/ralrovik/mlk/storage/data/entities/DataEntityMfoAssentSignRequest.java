/*
 * Carries the request that records a user's decision on an assent modal: the modal id, an assent
 * state string and the sign flag. The constructor sets all three, and the setters allow each to be
 * changed afterwards.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityMfoAssentSignRequest extends BaseEntity {

    private String modalId;
    private String stateAssent;
    private boolean sign;

    public DataEntityMfoAssentSignRequest(String modalId, String stateAssent, boolean sign) {
        this.modalId = modalId;
        this.stateAssent = stateAssent;
        this.sign = sign;
    }

    public String getModalId() {
        return modalId;
    }

    public String getStateAssent() {
        return stateAssent;
    }

    public boolean isSign() {
        return sign;
    }

    public void setModalId(String modalId) {
        this.modalId = modalId;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public void setStateAssent(String stateAssent) {
        this.stateAssent = stateAssent;
    }
}
