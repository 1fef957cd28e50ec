/*
 * Wraps a single text value, with hasText delegating to the BaseEntity string helper.
 */
package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataTariffModifiedPriceInformer extends BaseEntity {

    private String text;

    public String getText() {
        return text;
    }

    public boolean hasText() {
        return hasStringValue(text);
    }
}
