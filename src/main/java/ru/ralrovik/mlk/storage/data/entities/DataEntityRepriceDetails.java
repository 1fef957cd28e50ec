/*
 * A response carrying the text for a reprice screen: a reprice URL, a title, and a link button's
 * text and URL. Each of the four strings has a getter, a setter and a has-method that defers to
 * the inherited hasStringValue helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityRepriceDetails extends DataEntityApiResponse {

    private String repriceUrl;
    private String title;
    /**
     * The button text and URL are checked separately, so one may be present without the other.
     */
    private String linkButtonText;
    private String linkButtonUrl;

    public String getRepriceUrl() {
        return repriceUrl;
    }

    public void setRepriceUrl(String repriceUrl) {
        this.repriceUrl = repriceUrl;
    }

    public boolean hasRepriceUrl() {
        return hasStringValue(repriceUrl);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getLinkButtonText() {
        return linkButtonText;
    }

    public void setLinkButtonText(String linkButtonText) {
        this.linkButtonText = linkButtonText;
    }

    public boolean hasLinkButtonText() {
        return hasStringValue(linkButtonText);
    }

    public String getLinkButtonUrl() {
        return linkButtonUrl;
    }

    public void setLinkButtonUrl(String linkButtonUrl) {
        this.linkButtonUrl = linkButtonUrl;
    }

    public boolean hasLinkButtonUrl() {
        return hasStringValue(linkButtonUrl);
    }
}
