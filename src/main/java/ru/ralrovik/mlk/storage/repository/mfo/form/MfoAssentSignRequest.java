/*
 * Sign request that carries a modal id, a sign flag and an assent state on top of the base msisdn
 * and fetch flag, all set through setters after construction.
 */
package ru.ralrovik.mlk.storage.repository.mfo.form;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class MfoAssentSignRequest extends LoadDataRequest {
    private String modalId;
    private boolean sign;
    private String stateAssent;

    /**
     * Only the base fields are set here; modalId and stateAssent stay null and sign stays false
     * until their setters run.
     */
    public MfoAssentSignRequest(long msisdn, boolean shouldFetch) {
        super(msisdn, shouldFetch);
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
