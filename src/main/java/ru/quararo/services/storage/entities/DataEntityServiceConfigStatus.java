package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The status part of a configuration answer.
 */
public class DataEntityServiceConfigStatus extends BaseEntity {
}
