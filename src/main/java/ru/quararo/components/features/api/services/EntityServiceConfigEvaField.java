/*
 * A text-field setting: its name, its hint and a value guarded by hasValue.
 */
package ru.quararo.components.features.api.services;

public interface EntityServiceConfigEvaField {

    String getName();

    String getHint();

    String getValue();

    boolean hasValue();
}
