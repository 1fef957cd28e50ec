/*
 * Holds one parameter row of the carousel info block: a title, icon URL, type, caption and a
 * nested list of detail entries. Getters return the fields directly. Each has-method runs the
 * inherited string or list check so callers can skip absent parts before reading them.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffsCarouselInfoParamDetail;

public class DataEntityTariffsCarouselInfoParam extends BaseEntity {

    private String title;
    private String iconUrl;
    private String type;
    private String caption;
    private List<DataEntityTariffsCarouselInfoParamDetail> detailedList;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public String getType() {
        return type;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public String getCaption() {
        return caption;
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it is seen through this
     * entity.
     */
    public List<DataEntityTariffsCarouselInfoParamDetail> getDetailedList() {
        return detailedList;
    }

    public boolean hasDetailedList() {
        return hasListValue(detailedList);
    }
}
