/*
 * Profile status as a boxed integer id, which can be null, plus a text string.
 */
package ru.quararo.profile.api.logic.entities;

public interface EntityProfileStatus {

    Integer getId();

    String getText();
}
