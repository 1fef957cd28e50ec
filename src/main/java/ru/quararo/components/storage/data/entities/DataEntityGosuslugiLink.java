/*
 * Response entity that holds a single URL and checks whether it is present.
 */
package ru.quararo.components.storage.data.entities;

import com.google.gson.annotations.SerializedName;

public class DataEntityGosuslugiLink extends DataEntityApiResponse {

    /**
     * Gson fills this field from the JSON key "esiaUrl" instead of from the field name.
     */
    @SerializedName("esiaUrl")
    private String url;

    public String getUrl() {
        return url;
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }
}
