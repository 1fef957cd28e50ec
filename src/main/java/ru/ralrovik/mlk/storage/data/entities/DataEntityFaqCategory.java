/*
 * Describes one FAQ category with an id, name, operKey and an optional order, each with a getter,
 * setter and has-check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityFaqCategory extends DataEntityApiResponse {

    private String id;
    private String name;
    /**
     * Public, as in DataEntityFaq, so it can be written without setOperKey.
     */
    public String operKey;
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

    /**
     * order is an Integer, so this tests for null instead of calling hasStringValue; an order of 0
     * still counts as present.
     */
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
