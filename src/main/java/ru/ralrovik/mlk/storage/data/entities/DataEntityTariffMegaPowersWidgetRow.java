/*
 * Describes the tariff widget row: a title, a subtitle and two URLs. Each has a getter and a
 * string check through the inherited helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffMegaPowersWidgetRow extends BaseEntity {

    private String title;
    private String subTitle;
    /**
     * Read through getIconUrl; there are no setters, so all four strings are filled only from
     * outside these methods.
     */
    private String iconUrl;
    private String inAppUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getInAppUrl() {
        return inAppUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Each has method goes through the inherited string helper rather than a plain null test.
     */
    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasInAppUrl() {
        return hasStringValue(inAppUrl);
    }

    public boolean hasSubTitle() {
        return hasStringValue(subTitle);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }
}
