package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One fee line: its text and its value.
 */
public class DataEntityServiceFee extends BaseEntity {

    private String text;
    private String value;

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
