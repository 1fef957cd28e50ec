/*
 * Title and caption pair listed under a carousel info parameter, with presence checks delegated to
 * the BaseEntity string helper.
 */
package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffsCarouselInfoParamDetail extends BaseEntity {

    private String title;

    private String caption;

    public String getCaption() {
        return caption;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }
}
