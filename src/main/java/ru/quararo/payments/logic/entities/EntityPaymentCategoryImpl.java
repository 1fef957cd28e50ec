/*
 * A node in a tree of payment categories. It holds an id, display data, an icon source, sort and
 * visibility settings, child categories and form fields, with parentId pointing to the parent
 * node. Values are written through setters and read through getters paired with has-methods. The
 * has-methods test boxed values for null and pass strings and lists to the Entity helpers. Boxed
 * Integer fields use null for "not set"; primitive fields start at false or zero.
 */
package ru.quararo.payments.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.payments.api.logic.entities.EntityPaymentCategory;
import ru.quararo.payments.api.logic.entities.EntityPaymentFormField;

public class EntityPaymentCategoryImpl implements Entity, EntityPaymentCategory {
    private EntityString actionName;
    /**
     * Nested categories that make up the tree below this node; hasChildren reports whether the
     * list has a value.
     */
    private List<EntityPaymentCategory> children;
    private String description;
    private boolean disabled;
    private List<EntityPaymentFormField> fields;
    private boolean hasAgreement;
    private boolean isItem;
    private boolean isSvgIcon;
    /**
     * Boxed so that null can mean "no resource set", which hasIconResourceId reports.
     */
    private Integer iconResourceId;
    private Integer nameRes;
    /**
     * Null means no limit was set; hasVisibleCategoriesLimit tests exactly that.
     */
    private Integer visibleCategoriesLimit;
    private Integer visibleCategoriesLimitNewDesign;
    /**
     * A primitive, so it reads 0 when never set.
     */
    private int sortWeight;
    private String iconUrl;
    private String id;
    private String name;
    private String parentId;
    private String provider;

    public EntityString getActionName() {
        return actionName;
    }

    public List<EntityPaymentCategory> getChildren() {
        return children;
    }

    public String getDescription() {
        return description;
    }

    public List<EntityPaymentFormField> getFields() {
        return fields;
    }

    public Integer getIconResourceId() {
        return iconResourceId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Unboxes nameRes, so call it only after hasNameRes returns true; with no value set, the
     * unboxing throws NullPointerException.
     */
    public int getNameRes() {
        return nameRes;
    }

    public String getParentId() {
        return parentId;
    }

    public String getProvider() {
        return provider;
    }

    public int getSortWeight() {
        return sortWeight;
    }

    @Override
    public Integer getVisibleCategoriesLimit() {
        return visibleCategoriesLimit;
    }

    @Override
    public Integer getVisibleCategoriesLimitNewDesign() {
        return visibleCategoriesLimitNewDesign;
    }

    public boolean hasActionName() {
        return actionName != null;
    }

    public boolean hasAgreement() {
        return hasAgreement;
    }

    public boolean hasChildren() {
        return hasListValue(children);
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasFields() {
        return hasListValue(fields);
    }

    public boolean hasIconResourceId() {
        return iconResourceId != null;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasNameRes() {
        return nameRes != null;
    }

    public boolean hasParentId() {
        return hasStringValue(parentId);
    }

    public boolean hasProvider() {
        return hasStringValue(provider);
    }

    @Override
    public boolean hasVisibleCategoriesLimit() {
        return visibleCategoriesLimit != null;
    }

    @Override
    public boolean hasVisibleCategoriesLimitNewDesign() {
        return visibleCategoriesLimitNewDesign != null;
    }

    @Override
    public boolean isDisabled() {
        return disabled;
    }

    public boolean isItem() {
        return isItem;
    }

    /**
     * True only when id is exactly "payments", the same string as
     * EnumTransfersCatalogType.PAYMENTS. A null id gives false, because equals is called on the
     * literal.
     */
    public boolean isPaymentType() {
        return "payments".equals(id);
    }

    public boolean isSvgIcon() {
        return isSvgIcon;
    }

    public void setActionName(EntityString actionName) {
        this.actionName = actionName;
    }

    @Override
    public void setChildren(List<EntityPaymentCategory> children) {
        this.children = children;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setFields(List<EntityPaymentFormField> fields) {
        this.fields = fields;
    }

    public void setHasAgreement(boolean hasAgreement) {
        this.hasAgreement = hasAgreement;
    }

    public void setIconResourceId(Integer iconResourceId) {
        this.iconResourceId = iconResourceId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The setter drops the "is" prefix but writes the isItem field.
     */
    public void setItem(boolean item) {
        isItem = item;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Takes a primitive that is boxed on store, so after any call hasNameRes stays true and the
     * value can't be set back to null.
     */
    public void setNameRes(int nameRes) {
        this.nameRes = nameRes;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setSortWeight(int sortWeight) {
        this.sortWeight = sortWeight;
    }

    public void setSvgIcon(boolean svgIcon) {
        isSvgIcon = svgIcon;
    }

    /**
     * Like setNameRes, this takes an int, so it can't clear the limit. The new-design setter below
     * takes an Integer and accepts null.
     */
    public void setVisibleCategoriesLimit(int visibleCategoriesLimit) {
        this.visibleCategoriesLimit = visibleCategoriesLimit;
    }

    public void setVisibleCategoriesLimitNewDesign(Integer visibleCategoriesLimitNewDesign) {
        this.visibleCategoriesLimitNewDesign = visibleCategoriesLimitNewDesign;
    }
}
