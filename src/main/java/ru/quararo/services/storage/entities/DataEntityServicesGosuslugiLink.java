/*
 * Response holding a single link URL, read from the JSON key esiaUrl.
 */
package ru.quararo.services.storage.entities;

import com.google.gson.annotations.SerializedName;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityServicesGosuslugiLink extends DataEntityApiResponse {

    /**
     * Gson maps the serialized name esiaUrl onto this field, so renaming the field leaves the JSON
     * key unchanged.
     */
    @SerializedName("esiaUrl") private String url;

    public String getUrl() {
        return url;
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }
}
