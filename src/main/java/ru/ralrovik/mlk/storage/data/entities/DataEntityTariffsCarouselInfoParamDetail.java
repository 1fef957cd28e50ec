/*
 * Leaf entry of a carousel parameter, holding only a title and a caption, each with a getter and a
 * has-check through the inherited hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffsCarouselInfoParamDetail extends BaseEntity {

    private String title;
    private String caption;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getCaption() {
        return caption;
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }
}
