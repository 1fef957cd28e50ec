/*
 * Holds the four text fields of a reprice details API response. The data config names this class
 * as the value type for the reprice details request, and the class extends the shared API response
 * type. Its has-methods test each field through the inherited hasStringValue.
 */
package ru.quararo.reprice.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityRepriceDetails extends DataEntityApiResponse {

    private String repriceUrl;
    private String title;
    private String linkButtonText;
    private String linkButtonUrl;

    /**
     * The public no-argument constructor leaves all four fields null until the setters fill them.
     */
    public DataEntityRepriceDetails() {
    }

    public String getRepriceUrl() {
        return repriceUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getLinkButtonText() {
        return linkButtonText;
    }

    public String getLinkButtonUrl() {
        return linkButtonUrl;
    }

    public boolean hasRepriceUrl() {
        return hasStringValue(repriceUrl);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasLinkButtonText() {
        return hasStringValue(linkButtonText);
    }

    public boolean hasLinkButtonUrl() {
        return hasStringValue(linkButtonUrl);
    }

    public void setRepriceUrl(String repriceUrl) {
        this.repriceUrl = repriceUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLinkButtonText(String linkButtonText) {
        this.linkButtonText = linkButtonText;
    }

    public void setLinkButtonUrl(String linkButtonUrl) {
        this.linkButtonUrl = linkButtonUrl;
    }
}
