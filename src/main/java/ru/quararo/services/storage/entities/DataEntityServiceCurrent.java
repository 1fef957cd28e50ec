/*
 * Summarises one currently connected service for a preview: id and name, labels, a blocked flag,
 * preview text and images, and a list of preview important-information items. It only reads: there
 * are no setters, and presence checks delegate to BaseEntity's hasStringValue and hasListValue.
 */
package ru.quararo.services.storage.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServiceCurrent extends BaseEntity {

    /**
     * optionId and optionName are exposed as getServiceId and getServiceName, the same naming that
     * DataEntityService uses.
     */
    private String optionId;
    private String optionName;
    private List<String> labels;
    /**
     * A primitive flag with no presence check, so an unset value reads as false.
     */
    private boolean blocked;
    private String previewDescription;
    private String imagePreviewUrl;
    private String partnerLogoUrl;
    /**
     * Holds DataEntityServiceCurrentImportant items, not the DataEntityServiceImportant type used
     * by DataEntityService.
     */
    private List<DataEntityServiceCurrentImportant> previewImportantInformation;

    public String getServiceId() {
        return optionId;
    }

    public boolean hasServiceId() {
        return hasStringValue(optionId);
    }

    public String getServiceName() {
        return optionName;
    }

    public boolean hasServiceName() {
        return hasStringValue(optionName);
    }

    public boolean isBlocked() {
        return blocked;
    }

    public List<DataEntityServiceCurrentImportant> getPreviewImportantInformation() {
        return previewImportantInformation;
    }

    public boolean hasPreviewImportantInformation() {
        return hasListValue(previewImportantInformation);
    }

    public String getPreviewDescription() {
        return previewDescription;
    }

    public boolean hasPreviewDescription() {
        return hasStringValue(previewDescription);
    }

    public String getImagePreviewUrl() {
        return imagePreviewUrl;
    }

    public boolean hasImagePreviewUrl() {
        return hasStringValue(imagePreviewUrl);
    }

    public List<String> getLabels() {
        return labels;
    }

    public boolean hasLabels() {
        return hasListValue(labels);
    }

    public String getPartnerLogoUrl() {
        return partnerLogoUrl;
    }

    public boolean hasPartnerLogoUrl() {
        return hasStringValue(partnerLogoUrl);
    }
}
