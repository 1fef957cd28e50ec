package ru.zenbeno.architecture.logic;

/**
 * The callback of an interactor: exception() is called on the main thread when a task started by
 * BaseInteractor.async fails.
 */
public interface InteractorBaseCallback {
    void exception();
}
