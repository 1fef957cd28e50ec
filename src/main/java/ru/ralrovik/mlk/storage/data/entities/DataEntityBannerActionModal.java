/*
 * Holds the modal window's title, subtitle, description and button title as read-only strings,
 * each with a has-check that delegates to the inherited hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The modal window of a banner action.
 */
public class DataEntityBannerActionModal extends BaseEntity {

    private String title;
    /**
     * Spelled subTitle with a capital T, unlike the subtitle fields elsewhere in these entities;
     * the accessor names follow this spelling.
     */
    private String subTitle;
    private String description;
    private String buttonTitle;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getSubTitle() {
        return subTitle;
    }

    public boolean hasSubTitle() {
        return hasStringValue(subTitle);
    }

    public String getDescription() {
        return description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public boolean hasButtonTitle() {
        return hasStringValue(buttonTitle);
    }
}
