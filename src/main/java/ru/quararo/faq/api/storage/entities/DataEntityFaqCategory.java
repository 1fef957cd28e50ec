/*
 * Mutable storage entity for one FAQ category, with id, name, operKey and order. Its fields line
 * up with the EntityFaqCategoryApi view.
 */
package ru.quararo.faq.api.storage.entities;

import ru.quararo.components.api.storage.data.entities.DataEntityApiResponse;

public class DataEntityFaqCategory extends DataEntityApiResponse {

    private String id;
    private String name;
    /**
     * Public, unlike the other fields, so it is reachable directly as well as through its
     * accessors.
     */
    public String operKey;
    /**
     * A boxed Integer, so null means no order was given. hasOrder tests for null directly instead
     * of using an inherited helper.
     */
    private Integer order;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOperKey() {
        return operKey;
    }

    public Integer getOrder() {
        return order;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasOperKey() {
        return hasStringValue(operKey);
    }

    public boolean hasOrder() {
        return order != null;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperKey(String operKey) {
        this.operKey = operKey;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }
}
