/*
 * Response entity whose ok flag has three states: absent, true or false.
 */
package ru.quararo.components.storage.data.entities;

public class DataEntityOperationResult extends DataEntityApiResponse {
    private Boolean ok;

    /**
     * Tells an absent flag apart from false, which isOk cannot do.
     */
    public boolean hasOk() {
        return ok != null;
    }

    public boolean isOk() {
        return ok != null && ok;
    }

    public void setIsOk(boolean isOk) {
        this.ok = isOk;
    }
}
