/*
 * Action contract: execute runs it, and getError returns its error text.
 */
package ru.zenbeno.architecture.api.logic;

public interface ActionApi {
    <A extends ActionApi> A execute();
    String getError();
}
