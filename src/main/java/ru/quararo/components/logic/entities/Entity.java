package ru.quararo.components.logic.entities;

/**
 * Base of the project's logic entities. The value checks (hasStringValue, hasListValue,
 * hasArrayValue, getNotNullValue) come from the API-level Entity.
 */
public interface Entity extends ru.quararo.components.api.logic.entities.Entity {
}
