/*
 * Carries the shared-opinion link from a support feedback response, with a string check that goes
 * through the inherited helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntitySettingsSupportFeedback extends DataEntityApiResponse {

    private String linkSharedOpinion;

    public String getLinkSharedOpinion() {
        return linkSharedOpinion;
    }

    /**
     * Test this before using getLinkSharedOpinion, because the field stays null until the setter
     * runs.
     */
    public boolean hasLinkSharedOpinion() {
        return hasStringValue(linkSharedOpinion);
    }

    public void setLinkSharedOpinion(String linkSharedOpinion) {
        this.linkSharedOpinion = linkSharedOpinion;
    }
}
