/*
 * Describes the additional-numbers app on the shelf: its numbers block, app link, enabled flag and
 * stub. The derived checks reach into the nested numbers and app URL objects. Each one tests the
 * parent for null first, so a missing block yields false instead of a NullPointerException.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityWidgetShelfAppAdditionalNumber extends DataEntityApiResponse {

    private DataEntityWidgetShelfAppAdditionalNumbers additionalNumbers;
    private DataEntityWidgetShelfAppUrl appUrl;
    private boolean enabled;
    private DataEntityWidgetShelfAppStub stub;

    public DataEntityWidgetShelfAppAdditionalNumbers getAdditionalNumbers() {
        return additionalNumbers;
    }

    public DataEntityWidgetShelfAppUrl getAppUrl() {
        return appUrl;
    }

    public DataEntityWidgetShelfAppStub getStub() {
        return stub;
    }

    public boolean hasAdditionalNumbers() {
        return additionalNumbers != null;
    }

    public boolean hasAdditionalNumbersList() {
        return hasAdditionalNumbers() && getAdditionalNumbers().hasAdditionalNumbersList();
    }

    public boolean hasAppUrl() {
        return appUrl != null;
    }

    /**
     * Requires the icon, URL and name to all be present. The first missing one ends the check with
     * false.
     */
    public boolean hasAppUrlData() {
        return hasAppUrl() && getAppUrl().hasIcon() && getAppUrl().hasUrl() && getAppUrl().hasName();
    }

    /**
     * A count of 0 or below yields false, as does an absent numbers block.
     */
    public boolean hasCountAdditionalNumbers() {
        return hasAdditionalNumbers() && getAdditionalNumbers().getCountAdditionalNumbers() > 0;
    }

    public boolean hasStub() {
        return stub != null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns false when the block is absent. It returns true when the block is present but never
     * set, because the nested maxNumbers field defaults to true.
     */
    public boolean isMaxNumbers() {
        return hasAdditionalNumbers() && getAdditionalNumbers().isMaxNumbers();
    }
}
