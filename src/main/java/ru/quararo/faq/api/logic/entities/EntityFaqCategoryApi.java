/*
 * Read-only view of an FAQ category: an id, a name, and an optional order.
 */
package ru.quararo.faq.api.logic.entities;

public interface EntityFaqCategoryApi {

    String getId();

    String getName();

    Integer getOrder();

    boolean hasOrder();
}
