package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One additional-description item of a service.
 */
public class DataEntityServiceInfo extends BaseEntity {
}
