package ru.ralrovik.mlk.logic.entities.adapters;

/**
 * An entity that fills itself from its persistence entity.
 */
public interface EntityAdapter<T> {

    void adaptFrom(T entity);
}
