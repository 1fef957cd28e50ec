package ru.ralrovik.mlk.logic.entities;

/**
 * Base class of the app's logic entities that extend a class rather than implement the
 * components' Entity interface; the value checks (hasStringValue, hasListValue, ...) come from it.
 */
public abstract class Entity implements ru.quararo.components.logic.entities.Entity {
}
