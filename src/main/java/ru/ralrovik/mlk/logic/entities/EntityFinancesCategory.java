/*
 * Describes one node of a finances category tree, which can be a group with child categories or an
 * item with payment form fields. Nodes link both ways by data only: children holds nested
 * EntityFinancesCategory objects and parentId names the parent, and nothing here keeps the two in
 * agreement. A label can come from a name string or a resource id, and an icon from a URL or a
 * resource id, each with its own has* check so callers can pick whichever is present.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

public class EntityFinancesCategory implements Entity {

    private String id;
    private String parentId;
    private String name;
    private EntityString actionName;
    private String provider;
    private String description;
    private String iconUrl;
    /**
     * Boxed so that absence is distinguishable from any value; hasIconResourceId tests it against
     * null.
     */
    private Integer iconResourceId;
    /**
     * Accessed through isItem and setItem; it is a separate flag, not derived from whether
     * children or fields are present.
     */
    private boolean isItem;
    /**
     * A primitive, so an unset weight reads 0 and ties with any category explicitly given weight
     * 0.
     */
    private int sortWeight;
    private boolean disabled;
    /**
     * Boxed so hasNameRes can report absence; setNameRes takes a primitive int, so once set it
     * cannot be cleared back to null through the setter.
     */
    private Integer nameRes;
    private List<EntityPaymentFormField> fields;
    /**
     * Holds the same type, so categories nest to any depth; hasChildren uses the list helper
     * rather than a null test.
     */
    private List<EntityFinancesCategory> children;
    private boolean hasAgreement;
    /**
     * Null means no limit was given; setVisibleCategoriesLimit boxes its int argument, so after
     * any call hasVisibleCategoriesLimit stays true.
     */
    private Integer visibleCategoriesLimit;


    public Integer getVisibleCategoriesLimit() {
        return visibleCategoriesLimit;
    }

    public void setVisibleCategoriesLimit(int visibleCategoriesLimit) {
        this.visibleCategoriesLimit = visibleCategoriesLimit;
    }

    public boolean hasVisibleCategoriesLimit() {
        return visibleCategoriesLimit != null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public boolean hasParentId() {
        return hasStringValue(parentId);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public EntityString getActionName() {
        return actionName;
    }

    public void setActionName(EntityString actionName) {
        this.actionName = actionName;
    }

    public boolean hasActionName() {
        return actionName != null;
    }

    public String getProvider() {
        return provider;
    }

    public boolean hasProvider() {
        return hasStringValue(this.provider);
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public Integer getIconResourceId() {
        return iconResourceId;
    }

    public void setIconResourceId(Integer iconResourceId) {
        this.iconResourceId = iconResourceId;
    }

    public boolean hasIconResourceId() {
        return iconResourceId != null;
    }

    public boolean isItem() {
        return isItem;
    }

    public void setItem(boolean item) {
        isItem = item;
    }

    public int getSortWeight() {
        return sortWeight;
    }

    public void setSortWeight(int sortWeight) {
        this.sortWeight = sortWeight;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public int getNameRes() {
        return nameRes;
    }

    public void setNameRes(int nameRes) {
        this.nameRes = nameRes;
    }

    public boolean hasNameRes() {
        return nameRes != null;
    }

    public List<EntityPaymentFormField> getFields() {
        return fields;
    }

    public void setFields(List<EntityPaymentFormField> fields) {
        this.fields = fields;
    }

    public boolean hasFields() {
        return hasListValue(fields);
    }

    public List<EntityFinancesCategory> getChildren() {
        return children;
    }

    public void setChildren(List<EntityFinancesCategory> children) {
        this.children = children;
    }

    public boolean hasChildren() {
        return hasListValue(children);
    }

    public void setHasAgreement(boolean hasAgreement) {
        this.hasAgreement = hasAgreement;
    }

    public boolean hasAgreement() {
        return hasAgreement;
    }
}
