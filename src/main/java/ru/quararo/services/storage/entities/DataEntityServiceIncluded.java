package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One bundled product card of a service.
 */
public class DataEntityServiceIncluded extends BaseEntity {
}
