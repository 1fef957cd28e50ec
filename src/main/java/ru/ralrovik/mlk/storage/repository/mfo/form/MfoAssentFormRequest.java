/*
 * Load request for the assent form that adds one flag on top of the base request's msisdn and
 * fetch settings.
 */
package ru.ralrovik.mlk.storage.repository.mfo.form;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class MfoAssentFormRequest extends LoadDataRequest {
    /**
     * Stays false until setSupportAltButton is called.
     */
    private boolean supportAltButton;

    public MfoAssentFormRequest(long msisdn, boolean shouldFetch) {
        super(msisdn, shouldFetch);
    }

    public boolean isSupportAltButton() {
        return supportAltButton;
    }

    public void setSupportAltButton(boolean supportAltButton) {
        this.supportAltButton = supportAltButton;
    }
}
