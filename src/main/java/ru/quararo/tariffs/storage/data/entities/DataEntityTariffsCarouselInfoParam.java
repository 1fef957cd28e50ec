/*
 * One row in a carousel's general information: icon URL, title, caption, a type string and a list
 * of detail entries. Each has* method delegates to the BaseEntity string or list helper for its
 * field. The getters return the raw fields, which may be null, so the has* methods are the way to
 * test presence.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffsCarouselInfoParam extends BaseEntity {

    private String iconUrl;

    private String title;

    private String caption;

    private String type;

    private List<DataEntityTariffsCarouselInfoParamDetail> detailedList;

    public String getCaption() {
        return caption;
    }

    public List<DataEntityTariffsCarouselInfoParamDetail> getDetailedList() {
        return detailedList;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    public boolean hasDetailedList() {
        return hasListValue(detailedList);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasType() {
        return hasStringValue(type);
    }
}
