/*
 * One catalog entry, as a category or provider, read from the catalog response. It carries display
 * data (name, description, icon, logo, logoHD), tree links (id, parentCategoryId), ordering
 * (sortWeight), a flag and the form fields. Each has*() reports whether a value is present. String
 * and list checks go through inherited helpers, while the Integer and Boolean checks are plain
 * null tests.
 */
package ru.quararo.payments.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityFinancesCategory extends DataEntityApiResponse {

    private String providerName;
    private String logoHD;
    private String parentCategoryId;
    private String icon;
    private String description;
    /**
     * Nullable; check hasSortWeight before unboxing, since unboxing null throws
     * NullPointerException.
     */
    private Integer sortWeight;
    private String logo;
    private String id;
    private List<DataEntityPaymentFormField> fields;
    private String name;
    /**
     * Boxed, so three states: null, true or false.
     */
    private Boolean isGood;

    public String getDescription() {
        return description;
    }

    public List<DataEntityPaymentFormField> getFields() {
        return fields;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getLogoHD() {
        return logoHD;
    }

    public String getName() {
        return name;
    }

    public String getParentCategoryId() {
        return parentCategoryId;
    }

    public String getProviderName() {
        return providerName;
    }

    public Integer getSortWeight() {
        return sortWeight;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasFields() {
        return hasListValue(fields);
    }

    /**
     * Reports presence, not value: with isGood set to FALSE this still returns true, and only null
     * gives false.
     */
    public boolean hasGood() {
        return isGood != null;
    }

    public boolean hasIcon() {
        return hasStringValue(icon);
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasLogo() {
        return hasStringValue(logo);
    }

    public boolean hasLogoHD() {
        return hasStringValue(logoHD);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasParentCategoryId() {
        return hasStringValue(parentCategoryId);
    }

    public boolean hasProviderName() {
        return hasStringValue(providerName);
    }

    /**
     * A sortWeight of 0 counts as present, because only null is treated as absent.
     */
    public boolean hasSortWeight() {
        return sortWeight != null;
    }

    /**
     * May return null; read hasGood() first if the result will be unboxed.
     */
    public Boolean isGood() {
        return isGood;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFields(List<DataEntityPaymentFormField> fields) {
        this.fields = fields;
    }

    public void setGood(Boolean good) {
        isGood = good;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLogoHD(String logoHD) {
        this.logoHD = logoHD;
    }

    public void setParentCategoryId(String parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setSortWeight(Integer sortWeight) {
        this.sortWeight = sortWeight;
    }
}
