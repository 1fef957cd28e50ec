/*
 * Holds a single URL from a response, read from the JSON key esiaUrl through the Gson annotation,
 * with a getter and a presence check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import com.google.gson.annotations.SerializedName;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityGosuslugiLink extends DataEntityApiResponse {

    @SerializedName("esiaUrl")
    private String url;

    public String getUrl() { return url; }
    public boolean hasUrl() { return hasStringValue(url); }
}
