package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * An address suggestion in the activation address search: its id, title, subtitle (the parent locality) and whether it is a full address.
 */
public class EntityActivationAddressItem implements Entity {

    private Integer id;
    private String title;
    private String subTitle;
    private boolean fullAddress;

    public Integer getId() {
        return id;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasSubTitle() {
        return hasStringValue(subTitle);
    }

    public boolean isFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(boolean fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
