package ru.quararo.components.logic.interactors;

/**
 * Single-method contract; close is left to the implementation.
 */
public interface InteractorOnboarding {
    void close();
}
