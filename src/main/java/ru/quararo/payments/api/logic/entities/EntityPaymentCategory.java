/*
 * Describes one node of a payment category tree. Each node has an id, a parent id and a child list
 * that can be replaced, plus flags that mark items, payment types, disabled nodes and agreement
 * presence. It also carries display data such as name, action name, icon URL or resource,
 * description, form fields and sort weight, and optional visible-category limits for the classic
 * and new designs, each paired with a has check.
 */
package ru.quararo.payments.api.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.EntityString;

public interface EntityPaymentCategory {

    String getId();
    String getParentId();
    void setChildren(List<EntityPaymentCategory> children);
    List<EntityPaymentCategory> getChildren();
    boolean hasChildren();
    boolean isItem();
    boolean isPaymentType();
    String getIconUrl();
    boolean hasIconUrl();
    EntityString getActionName();
    String getName();
    Integer getIconResourceId();
    CharSequence getDescription();
    List<EntityPaymentFormField> getFields();
    boolean isDisabled();
    int getSortWeight();
    boolean isSvgIcon();
    boolean hasName();
    Integer getVisibleCategoriesLimit();
    boolean hasVisibleCategoriesLimit();
    Integer getVisibleCategoriesLimitNewDesign();
    boolean hasVisibleCategoriesLimitNewDesign();

    boolean hasAgreement();
}
