/*
 * Bonus settings: a show flag that no method here assigns, read through show() and false by
 * default, and an optional subtitle whose presence test uses hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAppConfigBonus extends BaseEntity {

    private boolean show;
    private String subTitle;

    public boolean show() {
        return show;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public boolean hasSubTitle() {
        return hasStringValue(subTitle);
    }
}
