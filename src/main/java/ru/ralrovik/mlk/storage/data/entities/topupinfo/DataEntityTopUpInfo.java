/*
 * API response for the top-up screen: a list of categories, a user agreement string and a disabled
 * flag.
 */
package ru.ralrovik.mlk.storage.data.entities.topupinfo;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTopUpInfo extends DataEntityApiResponse {

    /**
     * Stays null until set. The class neither creates nor copies the list, so callers share the
     * reference they pass in.
     */
    private List<DataEntityTopUpInfoCategories> categories;
    private String userAgreement;
    /**
     * Primitive flag, so it reads false unless explicitly set.
     */
    private boolean disabled;

    public List<DataEntityTopUpInfoCategories> getCategories() {
        return categories;
    }

    public String getUserAgreement() {
        return userAgreement;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setCategories(List<DataEntityTopUpInfoCategories> categories) {
        this.categories = categories;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setUserAgreement(String userAgreement) {
        this.userAgreement = userAgreement;
    }
}
