/*
 * General information block of a carousel: icon URL, title and a list of CarouselInfoParam rows.
 * Each field is checked through the BaseEntity string or list helper, and no field is assigned
 * within this class.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffsCarouselInfo extends BaseEntity {

    private String iconUrl;

    private List<DataEntityTariffsCarouselInfoParam> params;

    private String title;

    public String getIconUrl() {
        return iconUrl;
    }

    public List<DataEntityTariffsCarouselInfoParam> getParams() {
        return params;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasParams() {
        return hasListValue(params);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }
}
