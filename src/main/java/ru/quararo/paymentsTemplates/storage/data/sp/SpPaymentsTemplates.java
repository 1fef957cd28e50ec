/*
 * Wraps the shared preferences storage API to read and write two payment template settings. The
 * create name is kept in the common store, and the show-templates flag is kept in the profile
 * store. Each getter and setter pair uses the same key, so a value written is read back from the
 * same store.
 */
package ru.quararo.paymentsTemplates.storage.data.sp;

import javax.inject.Inject;

import ru.quararo.components.storage.sp.SpStorageApi;

public class SpPaymentsTemplates {

    private final SpStorageApi spStorageApi;

    @Inject
    public SpPaymentsTemplates(SpStorageApi spStorageApi) {
        this.spStorageApi = spStorageApi;
    }

    public String getTemplateCreateName() {
        return spStorageApi.common().getString(PaymentsTemplatesSpFields.PAYMENTS_TEMPLATES_CREATE_NAME);
    }

    public boolean isShowPaymentTemplates() {
        // Returns false when the profile store has no value under this key.
        return spStorageApi.profile().getBool(PaymentsTemplatesSpFields.PAYMENTS_TEMPLATES_SHOW_TEMPLATES, false);
    }
    public void setShowPaymentTemplates(boolean show) {
        spStorageApi.profile().setBoolean(PaymentsTemplatesSpFields.PAYMENTS_TEMPLATES_SHOW_TEMPLATES, show);
    }

    public void setTemplateCreateName(String name) {
        spStorageApi.common().setString(PaymentsTemplatesSpFields.PAYMENTS_TEMPLATES_CREATE_NAME, name);
    }
}
