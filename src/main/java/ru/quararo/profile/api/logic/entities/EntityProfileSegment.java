/*
 * Profile segment: a type string with a has-check, and a boxed ff flag that can be null.
 */
package ru.quararo.profile.api.logic.entities;

public interface EntityProfileSegment {

    String getType();

    boolean hasType();

    Boolean getFf();
}
