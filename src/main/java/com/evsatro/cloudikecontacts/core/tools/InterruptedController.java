package com.evsatro.cloudikecontacts.core.tools;

/**
 * Polled by long-running steps; true once the task that owns it has been cancelled.
 */
public interface InterruptedController {
    boolean isInterrupted();
}
