package ru.quararo.tariffs.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityIdName;

/**
 * An option of a tariff change, by its id and name.
 */
public class DataEntityTariffIdName extends DataEntityIdName {
}
