/*
 * A FAQ-specific subtype of DataEntityRemoteConfig that adds no members.
 */
package ru.quararo.faq.storage.data.config;

import ru.quararo.components.storage.data.entities.DataEntityRemoteConfig;

public interface DataEntityFaqRemoteConfig extends DataEntityRemoteConfig { }
