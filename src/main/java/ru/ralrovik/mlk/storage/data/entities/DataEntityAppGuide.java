/*
 * Carries a list of guide items from an API response; the list stays null until setGuides runs.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityAppGuide extends DataEntityApiResponse {

    private List<DataEntityAppGuideItem> guides;

    public List<DataEntityAppGuideItem> getGuides() {
        return guides;
    }

    /**
     * Delegates to the inherited hasListValue check rather than testing for null here.
     */
    public boolean hasGuides() {
        return hasListValue(guides);
    }

    public void setGuides(List<DataEntityAppGuideItem> guides) {
        this.guides = guides;
    }
}
