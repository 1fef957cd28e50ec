/*
 * Mutable holder for one finances-screen product. name and trackingName each come in two forms, a
 * text value and a boxed resource id, and each form has its own has check. Text fields are tested
 * with hasStringValue and the Integer resource fields against null. Nothing here prefers one form
 * over the other.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * A financial product on the finances screen (the virtual card, a credit): its name (text or resource), description and colour, icon, link, status and tracking name.
 */
public class EntityFinancialProduct implements Entity {

    /**
     * id and tag have getters and setters but no has check, unlike most other fields.
     */
    private String id;
    private String tag;
    private String name;
    /**
     * Boxed so that null means no resource; hasNameRes is true for any set id, including 0.
     */
    private Integer nameRes;
    private String trackingName;
    private Integer trackingNameRes;
    private String descr;
    /**
     * A boxed colour kept beside the descr text; hasDescrColor only checks that it is non-null, so
     * a description may exist without a colour.
     */
    private Integer descrColor;
    private String url;
    private String status;
    /**
     * Icon as a boxed resource id, null when there is none; it has no text form.
     */
    private Integer iconRes;

    public String getDescr() {
        return descr;
    }

    public Integer getDescrColor() {
        return descrColor;
    }

    public Integer getIconRes() {
        return iconRes;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getNameRes() {
        return nameRes;
    }

    public String getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

    public String getTrackingName() {
        return trackingName;
    }

    public Integer getTrackingNameRes() {
        return trackingNameRes;
    }

    public String getUrl() {
        return url;
    }

    public boolean hasDescr() {
        return hasStringValue(descr);
    }

    public boolean hasDescrColor() {
        return descrColor != null;
    }

    public boolean hasIconRes() {
        return iconRes != null;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasNameRes() {
        return nameRes != null;
    }

    public boolean hasStatus() {
        return hasStringValue(status);
    }

    public boolean hasTrackingName() {
        return hasStringValue(trackingName);
    }

    public boolean hasTrackingNameRes() {
        return trackingNameRes != null;
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setDescrColor(Integer descrColor) {
        this.descrColor = descrColor;
    }

    public void setIconRes(Integer iconRes) {
        this.iconRes = iconRes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameRes(Integer nameRes) {
        this.nameRes = nameRes;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTrackingName(String trackingName) {
        this.trackingName = trackingName;
    }

    public void setTrackingNameRes(Integer trackingNameRes) {
        this.trackingNameRes = trackingNameRes;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
