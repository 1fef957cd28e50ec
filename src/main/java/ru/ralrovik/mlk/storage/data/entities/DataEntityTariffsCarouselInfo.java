/*
 * Holds a carousel's general information block: a title, an icon URL and a parameter list, with a
 * has-check beside each getter. List presence goes through the inherited hasListValue rather than
 * a null test, and nothing in this class assigns the fields.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffsCarouselInfoParam;

public class DataEntityTariffsCarouselInfo extends BaseEntity {

    private String title;
    private String iconUrl;
    private List<DataEntityTariffsCarouselInfoParam> params;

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

    public List<DataEntityTariffsCarouselInfoParam> getParams() {
        return params;
    }

    public boolean hasParams() {
        return hasListValue(params);
    }
}
