package ru.quararo.faq.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.faq.api.logic.entities.EntityFaqCategoryApi;

/**
 * FAQ category as the search loader groups questions under it. The order may stay null, so
 * hasOrder is checked before sorting by it.
 */
public class EntityFaqCategory implements Entity, EntityFaqCategoryApi {

    private String id;
    private Integer order;
    private String name;
    private String operKey;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Integer getOrder() {
        return order;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getOperKey() {
        return operKey;
    }

    @Override
    public boolean hasOrder() {
        return order != null;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperKey(String operKey) {
        this.operKey = operKey;
    }
}
