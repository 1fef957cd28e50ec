/*
 * Profile-links response whose list holds link items from this package; hasLinks reports through
 * the inherited list helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityProfileLinks extends DataEntityApiResponse {

    private List<DataEntityProfileLinksItem> links;

    public List<DataEntityProfileLinksItem> getLinks() {
        return links;
    }

    public void setLinks(List<DataEntityProfileLinksItem> links) {
        this.links = links;
    }

    public boolean hasLinks() {
        return hasListValue(links);
    }
}
