package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The validity period of a cart offer.
 */
public class DataEntityCartDetailsValidity extends BaseEntity {

    private String startDateTime;
    private String endDateTime;
}
