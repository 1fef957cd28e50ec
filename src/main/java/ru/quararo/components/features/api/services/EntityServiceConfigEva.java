package ru.quararo.components.features.api.services;

import java.util.List;

/**
 * One setting of the voice assistant service: a text field, a list of options or the call
 * categories it can block.
 */
public interface EntityServiceConfigEva {

    String getCaption();

    EntityServiceConfigEvaField getFieldSettings();

    List<EntityServiceConfigEvaOption> getOptionSettings();

    String getSettingId();

    String getTitle();

    List<EntityServiceConfigEvaZkz> getZkzSettings();

    boolean hasFieldSettings();

    boolean hasOptionSettings();

    boolean hasZkzSettings();
}
