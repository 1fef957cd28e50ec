package ru.quararo.personalData.storage.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * Profile links response. The list is null until set, so guard with hasLinks.
 */
public class DataEntityPersonalDataLinks extends DataEntityApiResponse {

    private List<DataEntityPersonalDataLinksItem> links;

    public List<DataEntityPersonalDataLinksItem> getLinks() {
        return links;
    }

    public void setLinks(List<DataEntityPersonalDataLinksItem> links) {
        this.links = links;
    }

    public boolean hasLinks() {
        return hasListValue(links);
    }
}
