package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * The answer to a card top-up: the bank page to open, or the success message.
 */
public class DataEntityTopUpPayCardResult extends DataEntityApiResponse {

    private boolean ok;
    private String url;
    private DataEntitySuccessMessage successMessage;

    public boolean isOk() {
        return ok;
    }

    public String getUrl() {
        return url;
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }

    public DataEntitySuccessMessage getSuccessMessage() {
        return successMessage;
    }

    public boolean hasSuccessMessage() {
        return successMessage != null;
    }
}
